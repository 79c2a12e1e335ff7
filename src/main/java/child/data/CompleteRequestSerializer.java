/*
 * Converts CompleteRequest to and from a structured encoding. clientOpId sits at index 0 and is
 * required, and forDate sits at index 1 and is optional. Encoding writes the fields in index
 * order. Decoding accepts them in any order, records each one it sees as a bit in a mask, and
 * leaves the constructor to reject input that lacks clientOpId.
 */
package child.data;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class CompleteRequestSerializer implements GeneratedSerializer {
    public static final CompleteRequestSerializer INSTANCE = new CompleteRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks whether the element is optional. Only forDate,
        // at index 1, may be absent from the input.
        PluginGeneratedSerialDescriptor plDesc = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.CompleteRequest", INSTANCE, 2);
        plDesc.addElement("clientOpId", false);
        plDesc.addElement("forDate", true);
        descriptor = plDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompleteRequest self = (CompleteRequest) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.clientOpId);
        // forDate is written only when the format asks for default values or when it is non-null.
        // For example, with forDate null and defaults off, the output holds clientOpId alone.
        boolean shouldDefault = output.shouldEncodeElementDefault(serialDesc, 1);
        String forDate = self.forDate;
        if (shouldDefault || forDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, forDate);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String clientOpId = null;
        String forDate = null;
        boolean running = true;
        int mask = 0;
        // decodeElementIndex returns -1 once the structure has no more elements. Any other value
        // is the index of the next field present in the input.
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                clientOpId = input.decodeStringElement(serialDesc, 0);
                // Bit 1 records clientOpId and bit 2 records forDate. The CompleteRequest mask
                // constructor reads these bits to find missing fields.
                mask |= 1;
            } else if (index == 1) {
                // The current forDate is passed in as the previous value for the decoder to build
                // on. On the first sighting that value is null.
                forDate = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, forDate);
                mask |= 2;
            } else {
                // An index outside 0..1 means the descriptor and this loop disagree, and decoding
                // fails at once.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new CompleteRequest(mask, clientOpId, forDate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The array order must match the element indices in the descriptor: clientOpId first,
        // forDate second.
        return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
