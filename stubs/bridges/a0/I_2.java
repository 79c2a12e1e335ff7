// Bridge (stubs/bridges): a0.I_2.d is ColorKt.Color(long) returning the packed long, for Kotlin
// callers that hand the colour on to a Java bridge (Kotlin sees Color, not long).
package a0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class I_2 {
    private I_2() {
    }

    /** RectangleShape, read as a field by the inline Modifier.background bodies. */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** Compile-only stand-in member for the dead focus-search copy in app/ui/KeyEventHandler (kind 3). */
    public static android.graphics.Rect x(Z.d_2 bounds) {
        return null;
    }
}
