// Compile-only stand-in (stubs/bridges) for the library internal R8 class v0.f, reached only from dead
// library copies in app/ui/FocusAction (kind 9); nothing in the app runs it.
package v0;

public final class f {
    private f() {
    }

    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) {
        return null;
    }
}
