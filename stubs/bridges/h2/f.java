// Compile-only stand-in (stubs/bridges) for the library internal R8 class h2.f (zxing PerspectiveTransform), reached only from
// the dead library copy in app/util/ComposeHelpers (rasterizeAffine); nothing in the app runs it.
package h2;

public abstract class f {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public float i;
}
