/*
 * Four actions chosen by kind over two untyped captured objects. Kind 0 asks the system to enable
 * this app's device admin receiver and shows an explanation. Kind 1 starts a view-model refresh
 * with a BooleanToggle that sets a state to true, and kind 2 stores a HomeTab's name in a state.
 * The default kind builds a map from alias strings and names to indices of the u3.e_2 held in
 * target.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.home.HomeTab;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.service.LimitDeviceAdminReceiver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class SettingsActions implements Function0 {
	public final int kind;
	public final Object target;
	public final Object state;

	public SettingsActions(Object target,
			int kind,
			Object state) {
		this.kind = kind;
		this.target = target;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		Unit unit;
		unit = Unit.INSTANCE;
		Object target = this.target;
		Object state = this.state;

		switch (kind) {
			case 0: {
				Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
				Context targetContext = (Context) state;

				Intrinsics.checkNotNullParameter(targetContext, "context");

				// The receiver is named by class, so the request targets LimitDeviceAdminReceiver
				// in this app; the system shows the explanation text on its confirmation screen.
				ComponentName receiver = new ComponentName(targetContext, LimitDeviceAdminReceiver.class);
				String explanation = "Empêche la désinstallation de Minuto. Aucun autre pouvoir.";

				Intent request = intent.putExtra("android.app.extra.DEVICE_ADMIN", receiver)
						.putExtra("android.app.extra.ADD_EXPLANATION", explanation);
				((MainActivity) target).startActivity(request);

				return unit;
			}

			case 1: {
				BlockViewModel viewModel = ((MainActivity) target).getViewModel();
				// BooleanToggle kind 0 sets the given state to true; it is handed to
				// RefreshAndNavigateCoroutine with the view model.
				BooleanToggle onDone = new BooleanToggle((MutableState) state, 0);

				// Only start a refresh when none is running.
				if (!(Boolean) viewModel.isLoading.getValue()) {
					// Runs in the view model's scope, so it survives this call and is cancelled
					// only when the view model is cleared.
					BuildersKt.launch(
							ViewModelKt.getViewModelScope(viewModel),
							EmptyCoroutineContext.INSTANCE,
							CoroutineStart.DEFAULT,
							new RefreshAndNavigateCoroutine(viewModel, onDone, null)
					);
				}

				return unit;
			}

			case 2: {
				// Stores the enum constant's name, so renaming a HomeTab constant changes the
				// stored value.
				String type = ((HomeTab) target).name();
				((MutableState) state).setValue(type);

				return unit;
			}

			default: {
				// Map and result refer to the same LinkedHashMap, so entries keep the order in
				// which indices and aliases are added.
				LinkedHashMap map = new LinkedHashMap<>();
				Map result = map;
				x3.c_2 json = (x3.c_2) state;
				x3.j_2 conf = json.a;
				u3.e_2 builder = (u3.e_2) target;
				boolean isCaseInsensitive;
				// Names are lowercased only when conf.m is set and builder.i() equals u3.g_2.c.
				// Otherwise only aliases are added, unchanged.
				if (conf.m && Intrinsics.areEqual(builder.i(), u3.g_2.c)) {
					isCaseInsensitive = true;
				} else {
					isCaseInsensitive = false;
				}
				y3.j_2.j(builder, json);
				int count = builder.l();
				// For each index col below builder.l(), keeps the elements of builder.g(col) that
				// are x3.s_2 instances.
				for (int col = 0; col < count; col++) {
					Iterable annotations = builder.g(col);
					ArrayList matches = new ArrayList<>();
					for (Object element : annotations) {
						if (element instanceof x3.s_2) {
							matches.add(element);
						}
					}
					// Only a single names annotation is taken into account.
					x3.s_2 match = (x3.s_2) (matches.size() == 1 ? matches.get(0) : null);
					if (match != null) {
						String[] aliases = match.names();
						if (aliases != null) {
							// Each alias goes in under index col through y3.j_2.c. It is
							// lowercased with Locale.ROOT in case-insensitive mode, so the result
							// does not depend on the device locale.
							for (String alias : aliases) {
								if (isCaseInsensitive) {
									alias = alias.toLowerCase(Locale.ROOT);
									Intrinsics.checkNotNullExpressionValue(alias, "toLowerCase(...)");
								}
								y3.j_2.c(map, builder, alias, col);
							}
						}
					}

					String key;
					if (isCaseInsensitive) {
						// In case-insensitive mode, the lowercased a(col) is also added for col,
						// after that index's aliases.
						key = builder.a(col).toLowerCase(Locale.ROOT);
						Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
					} else {
						key = null;
					}

					if (key != null) {
						y3.j_2.c(map, builder, key, col);
					}
				}

				// An empty result returns the empty map instead of the new map.
				return result.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : result;
			}
		}
	}
}
