/*
 * Reads and writes ProtectionInfo as a structure of two optional booleans, pinSet at index 0 and
 * removed at index 1. deserialize loops over element indices until -1 and records each field it
 * reads as a bit in seen. It then hands that mask to ProtectionInfo's bitmask constructor, which
 * defaults absent fields to false. serialize writes each field only under the condition shown, so
 * a false value may be left out of the output. INSTANCE and the descriptor are built once in the
 * static block.
 */
package child.data;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProtectionInfoSerializer implements GeneratedSerializer {
    public static final ProtectionInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProtectionInfoSerializer protectionInfoSerializer = new ProtectionInfoSerializer();
        INSTANCE = protectionInfoSerializer;
        // The second argument links the descriptor back to this serializer. 2 is the element count
        // and matches the two addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.ProtectionInfo", protectionInfoSerializer, 2);
        // true marks the element optional, which is why no missing-field check follows on decode.
        pluginGeneratedSerialDescriptor.addElement("pinSet", true);
        pluginGeneratedSerialDescriptor.addElement("removed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        boolean pinSet = false;
        boolean removed = false;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 means no more elements. An empty structure leaves seen at 0 and both fields
            // false.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                pinSet = input.decodeBooleanElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index beyond 1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                removed = input.decodeBooleanElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        // Pairs with the beginStructure call above before the result is built.
        input.endStructure(serialDescriptor);
        return new ProtectionInfo(seen, pinSet, removed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProtectionInfo protectionInfo = (ProtectionInfo) value;
        Intrinsics.checkNotNullParameter(protectionInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Default values are written only when the encoder asks for them.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || protectionInfo.pinSet) {
            output.encodeBooleanElement(serialDescriptor, 0, protectionInfo.pinSet);
        }
        // removed follows the same rule as pinSet: a true value is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || protectionInfo.removed) {
            output.encodeBooleanElement(serialDescriptor, 1, protectionInfo.removed);
        }
        output.endStructure(serialDescriptor);
    }
}
