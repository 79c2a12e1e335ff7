/*
 * Converts SlotWindow to and from a structured encoding with three required strings: kind,
 * startsAt and endsAt at indices 0 to 2. Encoding writes them in that order. Decoding collects
 * them in any order into a mask of bits 1, 2 and 4, and the SlotWindow mask constructor rejects
 * incomplete input.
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

public final class SlotWindowSerializer implements GeneratedSerializer {
    public static final SlotWindowSerializer INSTANCE = new SlotWindowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All three elements are flagged as required.
        PluginGeneratedSerialDescriptor plDesc = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.SlotWindow", INSTANCE, 3);
        plDesc.addElement("kind", false);
        plDesc.addElement("startsAt", false);
        plDesc.addElement("endsAt", false);
        descriptor = plDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SlotWindow self = (SlotWindow) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The write order must follow the descriptor indices: kind, then startsAt, then endsAt.
        output.encodeStringElement(serialDesc, 0, self.kind);
        output.encodeStringElement(serialDesc, 1, self.startsAt);
        output.encodeStringElement(serialDesc, 2, self.endsAt);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String kind = null;
        String startsAt = null;
        String endsAt = null;
        boolean running = true;
        int mask = 0;
        // The loop reads field indices until -1 and sets one bit per field.
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                kind = input.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                startsAt = input.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                endsAt = input.decodeStringElement(serialDesc, 2);
                // For example, input with kind and startsAt but no endsAt leaves the mask at 3,
                // and the constructor throws.
                mask |= 4;
            } else {
                // An index above 2 is not in the descriptor and stops decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new SlotWindow(mask, kind, startsAt, endsAt);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // There are three string serializers, one per element, in index order.
        return new KSerializer[]{serializer, serializer, serializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
