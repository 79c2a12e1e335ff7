package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import fr.solvovan.child.MainActivity;

/**
 * Kind 0 sets true, 1 sets false, 2 and 3 set null, any other kind flips the current value.
 */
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
		MutableState setState = this.state;

		switch (kind) {
			case 0: {
				setState.setValue(Boolean.TRUE);

				return unit;
			}

			case 1: {
				setState.setValue(Boolean.FALSE);

				return unit;
			}

			case 2:
				setState.setValue(null);
				return unit;

			case 3:
				setState.setValue(null);
				return unit;

			default:
				// Flipping requires the state to hold a Boolean; a null value fails on unboxing.
				setState.setValue(!(Boolean) setState.getValue());
				return unit;
		}
	}
}
