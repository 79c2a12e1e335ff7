package child.data;

/** Result of a repository action shown to the child: Done or Failed. */
public interface Outcome {
}
