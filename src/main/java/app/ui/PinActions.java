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

/**
 * Actions chosen by kind; the three fields hold different types in each branch.
 */
public final class PinActions implements Function0 {
	public final int kind;
	public final Object context;
	public final Object pinInput;
	public final Object confirmInput;

	public PinActions(Object context,
			Object pinInput,
			Object confirmInput,
			int kind) {
		this.kind = kind;
		this.context = context;
		this.pinInput = pinInput;
		this.confirmInput = confirmInput;
	}

	@Override
	public final Object invoke() {
		Unit unit;

		unit = Unit.INSTANCE;
		Object context = this.context;
		Object confirmInput = this.confirmInput;
		Object pinInput = this.pinInput;

		switch (kind) {
			case 0: {
				// The notification permission exists only from API 33, so it is requested only
				// there and only when not yet granted.
				if (Build.VERSION.SDK_INT >= 33
						&& ContextCompat.checkSelfPermission((Context) context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
					((ActivityResultLauncher) pinInput).launch("android.permission.POST_NOTIFICATIONS");
				}

				DeviceRepository deviceRepo = ((MainActivity) confirmInput).getViewModel().repository;
				// The flag is stored before refresh(), so a refresh that reads the store sees the
				// new value.
				deviceRepo.prefs.put("onboarding", "1");
				((MainActivity) confirmInput).getViewModel().refresh();

				return unit;
			}

			case 1: {
				MutableState visible = (MutableState) context;

				// Toggling visibility also empties the typed PIN and sets the confirmation to
				// null.
				visible.setValue(!(Boolean) visible.getValue());
				((MutableState) pinInput).setValue("");
				((MutableState) confirmInput).setValue(null);
				return unit;
			}

			case 2: {
				String id = ((RewardItem) pinInput).id;
				((Function1) context).invoke(id);
				((MutableState) confirmInput).setValue(null);

				return unit;
			}

			case 3: {
				String pin = (String) ((MutableState) pinInput).getValue();
				String confirmation = (String) ((MutableState) confirmInput).getValue();
				((Function2) context).invoke(pin, confirmation);

				return unit;
			}

			default: {
				// Passes the second string appended to the first; e.g. "12" and "3" give "123".
				String combined = (String) pinInput + (String) confirmInput;
				((Function1) context).invoke(combined);

				return unit;
			}
		}
	}
}
