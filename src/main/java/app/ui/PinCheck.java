package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import child.data.ClockedSource;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens the PIN screen unless a lockout is still running.
 */
public final class PinCheck implements Function0 {
	public final AppServices settings;
	public final ActivityResultLauncher launcher;
	public final Context context;
	public final MutableState pinState;

	public PinCheck(AppServices settings,
			ActivityResultLauncher launcher,
			Context context,
			MutableState pinState) {
		this.settings = settings;
		this.launcher = launcher;
		this.context = context;
		this.pinState = pinState;
	}

	@Override
	public final Object invoke() {

		ClockedSource state = settings.eventBus;
		// While locked out, only flag the state; otherwise open the PIN screen.
		if (((Number) state.source.invoke()).longValue() < state.lastTick) {
			pinState.setValue(Boolean.TRUE);
		} else {
			Intent intent = new Intent(context, PinActivity.class);
			launcher.launch(intent);
		}

		return Unit.INSTANCE;
	}
}
