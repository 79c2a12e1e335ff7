package app.home;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import child.data.TaskItem;

/**
 * Builds one spoken string from four parts: title, an optional " Obligatoire.", the prefix part,
 * then the status.
 */
public final class ItemSemantics implements Function1 {
    public final TaskItem item;
    public final String prefix;
    public final String suffix;
    public final boolean pending;

    public ItemSemantics(TaskItem item, String prefix, String suffix, boolean pending) {
        this.item = item;
        this.prefix = prefix;
        this.suffix = suffix;
        this.pending = pending;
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
        String prefixText = this.prefix;
        // A null prefix gives an empty part. Otherwise the shortened prefix is wrapped between a
        // leading space and a trailing period.
        if (prefixText == null || (prefixText = A.k_2.j(" ", StringsKt.drop(prefixText, 2), ".")) == null) {
            prefixText = empty;
        }
        String status = this.suffix;
        // A non-null suffix replaces both built-in status texts. For example, title "Lit",
        // mandatory, no prefix and not pending give "Lit. Obligatoire. À faire. Touche pour dire :
        // j’ai fini."
        if (status == null) {
            if (this.pending) {
                status = app.util.HashUtils.appendAndBuild(new StringBuilder("Pas encore : à partir de "), taskItem.startTime, ".");
            } else {
                status = "À faire. Touche pour dire : j’ai fini.";
            }
        }
        SemanticsPropertiesKt.setContentDescription(receiver, title + "." + mandatoryText + prefixText + " " + status);
        return Unit.INSTANCE;
    }
}
