/*
 * Encodes and decodes AccessInfo as a two-element structure with kotlinx.serialization, sharing
 * one descriptor built when the class loads. serialize leaves out elements that still hold their
 * default unless the encoder asks for defaults. deserialize records which elements arrived in a
 * bit mask and passes it to AccessInfo's mask constructor, which restores the defaults. Element
 * indices (0 allowed, 1 reason) must agree across the descriptor, the switch cases, the mask bits
 * and the childSerializers order.
 */
package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AccessInfoSerializer implements GeneratedSerializer {

    public static final AccessInfoSerializer INSTANCE = new AccessInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.AccessInfo", INSTANCE, 2);
        // The true flag marks the element optional, so decoding does not fail when the key is
        // absent.
        pluginGeneratedSerialDescriptor.addElement("allowed", true);
        pluginGeneratedSerialDescriptor.addElement("reason", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccessInfo self = (AccessInfo) value;
        SerialDescriptor serialDesc = AccessInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
        boolean allowed = self.allowed;
        // "allowed" defaults to true, so only false needs writing.
        if (encodeDefaults || !allowed) {
            output.encodeBooleanElement(serialDesc, 0, allowed);
        }
        // shouldEncodeElementDefault is asked again because its answer is per element index.
        boolean encodeDefaults2 = output.shouldEncodeElementDefault(serialDesc, 1);
        String reason = self.reason;
        // Null is the reason's default, so it is only written when defaults are requested.
        if (encodeDefaults2 || reason != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, reason);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = AccessInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String reason = null;
        boolean reading = true;
        int seen = 0;
        // Starting at false is harmless: if index 0 never arrives, bit 0 stays clear and
        // AccessInfo substitutes true.
        boolean allowed = false;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    allowed = input.decodeBooleanElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The earlier value is passed in, so a repeated "reason" key decodes with the
                    // previous result as its old value and sets the same bit again.
                    reason = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, reason);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 from the decoder is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // E.g. input holding only a reason gives seen = 2, so the result has allowed true.
        return new AccessInfo(seen, allowed, reason);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the element indices, and reason is wrapped as nullable.
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullable};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
