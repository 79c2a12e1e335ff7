/*
 * Converts TamperBody to and from a one-element structure holding the kind string. Decoding loops
 * over element indices until the decoder signals the end, records in the mask that kind was seen
 * and rejects any other index; the TamperBody constructor then fails if kind never appeared.
 * Encoding always writes kind.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for {@link TamperBody}.
 */
public final class TamperBodySerializer implements GeneratedSerializer {
    public static final TamperBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TamperBodySerializer tamperBodySerializer = new TamperBodySerializer();
        INSTANCE = tamperBodySerializer;
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.TamperBody", tamperBodySerializer, 1);
        // false registers kind as not optional, matching serialize, which writes it without any
        // default check.
        generatedDescriptor.addElement("kind", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        int i = 1;
        int mask = 0;
        String kind = null;
        while (i != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                i = 0;
            }
            else {
                if (index != 0) {
                    // Only index 0 exists; any other index aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                kind = composite.decodeStringElement(descriptor, 0);
                // The mask is set rather than or-ed because there is one field; a repeated kind
                // keeps the last string read.
                mask = 1;
            }
        }
        composite.endStructure(descriptor);
        // With mask 0 (no kind in the input) the constructor throws instead of building a
        // TamperBody with a null kind.
        return new TamperBody(kind, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TamperBodySerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final TamperBody tamperBody = (TamperBody)value;
        Intrinsics.checkNotNullParameter((Object)tamperBody, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, tamperBody.kind);
        composite.endStructure(descriptor);
    }
}
