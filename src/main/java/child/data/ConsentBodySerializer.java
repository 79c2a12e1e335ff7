/*
 * Converts ConsentBody to and from a structured encoding with a single required string, version,
 * at index 0. Decoding records whether version was seen in a mask, and the ConsentBody constructor
 * throws when it was not.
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

public final class ConsentBodySerializer implements GeneratedSerializer {
    public static final ConsentBodySerializer INSTANCE = new ConsentBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There is one element, and it is not optional.
        PluginGeneratedSerialDescriptor plDesc = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.ConsentBody", INSTANCE, 1);
        plDesc.addElement("version", false);
        descriptor = plDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConsentBody self = (ConsentBody) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // version is always written. There is no default check because the field is required.
        output.encodeStringElement(serialDesc, 0, self.version);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean running = true;
        int mask = 0;
        String version = null;
        // The loop ends when decodeElementIndex returns -1. An empty structure leaves the mask at
        // 0, and construction then fails.
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                version = input.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else {
                // Any index other than 0 is not in the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // ConsentBody's mask constructor takes the string first and the mask second, the reverse
        // of the other mask constructors here.
        return new ConsentBody(version, mask);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
