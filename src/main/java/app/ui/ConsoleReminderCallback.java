/*
 * Builds a reminder notification text from the value it is given and shows it through
 * AlarmScheduler.showReminderNotification with the App. Kind 0 expects a BlockReason, and any
 * other kind expects an Integer count of minutes.
 */
package app.ui;

import app.util.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.alarm.AlarmScheduler;
import child.data.BlockReason;

import fr.solvovan.child.App;

public final class ConsoleReminderCallback implements Function1 {
    public final int kind;
    public final App app;

    public ConsoleReminderCallback(App app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                BlockReason blockReason = (BlockReason) value;
                Intrinsics.checkNotNullParameter(blockReason, "reason");
                // Text is chosen by ordinal, not by constant, so reordering BlockReason changes
                // the mapping: 0 is a parent pause, 1 is curfew, 2 is mandatory tasks, and any
                // other ordinal means the screen time is used up.
                int ordinal = blockReason.ordinal();
                String message;
                if (ordinal == 0) {
                    message = "Un parent a mis les écrans en pause : pose la manette 🎮";
                } else if (ordinal != 1) {
                    message = ordinal != 2 ? "Ton temps d’écran est fini : pose la manette 🎮" : "Fais d’abord tes tâches obligatoires : pose la manette ✅";
                } else {
                    message = "C’est l’heure du couvre-feu : pose la manette 🌙";
                }
                AlarmScheduler.showReminderNotification(this.app, message);
                return Unit.INSTANCE;
            default:
                // value must be an Integer; any other type throws ClassCastException, and null
                // fails on unboxing.
                int minutes = ((Integer) value).intValue();
                // Any count of 1 or less, including 0 and negatives, gives the one-minute text; a
                // count such as 5 goes to HashUtils.wrapNumber with the prefix and suffix strings.
                AlarmScheduler.showReminderNotification(this.app, minutes <= 1 ? "Plus qu’une minute de console ⏳" : HashUtils.wrapNumber(minutes, "Plus que ", " minutes de console ⏳"));
                return Unit.INSTANCE;
        }
    }
}
