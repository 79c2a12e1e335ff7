/*
 * Five no-argument actions chosen by kind over three untyped captured objects, whose meaning
 * changes with kind. They request the notification permission and mark onboarding done, or flip a
 * Boolean state while clearing two others. They may also pass a reward id to a callback, give two
 * state values to a two-argument callback, or pass a concatenated string to a callback.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import child.data.DeviceRepository;
import child.data.RewardItem;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PinActions implements Function0 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	public PinActions(Object first,
			Object second,
			Object third,
			int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke() {
		Unit unit;

		unit = Unit.INSTANCE;
		Object first = this.first;
		Object third = this.third;
		Object second = this.second;

		switch (kind) {
			case 0: {
				// The runtime notification permission exists only from API 33, so older versions
				// skip the request; onboarding is marked done whether or not the dialog has been
				// answered.
				if (Build.VERSION.SDK_INT >= 33
						&& ContextCompat.checkSelfPermission((Context) first, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
					((ActivityResultLauncher) second).launch("android.permission.POST_NOTIFICATIONS");
				}

				DeviceRepository deviceRepo = ((MainActivity) third).getViewModel().repository;
				deviceRepo.prefs.put("onboarding", "1");
				((MainActivity) third).getViewModel().refresh();

				return unit;
			}

			case 1: {
				MutableState visible = (MutableState) first;

				// Unboxing requires the first state to hold a non-null Boolean; the second state
				// is reset to an empty string and the third to null.
				visible.setValue(!(Boolean) visible.getValue());
				((MutableState) second).setValue("");
				((MutableState) third).setValue(null);
				return unit;
			}

			case 2: {
				// The reward id goes to the callback first, and the third state is cleared
				// afterwards.
				String id = ((RewardItem) second).id;
				((Function1) first).invoke(id);
				((MutableState) third).setValue(null);

				return unit;
			}

			case 3: {
				// Both values are read when the action runs, so the callback receives the latest
				// contents of the two states.
				String pin = (String) ((MutableState) second).getValue();
				String confirmation = (String) ((MutableState) third).getValue();
				((Function2) first).invoke(pin, confirmation);

				return unit;
			}

			default: {
				// Passes third appended to second; e.g. "12" and "3" give "123".
				String combined = (String) second + (String) third;
				((Function1) first).invoke(combined);

				return unit;
			}
		}
	}
}
