/*
 * Reads and writes DayInfo as a structure of three required strings: date at index 0, dayType at 1
 * and slot at 2. deserialize accepts them in any order, setting bits 1, 2 and 4 of seen. It then
 * hands the mask to DayInfo's constructor, where missing fields are detected. serialize always
 * writes all three in index order. INSTANCE and the descriptor are created once in the static
 * block.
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

public final class DayInfoSerializer implements GeneratedSerializer {
    public static final DayInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DayInfoSerializer dayInfoSerializer = new DayInfoSerializer();
        INSTANCE = dayInfoSerializer;
        // 3 is the element count. It must match the three addElement calls and the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.DayInfo", dayInfoSerializer, 3);
        // false marks each element required.
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("dayType", false);
        pluginGeneratedSerialDescriptor.addElement("slot", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String date = null;
        int seen = 0;
        boolean reading = true;
        String dayType = null;
        String slot = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                // -1 ends the loop. With all three elements read, seen is 7 (1 | 2 | 4).
                reading = false;
            } else if (index == 0) {
                date = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                dayType = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Indices past 2 throw instead of being ignored.
                    throw new UnknownFieldException(index);
                }
                slot = input.decodeStringElement(serialDescriptor, 2);
                // Bit 4 belongs to slot. For example, date and slot without dayType give seen = 5.
                seen |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        return new DayInfo(seen, date, dayType, slot);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DayInfo dayInfo = (DayInfo) value;
        Intrinsics.checkNotNullParameter(dayInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Written unconditionally in index order, read straight from the DayInfo fields.
        output.encodeStringElement(serialDescriptor, 0, dayInfo.date);
        output.encodeStringElement(serialDescriptor, 1, dayInfo.dayType);
        output.encodeStringElement(serialDescriptor, 2, dayInfo.slot);
        output.endStructure(serialDescriptor);
    }
}
