package text;

import I3.l_2;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends l_2 {
	public final BreakIterator iterator;

	public CharacterBoundaryIterator(CharSequence cs) {
		BreakIterator iter;
		iter = BreakIterator.getCharacterInstance();
		// The iterator works on a String taken here, so later edits to a mutable cs are not seen.
		iter.setText(cs.toString());
		iterator = iter;
	}

	@Override
	public final int t0(int i) {
		// following and preceding return BreakIterator.DONE past either end and throw for an
		// offset outside the text.
		return iterator.following(i);
	}

	@Override
	public final int u0(int i) {
		return iterator.preceding(i);
	}
}
