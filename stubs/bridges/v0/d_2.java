// Compile-only stand-in (stubs/bridges) for the library internal R8 class v0.d_2, reached only from dead
// library copies in app/ui/FocusAction (kind 9); nothing in the app runs it.
package v0;

public class d_2 {
    public d_2(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
    }
}
