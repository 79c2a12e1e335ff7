package child.data;

public final class ErrorDetailSerializer implements w3.w_2 {

    public static final ErrorDetailSerializer INSTANCE = new ErrorDetailSerializer();
    private static final u3.e_2 descriptor;

    static {
        // Two optional elements: code at index 0 and message at index 1. These indexes match seen
        // bits 1 and 2 in the decoder and the checks in the ErrorDetail constructor.
        w3.O_2 pluginGeneratedSerialDescriptor = new w3.O_2("fr.solvovan.child.data.ErrorDetail", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.m("code", true);
        pluginGeneratedSerialDescriptor.m("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(y3.o_2 encoder, Object value) {
        ErrorDetail self = (ErrorDetail) value;
        u3.e_2 serialDesc = ErrorDetailSerializer.descriptor;
        y3.o_2 output = encoder.a(serialDesc);
        boolean encodeDefaults = output.v(serialDesc);
        String code = self.code;
        // Each field is skipped when null unless v returns true, and v is asked again before each
        // field.
        if (encodeDefaults || code != null) {
            output.o(serialDesc, 0, w3.Z_2.a, code);
        }
        boolean encodeDefaults2 = output.v(serialDesc);
        String message = self.message;
        if (encodeDefaults2 || message != null) {
            output.o(serialDesc, 1, w3.Z_2.a, message);
        }
        output.u(serialDesc);
    }

    @Override
    public final Object b(v3.b_2 decoder) {
        u3.e_2 serialDesc = ErrorDetailSerializer.descriptor;
        v3.a_2 input = decoder.p(serialDesc);
        String code = null;
        boolean reading = true;
        int seen = 0;
        String message = null;
        // Elements are taken in whatever order they arrive until -1. A repeated key passes its
        // earlier value back into j and sets the same bit again.
        while (reading) {
            int index = input.a(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    code = (String) input.j(serialDesc, 0, w3.Z_2.a, code);
                    seen |= 1;
                    break;
                case 1:
                    message = (String) input.j(serialDesc, 1, w3.Z_2.a, message);
                    seen |= 2;
                    break;
                default:
                    throw new s3.d_2(index);
            }
        }
        input.b(serialDesc);
        return new ErrorDetail(seen, code, message);
    }

    @Override
    public final s3.a_2[] c() {
        w3.Z_2 stringSerializer = w3.Z_2.a;
        return new s3.a_2[]{I3.d_2.H(stringSerializer), I3.d_2.H(stringSerializer)};
    }

    @Override
    public final u3.e_2 d() {
        return descriptor;
    }
}
