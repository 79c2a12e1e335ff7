// Compile-only stand-in for the library internal androidx.work.impl.constraints.OnConstraintsStateChangedListener (R8 name C1.e_2); nothing in the app calls it.
package C1;

public interface e_2 {
}
