/*
 * Encodes and decodes PendingCompletion as a three-element structure: taskId and clientOpId as
 * strings, and forDate as a nullable string. No element is optional, so serialization writes all
 * three every time, including an explicit null. Decoding passes its seen mask to the flag
 * constructor, which throws when any field is absent. Indexes 0, 1 and 2 must line up across the
 * descriptor, the encode calls, the decode switch and childSerializers.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PendingCompletionSerializer implements GeneratedSerializer {
    public static final PendingCompletionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must equal the number of addElement calls. INSTANCE is set in the
        // same expression, so it exists when the descriptor is built.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "fr.solvovan.child.data.PendingCompletion",
                INSTANCE = new PendingCompletionSerializer(), 3);
        serialDescriptor.addElement("taskId", false);
        serialDescriptor.addElement("clientOpId", false);
        // false marks forDate as required even though its value may be null: the key must appear,
        // as null if needed.
        serialDescriptor.addElement("forDate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final PendingCompletion pendingCompletion = (PendingCompletion) value;
        Intrinsics.checkNotNullParameter(pendingCompletion, "value");
        final SerialDescriptor descriptor = PendingCompletionSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, pendingCompletion.taskId);
        output.encodeStringElement(descriptor, 1, pendingCompletion.clientOpId);
        // forDate goes through the nullable path, so a null value is written as an explicit null
        // rather than skipped.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, pendingCompletion.forDate);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PendingCompletionSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String taskId = null;
        boolean reading = true;
        // Bit mask of the fields found in the input.
        int seen = 0;
        String clientOpId = null;
        String forDate = null;
        while (reading) {
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    taskId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    clientOpId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Decoding an explicit null still sets bit 4, so a forDate that is present but
                    // null passes the required-field check.
                    forDate = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, forDate);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input with taskId and clientOpId but no forDate yields seen=3, which the
        // constructor rejects.
        return new PendingCompletion(seen, taskId, clientOpId, forDate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The third entry is wrapped by getNullable to match forDate's nullable type.
        return new KSerializer[] { stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PendingCompletionSerializer.descriptor;
    }
}
