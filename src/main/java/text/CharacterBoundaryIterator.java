package text;

import I3.l_2;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends l_2 {
	public final BreakIterator iterator;

	public CharacterBoundaryIterator(CharSequence text) {
		BreakIterator iter;
		iter = BreakIterator.getCharacterInstance();
		// The iterator works on a String taken here, so later edits to a mutable text are not seen.
		iter.setText(text.toString());
		iterator = iter;
	}

	@Override
	public final int t0(int offset) {
		// following and preceding return BreakIterator.DONE past either end and throw for an
		// offset outside the text.
		return iterator.following(offset);
	}

	@Override
	public final int u0(int offset) {
		return iterator.preceding(offset);
	}
}
