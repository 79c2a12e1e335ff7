package app.home;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import child.data.TaskItem;

/**
 * Builds one spoken string from four parts: title, an optional " Obligatoire.", the time window part,
 * then the status.
 */
public final class ItemSemantics implements Function1 {
    public final TaskItem item;
    public final String timeWindow;
    public final String statusLabel;
    public final boolean notYet;

    public ItemSemantics(TaskItem item, String timeWindow, String statusLabel, boolean notYet) {
        this.item = item;
        this.timeWindow = timeWindow;
        this.statusLabel = statusLabel;
        this.notYet = notYet;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        TaskItem taskItem = this.item;
        String title = taskItem.title;
        boolean mandatory = taskItem.mandatory;
        String empty = "";
        String mandatoryText = mandatory ? " Obligatoire." : "";
        String timeWindowText = this.timeWindow;
        // A null timeWindow gives an empty part. Otherwise the shortened timeWindow is wrapped between a
        // leading space and a trailing period.
        if (timeWindowText == null || (timeWindowText = A.k_2.j(" ", StringsKt.drop(timeWindowText, 2), ".")) == null) {
            timeWindowText = empty;
        }
        String status = this.statusLabel;
        // A non-null statusLabel replaces both built-in status texts. For example, title "Lit",
        // mandatory, no time window and notYet false give "Lit. Obligatoire. À faire. Touche pour dire :
        // j’ai fini."
        if (status == null) {
            if (this.notYet) {
                status = app.util.HashUtils.appendAndBuild(new StringBuilder("Pas encore : à partir de "), taskItem.startTime, ".");
            } else {
                status = "À faire. Touche pour dire : j’ai fini.";
            }
        }
        SemanticsPropertiesKt.setContentDescription(receiver, title + "." + mandatoryText + timeWindowText + " " + status);
        return Unit.INSTANCE;
    }
}
