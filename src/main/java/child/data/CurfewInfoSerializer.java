/*
 * Reads and writes CurfewInfo as a structure of two required strings, from at index 0 and to at
 * index 1. deserialize collects them in whatever order the decoder yields and tracks each in a bit
 * of seen. The required-field check is left to CurfewInfo's constructor, which needs both bits.
 * serialize always writes both fields in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CurfewInfoSerializer implements GeneratedSerializer {
    public static final CurfewInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CurfewInfoSerializer curfewInfoSerializer = new CurfewInfoSerializer();
        INSTANCE = curfewInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.CurfewInfo", curfewInfoSerializer, 2);
        // false marks from and to as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("from", false);
        pluginGeneratedSerialDescriptor.addElement("to", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // These stay null until read. If a field never arrives, the constructor throws before
        // anything is stored.
        String from = null;
        String to = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                from = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Unknown indices throw rather than being skipped.
                    throw new UnknownFieldException(index);
                }
                to = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new CurfewInfo(seen, from, to);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CurfewInfo curfewInfo = (CurfewInfo) value;
        Intrinsics.checkNotNullParameter(curfewInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Both fields are written unconditionally, in descriptor order.
        output.encodeStringElement(serialDescriptor, 0, curfewInfo.from);
        output.encodeStringElement(serialDescriptor, 1, curfewInfo.to);
        output.endStructure(serialDescriptor);
    }
}
