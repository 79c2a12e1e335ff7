package app.ui;

import child.data.ClockedSource;

import H.c0_2;

import android.content.Context;
import android.content.Intent;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import K2.Unit;

import X2.Function0;

/**
 * Opens the PIN screen unless a lockout is still running.
 */
public final class PinCheck implements Function0 {
	public final AppServices settings;
	public final c.e_2 launcher;
	public final Context context;
	public final c0_2 pinState;

	public PinCheck(AppServices settings,
			c.e_2 launcher,
			Context context,
			c0_2 pinState) {
		this.settings = settings;
		this.launcher = launcher;
		this.context = context;
		this.pinState = pinState;
	}

	@Override
	public final Object invoke() {
		int value = MainActivity.initialValue;

		ClockedSource state = settings.lockout;
		// While locked out, only flag the state; otherwise open the PIN screen.
		if (((Number) state.source.invoke()).longValue() < state.lastTick) {
			pinState.setValue(Boolean.TRUE);
		} else {
			Intent intent = new Intent(context, PinActivity.class);
			launcher.T(intent);
		}

		return Unit.INSTANCE;
	}
}
