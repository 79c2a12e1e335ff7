package child.data;

/**
 * Generated serializer for {@link TamperBody}.
 */
public final class TamperBodySerializer implements w3.w_2 {
    public static final TamperBodySerializer INSTANCE;
    private static final u3.e_2 descriptor;

    static {
        final TamperBodySerializer tamperBodySerializer = new TamperBodySerializer();
        INSTANCE = tamperBodySerializer;
        // The descriptor has one element, "kind", registered as not optional, so a payload without
        // it cannot produce a TamperBody.
        final w3.O_2 generatedDescriptor = new w3.O_2("fr.solvovan.child.data.TamperBody", tamperBodySerializer, 1);
        generatedDescriptor.m("kind", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s3.a_2[] c() {
        return new s3.a_2[] { w3.Z_2.a };
    }

    @Override
    public final Object b(final v3.b_2 decoder) {
        final u3.e_2 descriptor = this.d();
        final v3.a_2 composite = decoder.p(descriptor);
        int i = 1;
        int mask = 0;
        String kind = null;
        // Reads element indices until the decoder returns -1 at the end of the object.
        while (i != 0) {
            final int index = composite.a(descriptor);
            if (index == -1) {
                i = 0;
            }
            else {
                if (index != 0) {
                    // Only index 0 exists; any other index throws instead of being skipped.
                    throw new s3.d_2(index);
                }
                kind = composite.w(descriptor, 0);
                // Bit 0x1 records that "kind" was read; the TamperBody constructor rejects a mask
                // without it.
                mask = 1;
            }
        }
        composite.b(descriptor);
        return new TamperBody(kind, mask);
    }

    @Override
    public final u3.e_2 d() {
        return TamperBodySerializer.descriptor;
    }

    @Override
    public final void a(final y3.o_2 encoder, final Object value) {
        final TamperBody tamperBody = (TamperBody)value;
        Y2.i_2.e((Object)tamperBody, "value");
        final u3.e_2 descriptor = this.d();
        final y3.o_2 composite = encoder.a(descriptor);
        composite.t(descriptor, 0, tamperBody.kind);
        composite.u(descriptor);
    }
}
