package child.data;

public final class AccessInfoSerializer implements w3.w_2 {

    public static final AccessInfoSerializer INSTANCE = new AccessInfoSerializer();
    private static final u3.e_2 descriptor;

    static {
        // Both elements are optional, and a missing "allowed" ends up true through the AccessInfo
        // constructor.
        w3.O_2 pluginGeneratedSerialDescriptor = new w3.O_2("fr.solvovan.child.data.AccessInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.m("allowed", true);
        pluginGeneratedSerialDescriptor.m("reason", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(y3.o_2 encoder, Object value) {
        AccessInfo self = (AccessInfo) value;
        u3.e_2 serialDesc = AccessInfoSerializer.descriptor;
        y3.o_2 output = encoder.a(serialDesc);
        boolean encodeDefaults = output.v(serialDesc);
        boolean allowed = self.allowed;
        // "allowed" defaults to true, so only false needs writing.
        if (encodeDefaults || !allowed) {
            output.c(serialDesc, 0, allowed);
        }
        boolean encodeDefaults2 = output.v(serialDesc);
        String reason = self.reason;
        if (encodeDefaults2 || reason != null) {
            output.o(serialDesc, 1, w3.Z_2.a, reason);
        }
        output.u(serialDesc);
    }

    @Override
    public final Object b(v3.b_2 decoder) {
        u3.e_2 serialDesc = AccessInfoSerializer.descriptor;
        v3.a_2 input = decoder.p(serialDesc);
        String reason = null;
        boolean reading = true;
        int seen = 0;
        // This false only seeds the local. With bit 0 unset the constructor ignores it, so input
        // without "allowed" yields allowed = true.
        boolean allowed = false;
        while (reading) {
            int index = input.a(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    allowed = input.x(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    reason = (String) input.j(serialDesc, 1, w3.Z_2.a, reason);
                    seen |= 2;
                    break;
                default:
                    throw new s3.d_2(index);
            }
        }
        input.b(serialDesc);
        return new AccessInfo(seen, allowed, reason);
    }

    @Override
    public final s3.a_2[] c() {
        s3.a_2 nullable = I3.d_2.H(w3.Z_2.a);
        // Entries must follow descriptor order: a boolean for allowed at index 0, then the wrapped
        // string serializer for reason.
        return new s3.a_2[]{w3.f.a, nullable};
    }

    @Override
    public final u3.e_2 d() {
        return descriptor;
    }
}
