/*
 * Serializes and deserializes ChildInfo with kotlinx.serialization as a structure of three string
 * elements: id, name and mode. A static initializer builds the shared singleton and its
 * descriptor. serialize writes the elements in index order. deserialize accepts them in any order,
 * then passes a bit mask of the elements it found to the ChildInfo constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChildInfoSerializer implements GeneratedSerializer {
    public static final ChildInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The three elements are required: id (0), name (1) and mode (2).
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "fr.solvovan.child.data.ChildInfo",
                INSTANCE = new ChildInfoSerializer(), 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("mode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast comes before the null check, so a value of another type fails with
        // ClassCastException rather than the null-parameter error.
        final ChildInfo childInfo = (ChildInfo) value;
        Intrinsics.checkNotNullParameter(childInfo, "value");
        final SerialDescriptor descriptor = ChildInfoSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, childInfo.id);
        output.encodeStringElement(descriptor, 1, childInfo.name);
        output.encodeStringElement(descriptor, 2, childInfo.mode);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ChildInfoSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the fields found in the input.
        int seen = 0;
        String id = null;
        String name = null;
        String mode = null;
        while (reading) {
            // Each index is the element position given by addElement; repeated elements are read
            // again, and the last value wins.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input has no
                // more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    // The bits are 1, 2 and 4 for elements 0, 1 and 2; input with only id and mode
                    // gives seen = 5.
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    mode = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    // An index outside 0..2 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ChildInfo(seen, id, name, mode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the element indices: all three are StringSerializer.
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChildInfoSerializer.descriptor;
    }
}
