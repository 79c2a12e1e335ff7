package child.data;

/** Starting values of the console state holder. */
public abstract class InitialValues {
   /** No console session before the first start. */
   public static final ConsoleState initial = Idle.INSTANCE;
}
