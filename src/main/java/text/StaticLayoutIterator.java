/*
 * Answers next and previous boundary queries for a text and paint by passing the paint, the text,
 * its full length and the offset to i_2.q and i_2.b.
 */
package text;

import B0.i_2;

import I3.l_2;

import android.text.TextPaint;

public final class StaticLayoutIterator extends l_2 {
	public final CharSequence text;
	public final TextPaint paint;

	public StaticLayoutIterator(CharSequence text,
			TextPaint paint) {
		this.text = text;
		this.paint = paint;
	}

	@Override
	public final int t0(int offset) {
		// The length is read on every call, so a mutable text's current length is used.
		int textLength = text.length();
		return i_2.q(paint, text, textLength, offset);
	}

	@Override
	public final int u0(int offset) {
		int textLength = text.length();
		return i_2.b(paint, text, textLength, offset);
	}
}
