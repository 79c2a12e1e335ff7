package child.data;

/** État de la session console/télé : Idle, Running ou Ended. */
public interface ConsoleState {
}
