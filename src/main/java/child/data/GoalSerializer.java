package child.data;

public final class GoalSerializer implements w3.w_2 {

    public static final GoalSerializer INSTANCE = new GoalSerializer();
    private static final u3.e_2 descriptor;

    static {
        w3.O_2 pluginGeneratedSerialDescriptor = new w3.O_2("fr.solvovan.child.data.Goal", INSTANCE, 2);
        // Both elements are required (false). The encoder therefore writes them unconditionally,
        // and Goal rejects input that lacks either one.
        pluginGeneratedSerialDescriptor.m("title", false);
        pluginGeneratedSerialDescriptor.m("targetTokens", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(y3.o_2 encoder, Object value) {
        Goal self = (Goal) value;
        u3.e_2 serialDesc = GoalSerializer.descriptor;
        y3.o_2 output = encoder.a(serialDesc);
        output.t(serialDesc, 0, self.title);
        output.l(1, self.targetTokens, serialDesc);
        output.u(serialDesc);
    }

    @Override
    public final Object b(v3.b_2 decoder) {
        u3.e_2 serialDesc = GoalSerializer.descriptor;
        v3.a_2 input = decoder.p(serialDesc);
        String title = null;
        boolean reading = true;
        int seen = 0;
        int targetTokens = 0;
        while (reading) {
            int index = input.a(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = input.w(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Only bits 0 and 1 are ever set, so the Goal constructor's mask 3 check
                    // passes only when both keys appeared.
                    targetTokens = input.s(serialDesc, 1);
                    seen |= 2;
                    break;
                default:
                    throw new s3.d_2(index);
            }
        }
        input.b(serialDesc);
        // Arguments go targetTokens then title, the reverse of descriptor order. Since one is int
        // and the other String, swapping them would not compile.
        return new Goal(seen, targetTokens, title);
    }

    @Override
    public final s3.a_2[] c() {
        return new s3.a_2[]{w3.Z_2.a, w3.B_2.a};
    }

    @Override
    public final u3.e_2 d() {
        return descriptor;
    }
}
