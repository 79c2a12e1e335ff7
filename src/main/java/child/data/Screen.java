package child.data;

/** Which screen the child app is showing. */
public interface Screen {
}
