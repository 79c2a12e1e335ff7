package app.ui;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import K2.Unit;

import X2.Function2;

/**
 * Calls the activity's composable content again; kind 0 targets MainActivity, any other kind
 * PinActivity.
 */
public final class ContentLambda implements Function2 {
	public final int kind;
	public final b.k_2 activity;
	public final int changed;

	public ContentLambda(b.k_2 activity,
			int changed,
			int kind) {
		this.kind = kind;
		this.activity = activity;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object state, Object coroutine) {
		Unit unit;
		unit = Unit.INSTANCE;
		b.k_2 activity = this.activity;
		int changed = this.changed;
		int kind = this.kind;
		H.p_2 composer = (H.p_2) state;

		switch (kind) {
			case 0: {
				int value = MainActivity.initialValue;
				// changed | 1 always sets bit 0 of the saved flags before the content is called
				// again.
				int groups = H.d_2.R(changed | 1);
				((MainActivity) activity).composeContent(groups, composer);

				return unit;
			}

			default: {
				int value = PinActivity.initialValue;
				int groups2 = H.d_2.R(changed | 1);
				((PinActivity) activity).PinScreen(groups2, composer);

				return unit;
			}
		}
	}
}
