package app.ui;

import child.data.DeviceRepository;
import child.data.RewardItem;

import H.c0_2;

import android.content.Context;
import android.os.Build;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import K2.Unit;

import X2.Function1;
import X2.Function2;
import X2.Function0;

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
				int value = MainActivity.initialValue;
				// The notification permission exists only from API 33, so it is requested only
				// there and only when not yet granted.
				if (Build.VERSION.SDK_INT >= 33
						&& I3.d_2.q((Context) context, "android.permission.POST_NOTIFICATIONS") != 0) {
					((c.e_2) pinInput).T("android.permission.POST_NOTIFICATIONS");
				}

				DeviceRepository deviceRepo = ((MainActivity) confirmInput).getViewModel().repository;
				// The flag is stored before refresh(), so a refresh that reads the store sees the
				// new value.
				deviceRepo.localStore.values.put("onboarding", "1");
				deviceRepo.refresh();

				return unit;
			}

			case 1: {
				c0_2 visible = (c0_2) context;
				int value = PinActivity.initialValue;

				// Toggling visibility also empties the typed PIN and sets the confirmation to
				// null.
				visible.setValue(!(Boolean) visible.getValue());
				((c0_2) pinInput).setValue("");
				((c0_2) confirmInput).setValue(null);
				return unit;
			}

			case 2: {
				String id = ((RewardItem) pinInput).id;
				((Function1) context).invoke(id);
				((c0_2) confirmInput).setValue(null);

				return unit;
			}

			case 3: {
				String pin = (String) ((c0_2) pinInput).getValue();
				String confirmation = (String) ((c0_2) confirmInput).getValue();
				((Function2) context).invoke(pin, confirmation);

				return unit;
			}

			default: {
				// Passes the second string appended to the first; e.g. "12" and "3" give "123".
				String comb = (String) pinInput + (String) confirmInput;
				((Function1) context).invoke(comb);

				return unit;
			}
		}
	}
}
