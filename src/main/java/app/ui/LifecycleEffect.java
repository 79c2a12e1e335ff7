/*
 * Holds three callbacks chosen by kind, each working on two untyped objects whose real types
 * depend on the kind. Kind 0 is a resume effect that stores the DeviceStatus from
 * ComposeHelpers.readPermissionState. Kind 1 stores an entered string and clears a second state.
 * Kind 2 starts a one-off HeartbeatSyncOnce coroutine. Other kinds do nothing.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import android.content.Context;

import app.heartbeat.HeartbeatSyncOnce;
import app.alarm.DeviceStatus;
import app.util.ComposeHelpers;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;
import fr.solvovan.child.service.HeartbeatService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LifecycleEffect implements Function1 {
	public final int kind;
	public final Object target;
	public final Object state;

	/**
	 * A two-state constructor fixed to kind 1, which writes the string to target and null to
	 * state.
	 */
	public LifecycleEffect(MutableState target,
			MutableState state) {
		this.kind = 1;
		this.target = target;
		this.state = state;
	}

	/**
	 * The argument order is state first and target last. For kind 0, state must be a Context; for
	 * kind 2, it must be a HeartbeatService, with target an AppServices.
	 */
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
				LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) parameter;
				Intrinsics.checkNotNullParameter(scope, "$this$LifecycleResumeEffect");
				DeviceStatus permissionState = ComposeHelpers.readPermissionState((Context) state);
				((MutableState) target).setValue(permissionState);

				// Returns a PauseEffectResult object as this resume effect's pause result.
				return new PauseEffectResult();
			}

			case 1: {
				String pin = (String) parameter;
				Intrinsics.checkNotNullParameter(pin, "it");
				((MutableState) target).setValue(pin);
				((MutableState) state).setValue(null);

				return unit;
			}

			case 2: {
				String message = (String) parameter;
				Intrinsics.checkNotNullParameter(message, "it");
				HeartbeatService service = (HeartbeatService) state;
				// Invoke does not wait for the sync: it returns Unit while the coroutine runs in
				// the service's scope, so cancelling that scope stops it.
				BuildersKt.launch(
						service.scope,
						EmptyCoroutineContext.INSTANCE,
						CoroutineStart.DEFAULT,
						new HeartbeatSyncOnce(service, (AppServices) target, null)
				);

				return unit;
			}

			default: {
				return unit;
			}
		}
	}
}
