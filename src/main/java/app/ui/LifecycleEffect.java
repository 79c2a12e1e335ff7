package app.ui;

import H.c0_2;

import android.content.Context;

import app.heartbeat.HeartbeatSyncOnce;
import app.status.StatusBars;
import app.util.ComposeHelpers;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;
import fr.solvovan.child.service.HeartbeatService;

import X2.Function1;

import Y2.Intrinsics;

import K2.Unit;

/**
 * Callbacks selected by kind; the two-argument constructor always uses kind 1, the PIN branch.
 */
public final class LifecycleEffect implements Function1 {
	public final int kind;
	public final Object target;
	public final Object state;

	public LifecycleEffect(c0_2 target,
			c0_2 state) {
		this.kind = 1;
		this.target = target;
		this.state = state;
	}

	public LifecycleEffect(Object state,
			int kind,
			Object target) {
		this.kind = kind;
		this.state = state;
		this.target = target;
	}

	@Override
	public final Object invoke(Object parameter) {
		Unit unit = Unit.INSTANCE;
		Object state = this.state;
		Object target = this.target;

		switch (kind) {
			case 0: {
				i1.g_2 scope = (i1.g_2) parameter;
				int value = MainActivity.initialValue;
				Intrinsics.checkNotNullParameter(scope, "$this$LifecycleResumeEffect");
				ComposeHelpers permissionState = StatusBars.readPermissionState((Context) state);
				((c0_2) target).setValue(permissionState);

				// Every resume reads the permission state again and returns a new pause result.
				return new PauseEffectResult();
			}

			case 1: {
				String pin = (String) parameter;
				int value = PinActivity.initialValue;
				// Storing the PIN also sets the other state to null.
				Intrinsics.checkNotNullParameter(pin, "it");
				((c0_2) target).setValue(pin);
				((c0_2) state).setValue(null);

				return unit;
			}

			case 2: {
				String message = (String) parameter;
				int value = HeartbeatService.initialValue;
				Intrinsics.checkNotNullParameter(message, "it");
				HeartbeatService service = (HeartbeatService) state;
				// Each message starts one sync in the service's own scope, so it runs under that
				// scope rather than the caller's.
				j3.x_2.s(
						service.scope,
						null,
						null,
						new HeartbeatSyncOnce(service, (AppServices) target, null),
						3
				);

				return unit;
			}

			case 3: {
				((k3.d_2) state).h.removeCallbacks((F1.a_2) target);

				return unit;
			}

			default: {
				Object element = ((r3.b_2) target).g;
				((r3.c_2) state).d(element);
				return unit;
			}
		}
	}
}
