// Compile-only stand-in (stubs/bridges) for the library internal R8 class Y.e_2, reached only from dead
// library copies in app/ui/FocusAction (kind 5); nothing in the app runs it.
package Y;

public class e_2 {
    public j.C c;
    public j.C d;
    public j.C e;
    public j.C f;
    public Pending b;

    public static class Pending {
        public void a() {
        }
    }
}
