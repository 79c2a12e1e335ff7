/*
 * Provides the bodies of two Compose button labels as a Function3 over row scope, composer and
 * changed flags. Kind 0 shows "Voir mes tâches" at 24sp, and kind 1 shows "Écran d’accueil" at
 * 22sp. Both draw through i1_2.b and otherwise match.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import E.i1_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ButtonContent implements Function3 {
	/**
	 * These two shared instances are the blocks that ComposableSingletons wraps.
	 */
	public static final ButtonContent buttonContent = new ButtonContent(0);
	public static final ButtonContent outlinedButtonContent = new ButtonContent(1);
	public final int kind;

	public ButtonContent(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
		switch (kind) {
			case 0: {
				RowScope button = (RowScope) scopeObject;
				Composer composer = (Composer) composerObject;
				int changed = ((Number) changedObject).intValue();
				Intrinsics.checkNotNullParameter(button, "$this$Button");
				// 17 tests bits 1 and 16 together. Changed 16 gives 16&17 = 16, and the group is
				// skipped if the composer allows it. Changed 17 gives 17, so the text is composed.
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String text = "Voir mes tâches";

					long fontSize = TextUnitKt.getSp(24);
					i1_2.b(text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
				}

				return Unit.INSTANCE;
			}

			// Any kind other than 0 renders the second label.
			default: {
				RowScope button = (RowScope) scopeObject;
				Composer composer = (Composer) composerObject;
				int changed = ((Number) changedObject).intValue();
				Intrinsics.checkNotNullParameter(button, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					String text = "Écran d’accueil";

					long fontSize = TextUnitKt.getSp(22);
					i1_2.b(text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
				}

				return Unit.INSTANCE;
			}
		}
	}
}
