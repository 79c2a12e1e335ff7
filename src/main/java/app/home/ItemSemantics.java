package app.home;

import child.data.TaskItem;

/**
 * Builds one spoken string from four parts: title, an optional " Obligatoire.", the prefix part,
 * then the status.
 */
public final class ItemSemantics implements X2.c_2 {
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
    public final Object i(Object receiverArg) {
        y0.j_2 receiver = (y0.j_2) receiverArg;
        Y2.i_2.e(receiver, "$this$semantics");
        TaskItem taskItem = this.item;
        String title = taskItem.title;
        boolean mandatory = taskItem.mandatory;
        String empty = "";
        String mandatoryText = mandatory ? " Obligatoire." : "";
        String prefixText = this.prefix;
        // A null prefix gives an empty part. Otherwise the shortened prefix is wrapped between a
        // leading space and a trailing period.
        if (prefixText == null || (prefixText = A.k_2.j(" ", g3.j_2.o0(prefixText, 2), ".")) == null) {
            prefixText = empty;
        }
        String status = this.suffix;
        // A non-null suffix replaces both built-in status texts. For example, title "Lit",
        // mandatory, no prefix and not pending give "Lit. Obligatoire. À faire. Touche pour dire :
        // j’ai fini."
        if (status == null) {
            if (this.pending) {
                status = A.k_2.m(new StringBuilder("Pas encore : à partir de "), taskItem.startTime, ".");
            } else {
                status = "À faire. Touche pour dire : j’ai fini.";
            }
        }
        y0.t_2.d(receiver, title + "." + mandatoryText + prefixText + " " + status);
        return K2.z_2.a;
    }
}
