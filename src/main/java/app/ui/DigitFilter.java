/*
 * Serves as a one-argument callback that writes a MutableState and never reads it. One kind reacts
 * to an activity result, and the other cleans typed text before storing it.
 */
package app.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import fr.solvovan.child.MainActivity;

/**
 * Kind 0 sets the state to true when a result's code is -1; any other kind keeps only the digits of
 * the input.
 */
public final class DigitFilter implements Function1 {
	public final int kind;
	public final MutableState state;

	public DigitFilter(MutableState state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object arg) {
		Unit unit = Unit.INSTANCE;
		MutableState state = this.state;

		switch (kind) {
			case 0: {
				ActivityResult result = (ActivityResult) arg;
				Intrinsics.checkNotNullParameter(result, "r");
				// Any other result code, such as a cancel, leaves the state as it was instead of
				// writing false.
				if (result.getResultCode() == Activity.RESULT_OK) {
					state.setValue(Boolean.TRUE);
				}

				return unit;
			}

			default: {
				String input = (String) arg;
				Intrinsics.checkNotNullParameter(input, "it");
				StringBuilder builder = new StringBuilder();
				int length = input.length();
				for (int i = 0; i < length; i++) {
					char ch = input.charAt(i);
					// Character.isDigit also accepts non-ASCII decimal digits, which are kept as
					// typed.
					if (Character.isDigit(ch)) {
						builder.append(ch);
					}
				}

				// For example, input "12-34 ab56789" gives "123456789", and the state then
				// receives "12345678".
				String digits = builder.toString();
				Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
				// Keeps at most the first 8 digits.
				state.setValue(StringsKt.take(digits, 8));

				return unit;
			}
		}
	}
}
