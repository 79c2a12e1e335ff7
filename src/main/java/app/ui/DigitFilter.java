package app.ui;

import H.c0_2;

import K2.Unit;

import X2.Function1;

import Y2.Intrinsics;

import fr.solvovan.child.MainActivity;

/**
 * Kind 0 sets the state to true when a result's f is -1; any other kind keeps only the digits of
 * the input.
 */
public final class DigitFilter implements Function1 {
	public final int kind;
	public final c0_2 state;

	public DigitFilter(c0_2 state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		c0_2 state = this.state;

		switch (kind) {
			case 0: {
				e.b_2 result = (e.b_2) obj;
				int value = MainActivity.initialValue;
				Intrinsics.checkNotNullParameter(result, "r");
				if (result.f == -1) {
					state.setValue(Boolean.TRUE);
				}

				return unit;
			}

			default: {
				String input = (String) obj;
				Intrinsics.checkNotNullParameter(input, "it");
				StringBuilder builder = new StringBuilder();
				int length = input.length();
				// E.g. "12a-34" becomes "1234".
				for (int i = 0; i < length; i++) {
					char charAt = input.charAt(i);
					// Character.isDigit also accepts non-ASCII digits, which are kept as they are.
					if (Character.isDigit(charAt)) {
						builder.append(charAt);
					}
				}

				String digits = builder.toString();
				Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
				// Keeps at most the first 8 digits.
				state.setValue(g3.j_2.J0(digits, 8));

				return unit;
			}
		}
	}
}
