/*
 * Converts Session to and from a structured encoding with five required string fields at indices 0
 * to 4: baseUrl, token, deviceId, childId and childName. Encoding writes all five in index order.
 * Decoding takes them in any order, setting one mask bit per field, and the Session mask
 * constructor rejects any input with a field missing.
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

public final class SessionSerializer implements GeneratedSerializer {
    public static final SessionSerializer INSTANCE = new SessionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // None of the five elements is optional, so a complete decode sets all five mask bits.
        PluginGeneratedSerialDescriptor plDesc = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.Session", INSTANCE, 5);
        plDesc.addElement("baseUrl", false);
        plDesc.addElement("token", false);
        plDesc.addElement("deviceId", false);
        plDesc.addElement("childId", false);
        plDesc.addElement("childName", false);
        descriptor = plDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Session self = (Session) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The write order follows the descriptor indices 0 through 4. Changing one without the
        // other would put values under the wrong names.
        output.encodeStringElement(serialDesc, 0, self.baseUrl);
        output.encodeStringElement(serialDesc, 1, self.token);
        output.encodeStringElement(serialDesc, 2, self.deviceId);
        output.encodeStringElement(serialDesc, 3, self.childId);
        output.encodeStringElement(serialDesc, 4, self.childName);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String baseUrl = null;
        String token = null;
        String deviceId = null;
        String childId = null;
        String childName = null;
        boolean running = true;
        int mask = 0;
        // Each recognized index stores its string and sets its own bit: 1, 2, 4, 8 and 16 in index
        // order. A full input therefore yields 31.
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                baseUrl = input.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                token = input.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                deviceId = input.decodeStringElement(serialDesc, 2);
                mask |= 4;
            } else if (index == 3) {
                childId = input.decodeStringElement(serialDesc, 3);
                mask |= 8;
            } else if (index == 4) {
                childName = input.decodeStringElement(serialDesc, 4);
                // For example, input that lacks childName ends with a mask of 15, and the
                // constructor then throws.
                mask |= 16;
            } else {
                // Indices beyond 4 do not exist in the descriptor and stop decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new Session(mask, baseUrl, token, deviceId, childId, childName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // There is one string serializer per element, in the same order as the descriptor.
        return new KSerializer[]{serializer, serializer, serializer, serializer, serializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
