/*
 * Converts Blocking to and from a kotlinx.serialization structure with two optional elements,
 * blocked at index 0 and remaining at index 1. Encoding leaves out a field that equals its default
 * unless the format asks for defaults. Decoding accepts the fields in any order and records which
 * ones arrived in a bit mask. It hands that mask to Blocking's flag constructor, so missing fields
 * fall back to false and 0.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BlockingSerializer implements GeneratedSerializer {
    public static final BlockingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inside the descriptor call, so the singleton exists before the
        // descriptor is finished. The count 2 must match the addElement calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "fr.solvovan.child.data.Blocking",
                INSTANCE = new BlockingSerializer(), 2);
        // The true flag marks each element optional, which lets the input omit it.
        serialDescriptor.addElement("blocked", true);
        serialDescriptor.addElement("remaining", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final Blocking blocking = (Blocking) value;
        Intrinsics.checkNotNullParameter(blocking, "value");
        final SerialDescriptor descriptor = BlockingSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes blocked only when it is true or when the format wants defaults; false is left out
        // because decoding restores it.
        if (output.shouldEncodeElementDefault(descriptor, 0) || blocking.blocked) {
            output.encodeBooleanElement(descriptor, 0, blocking.blocked);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || blocking.remaining != 0) {
            output.encodeIntElement(descriptor, 1, blocking.remaining);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = BlockingSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the fields found in the input.
        int seen = 0;
        boolean blocked = false;
        int remaining = 0;
        while (reading) {
            // Index -1 signals the end of the structure; any index other than 0 or 1 is rejected
            // with UnknownFieldException.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    blocked = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    remaining = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input holding only remaining=30 gives seen=2, so Blocking gets
        // blocked=false and remaining=30.
        return new Blocking(seen, remaining, blocked);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the element indexes: Boolean for blocked, then Int for remaining.
        return new KSerializer[] { BooleanSerializer.INSTANCE, IntSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BlockingSerializer.descriptor;
    }
}
