package child.data;

public final class ErrorBodySerializer implements w3.w_2 {

    public static final ErrorBodySerializer INSTANCE = new ErrorBodySerializer();
    private static final u3.e_2 descriptor;

    static {
        // The single element "error" is marked optional, so input without it still decodes, giving
        // an ErrorBody whose error is null.
        w3.O_2 pluginGeneratedSerialDescriptor = new w3.O_2("fr.solvovan.child.data.ErrorBody", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.m("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(y3.o_2 encoder, Object value) {
        ErrorBody self = (ErrorBody) value;
        u3.e_2 serialDesc = ErrorBodySerializer.descriptor;
        y3.o_2 output = encoder.a(serialDesc);
        boolean encodeDefaults = output.v(serialDesc);
        ErrorDetail error = self.error;
        // A null error is written only when v returns true for this descriptor; otherwise the key
        // is left out.
        if (encodeDefaults || error != null) {
            output.o(serialDesc, 0, ErrorDetailSerializer.INSTANCE, error);
        }
        output.u(serialDesc);
    }

    @Override
    public final Object b(v3.b_2 decoder) {
        u3.e_2 serialDesc = ErrorBodySerializer.descriptor;
        v3.a_2 input = decoder.p(serialDesc);
        ErrorDetail error = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.a(serialDesc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 then reaches the default branch and
                // throws with that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    error = (ErrorDetail) input.j(serialDesc, 0, ErrorDetailSerializer.INSTANCE, error);
                    seen |= 1;
                    break;
                default:
                    throw new s3.d_2(index);
            }
        }
        input.b(serialDesc);
        return new ErrorBody(seen, error);
    }

    @Override
    public final s3.a_2[] c() {
        return new s3.a_2[]{I3.d_2.H(ErrorDetailSerializer.INSTANCE)};
    }

    @Override
    public final u3.e_2 d() {
        return descriptor;
    }
}
