/*
 * Encodes and decodes Goal as a structure of two required elements, title at index 0 and
 * targetTokens at index 1. serialize always writes both. deserialize collects them in any order
 * with a presence mask, and Goal's constructor throws if either is missing. The indices must agree
 * across the descriptor, the switch, the mask bits and childSerializers.
 */
package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GoalSerializer implements GeneratedSerializer {

    public static final GoalSerializer INSTANCE = new GoalSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.Goal", INSTANCE, 2);
        // The false flag makes the element required, unlike the optional elements in the other
        // serializers.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("targetTokens", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Goal self = (Goal) value;
        SerialDescriptor serialDesc = GoalSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Both elements are written unconditionally because neither has a default to skip.
        output.encodeStringElement(serialDesc, 0, self.title);
        output.encodeIntElement(serialDesc, 1, self.targetTokens);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = GoalSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String title = null;
        boolean reading = true;
        int seen = 0;
        // These starting values are never kept: if either element is missing, Goal's constructor
        // throws.
        int targetTokens = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    targetTokens = input.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Arguments are passed as targetTokens then title, the constructor's order, not the
        // element order.
        return new Goal(seen, targetTokens, title);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Neither serializer is nullable, matching the required elements.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
