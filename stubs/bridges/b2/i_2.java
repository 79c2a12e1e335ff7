// Compile-only stand-in (stubs/bridges) for the library internal R8 class b2.i_2 (zxing NotFoundException), reached only from
// the dead library copy in app/util/ComposeHelpers (rasterizeAffine); nothing in the app runs it.
package b2;

public final class i_2 extends Exception {
    public static final i_2 h = new i_2();
}
