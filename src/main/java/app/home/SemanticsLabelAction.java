package app.home;

public final class SemanticsLabelAction implements X2.c_2 {
    public final boolean done;

    public SemanticsLabelAction(boolean done) {
        this.done = done;
    }

    @Override
    public final Object i(Object receiverArg) {
        y0.j_2 receiver = (y0.j_2) receiverArg;
        Y2.i_2.e(receiver, "$this$semantics");
        // Passes "Fait" when done and "À faire" otherwise; no other state is reflected.
        y0.t_2.d(receiver, this.done ? "Fait" : "À faire");
        return K2.z_2.a;
    }
}
