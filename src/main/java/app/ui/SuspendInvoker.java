package app.ui;

public final class SuspendInvoker extends Q2.i_2 implements X2.e_2 {

    /**
     * Each call to g builds a fresh instance through j, so state from one run never carries into
     * the next.
     */
    public SuspendInvoker(int arity, O2.d_2 continuation) {
        super(arity, continuation);
    }

    @Override  // Q2.i_2
    public final O2.d_2 j(O2.d_2 continuation, Object value) {
        return new SuspendInvoker(2, continuation);
    }

    @Override  // Q2.i_2
    public final Object n(Object result) {
        // K2.a_2.e is given the result first, and unit is returned after it.
        K2.a_2.e(result);
        return K2.z_2.a;
    }

    @Override
    public final Object g(Object object, Object continuation) {
        j3.v_2 scope = (j3.v_2) object;
        // The scope argument is only passed to j, which ignores it when creating the copy.
        SuspendInvoker temp = (SuspendInvoker) j((O2.d_2) continuation, scope);
        K2.z_2 unit = K2.z_2.a;
        temp.n(unit);
        return unit;
    }
}
