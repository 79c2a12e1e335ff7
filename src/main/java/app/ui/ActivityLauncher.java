/*
 * Runs one of four actions for a MainActivity, chosen by kind. Kind 0 builds a ViewModel factory
 * whose only initializer creates BlockViewModel through AppInitializer. The other kinds open a
 * system settings screen for date, exact alarms or accessibility.
 */
package app.ui;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.ResultKt;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import fr.solvovan.child.MainActivity;

public final class ActivityLauncher implements Function0 {
	public final int kind;
	public final MainActivity activity;

	public ActivityLauncher(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		MainActivity activity = this.activity;

		switch (kind) {
			case 0: {
				InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
				Function1 initializer = new AppInitializer(activity, 1);
				builder.addInitializer(Reflection.getOrCreateKotlinClass(BlockViewModel.class), initializer);
				return builder.build();
			}

			case 1: {

				activity.startActivity(
						new Intent("android.settings.DATE_SETTINGS")
				);

				return unit;
			}

			case 2: {
				try {
					// Targets this app through a package: URI. Any throwable from startActivity,
					// such as no activity handling the action, becomes a failure value that is
					// discarded, so the call still returns Unit.
					activity.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
							Uri.parse("package:" + activity.getPackageName())));
				} catch (Throwable e) {
					ResultKt.createFailure(e);
				}

				return unit;
			}

			// Every kind other than 0, 1 and 2 ends here and opens accessibility settings.
			default: {
				activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
				return unit;
			}
		}
	}
}
