// Compile-only stand-in for the library internal androidx.work.impl.constraints.ConstraintsState (R8 name C1.c_2); nothing in the app calls it.
package C1;

public abstract class c_2 {
}
