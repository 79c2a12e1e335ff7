/*
 * Reads and writes TimeRequestInfo as a structure of an int minutes at index 0 and a string status
 * at index 1, both required. deserialize records each element it reads in a bit of seen and leaves
 * the check for both bits to the TimeRequestInfo constructor. serialize writes minutes then status
 * every time.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TimeRequestInfoSerializer implements GeneratedSerializer {
    public static final TimeRequestInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TimeRequestInfoSerializer timeRequestInfoSerializer = new TimeRequestInfoSerializer();
        INSTANCE = timeRequestInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.TimeRequestInfo", timeRequestInfoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("minutes", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: IntSerializer for minutes, then StringSerializer
        // for status.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        // Placeholders. With seen below 3 the constructor throws before they are used.
        int minutes = 0;
        String status = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                minutes = input.decodeIntElement(serialDescriptor, 0);
                // Bit 0 marks minutes and bit 1 marks status. For example, input with only minutes
                // leaves seen = 1 and fails.
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                status = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new TimeRequestInfo(seen, minutes, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimeRequestInfo timeRequestInfo = (TimeRequestInfo) value;
        Intrinsics.checkNotNullParameter(timeRequestInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, timeRequestInfo.minutes);
        output.encodeStringElement(serialDescriptor, 1, timeRequestInfo.status);
        output.endStructure(serialDescriptor);
    }
}
