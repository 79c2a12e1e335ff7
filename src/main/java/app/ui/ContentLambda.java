/*
 * Composes an activity's root content: kind 0 calls MainActivity.composeContent, and any other
 * kind calls PinActivity.PinScreen, each with the given composer. It forwards the changed flags
 * captured at construction, not those passed to invoke.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
	public final int kind;
	public final ComponentActivity activity;
	public final int changed;

	public ContentLambda(ComponentActivity activity,
			int changed,
			int kind) {
		this.kind = kind;
		this.activity = activity;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		Unit unit;
		unit = Unit.INSTANCE;
		ComponentActivity activity = this.activity;
		int changed = this.changed;
		int kind = this.kind;
		Composer composer = (Composer) composerObject;

		switch (kind) {
			case 0: {
				// Bit 1 is set before updateChangedFlags, as in a restarted group, so the content
				// is composed instead of skipped; the activity must be a MainActivity, or the cast
				// throws.
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				((MainActivity) activity).composeContent(composer, updatedChanged);

				return unit;
			}

			// The activity must be a PinActivity here, or the cast throws.
			default: {
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				((PinActivity) activity).PinScreen(updatedChanged, composer);

				return unit;
			}
		}
	}
}
