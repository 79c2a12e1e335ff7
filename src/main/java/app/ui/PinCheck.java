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
 * Opens the PIN screen unless the grace after a parent's code is still running.
 */
public final class PinCheck implements Function0 {
	public final AppServices services;
	public final ActivityResultLauncher launcher;
	public final Context context;
	public final MutableState showPermissions;

	public PinCheck(AppServices services,
			ActivityResultLauncher launcher,
			Context context,
			MutableState showPermissions) {
		this.services = services;
		this.launcher = launcher;
		this.context = context;
		this.showPermissions = showPermissions;
	}

	@Override
	public final Object invoke() {

		ClockedSource grace = services.parentGrace;
		// Within the grace, only flag the state (the checklist shows); otherwise open the PIN screen.
		if (((Number) grace.source.invoke()).longValue() < grace.graceUntil) {
			showPermissions.setValue(Boolean.TRUE);
		} else {
			Intent intent = new Intent(context, PinActivity.class);
			launcher.launch(intent);
		}

		return Unit.INSTANCE;
	}
}
