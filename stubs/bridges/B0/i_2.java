// Bridge (stubs/bridges): R8 API-29 outlines of TextPaint.getTextRunCursor (B0.i_2), handed on to the
// platform. Reached only from the dead library copy text/StaticLayoutIterator; nothing in the app runs it.
package B0;

import android.graphics.Paint;
import android.text.TextPaint;

public final class i_2 {
    private i_2() {
    }

    // cursor after offset in text[0, length)
    public static int q(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    // cursor before offset in text[0, length)
    public static int b(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
