// Compile-only stand-in (stubs/bridges) for the library internal R8 class j.C, reached only from dead
// library copies in app/ui/FocusAction (kind 5); nothing in the app runs it.
package j;

public class C {
    public long[] a;
    public Object[] b;

    public void a(Object element) {
    }

    public void b() {
    }

    public boolean c(Object element) {
        return false;
    }

    public boolean g() {
        return true;
    }
}
