package child.data;

import fr.solvovan.child.data.PolicyInfo$Companion;

import java.util.List;

/**
 * Generated serializer for {@link PolicyInfo}; empty lists are skipped when encoding defaults.
 */
public final class PolicyInfoSerializer implements w3.w_2 {
    public static final PolicyInfoSerializer INSTANCE;
    private static final u3.e_2 descriptor;

    static {
        final PolicyInfoSerializer policyInfoSerializer = new PolicyInfoSerializer();
        INSTANCE = policyInfoSerializer;
        // Both elements are registered as optional. An absent one leaves its mask bit clear, and
        // PolicyInfo then fills in L2.u_2.f.
        final w3.O_2 generatedDescriptor = new w3.O_2("fr.solvovan.child.data.PolicyInfo", policyInfoSerializer, 2);
        generatedDescriptor.m("alwaysAllowed", true);
        generatedDescriptor.m("forbidden", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s3.a_2[] c() {
        // Element serializers come from PolicyInfo.serializers, in descriptor order: 0
        // alwaysAllowed, 1 forbidden.
        final s3.a_2[] serializers = PolicyInfo.serializers;
        return new s3.a_2[] { serializers[0], serializers[1] };
    }

    @Override
    public final Object b(final v3.b_2 decoder) {
        final u3.e_2 descriptor = this.d();
        final v3.a_2 composite = decoder.p(descriptor);
        final s3.a_2[] serializers = PolicyInfo.serializers;
        int i = 1;
        int mask = 0;
        List allowed = null;
        List forbidden = null;
        while (i != 0) {
            final int index = composite.a(descriptor);
            if (index == -1) {
                i = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 throws instead of being ignored.
                    throw new s3.d_2(index);
                }
                // The value decoded so far is passed back in, so a repeated key is decoded
                // starting from the earlier list.
                forbidden = (List)composite.y(descriptor, 1, (s3.a_2)serializers[1], (Object)forbidden);
                mask |= 0x2;
            }
            else {
                allowed = (List)composite.y(descriptor, 0, (s3.a_2)serializers[0], (Object)allowed);
                mask |= 0x1;
            }
        }
        composite.b(descriptor);
        return new PolicyInfo(mask, allowed, forbidden);
    }

    @Override
    public final u3.e_2 d() {
        return PolicyInfoSerializer.descriptor;
    }

    @Override
    public final void a(final y3.o_2 encoder, final Object value) {
        final PolicyInfo policyInfo = (PolicyInfo)value;
        Y2.i_2.e((Object)policyInfo, "value");
        final u3.e_2 descriptor = this.d();
        final y3.o_2 composite = encoder.a(descriptor);
        final PolicyInfo$Companion companion = PolicyInfo.Companion;
        // A list is written when composite.v asks for defaults to be encoded, or when it differs
        // from L2.u_2.f. Otherwise it is omitted, and decoding restores the same value through the
        // clear mask bit.
        if (composite.v(descriptor) || !Y2.i_2.a((Object)policyInfo.alwaysAllowed, (Object)L2.u_2.f)) {
            composite.p(descriptor, 0, (s3.a_2)PolicyInfo.serializers[0], policyInfo.alwaysAllowed);
        }
        if (composite.v(descriptor) || !Y2.i_2.a((Object)policyInfo.forbidden, (Object)L2.u_2.f)) {
            composite.p(descriptor, 1, (s3.a_2)PolicyInfo.serializers[1], policyInfo.forbidden);
        }
        composite.u(descriptor);
    }
}
