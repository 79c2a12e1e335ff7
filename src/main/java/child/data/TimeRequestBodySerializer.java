/*
 * Reads and writes TimeRequestBody as a one-element structure holding the required int minutes.
 * deserialize sets bit 0 of seen when minutes is read and passes the mask to TimeRequestBody,
 * whose constructor throws if the bit is missing. serialize always writes minutes at index 0. The
 * descriptor is built once alongside INSTANCE.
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

public final class TimeRequestBodySerializer implements GeneratedSerializer {
    public static final TimeRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TimeRequestBodySerializer timeRequestBodySerializer = new TimeRequestBodySerializer();
        INSTANCE = timeRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.TimeRequestBody", timeRequestBodySerializer, 1);
        // false makes minutes required. Input without it fails in the TimeRequestBody constructor,
        // not in this class.
        pluginGeneratedSerialDescriptor.addElement("minutes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        // Placeholder only. It never reaches an object, because the constructor rejects seen = 0.
        int minutes = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Indices other than 0 throw.
                    throw new UnknownFieldException(index);
                }
                minutes = input.decodeIntElement(serialDescriptor, 0);
                // A plain assignment is enough with one element. A repeated minutes element keeps
                // the last value read.
                seen = 1;
            }
        }
        input.endStructure(serialDescriptor);
        return new TimeRequestBody(seen, minutes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimeRequestBody timeRequestBody = (TimeRequestBody) value;
        Intrinsics.checkNotNullParameter(timeRequestBody, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, timeRequestBody.minutes);
        output.endStructure(serialDescriptor);
    }
}
