/*
 * Writes the MutableState according to kind: 0 sets true, 1 sets false, 2 and 3 clear it to null,
 * and any other kind flips the current Boolean.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import fr.solvovan.child.MainActivity;

public final class BooleanToggle implements Function0 {
	public final int kind;
	public final MutableState state;

	public BooleanToggle(MutableState state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		Unit unit;
		unit = Unit.INSTANCE;
		MutableState state = this.state;

		switch (kind) {
			case 0: {
				state.setValue(Boolean.TRUE);

				return unit;
			}

			case 1: {
				state.setValue(Boolean.FALSE);

				return unit;
			}

			case 2:
				state.setValue(null);
				return unit;

			case 3:
				state.setValue(null);
				return unit;

			default:
				// Flipping unboxes the current value, so the state must hold a non-null Boolean
				// when this kind runs.
				state.setValue(!(Boolean) state.getValue());
				return unit;
		}
	}
}
