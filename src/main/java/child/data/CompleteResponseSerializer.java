/*
 * Converts CompleteResponse to and from a structured encoding with two required string fields:
 * completionId at index 0 and status at index 1. Encoding always writes both. Decoding collects
 * the fields in any order and marks each one in a mask, which the CompleteResponse constructor
 * then checks for completeness.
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

public final class CompleteResponseSerializer implements GeneratedSerializer {
    public static final CompleteResponseSerializer INSTANCE = new CompleteResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are flagged as not optional, so neither may be absent from the input.
        PluginGeneratedSerialDescriptor plDesc = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.CompleteResponse", INSTANCE, 2);
        plDesc.addElement("completionId", false);
        plDesc.addElement("status", false);
        descriptor = plDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompleteResponse self = (CompleteResponse) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // There is no default check here: both strings are written every time, in index order.
        output.encodeStringElement(serialDesc, 0, self.completionId);
        output.encodeStringElement(serialDesc, 1, self.status);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String completionId = null;
        String status = null;
        boolean running = true;
        int mask = 0;
        // The loop runs until decodeElementIndex returns -1. A field that appears again overwrites
        // the earlier value and sets the same bit again.
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                completionId = input.decodeStringElement(serialDesc, 0);
                // Bit 1 stands for completionId and bit 2 for status. A complete input gives a
                // mask of 3.
                mask |= 1;
            } else if (index == 1) {
                status = input.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else {
                // Indices other than 0 and 1 are not in the descriptor and abort decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new CompleteResponse(mask, completionId, status);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Both entries are the same string serializer, in element index order.
        return new KSerializer[]{serializer, serializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
