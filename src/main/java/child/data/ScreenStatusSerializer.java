/*
 * Converts ScreenStatus to and from a four-element structure: allowed (boolean), reason (nullable
 * string), remainingSeconds (int) and sessionOpen (boolean). allowed and remainingSeconds are
 * required and always written. reason and sessionOpen are optional. They are written only when
 * they differ from the values the encoder tests against, null and true, or when the format asks
 * for defaults. Decoding gathers the elements in any order into a bit mask and passes it, with the
 * values, to ScreenStatus's flag constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScreenStatusSerializer implements GeneratedSerializer {
    public static final ScreenStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must match the addElement calls below, and the element order fixes the
        // indexes 0 to 3 used by serialize, deserialize and childSerializers.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "fr.solvovan.child.data.ScreenStatus",
                INSTANCE = new ScreenStatusSerializer(), 4);
        serialDescriptor.addElement("allowed", false);
        // true marks reason and sessionOpen optional; allowed and remainingSeconds, marked false,
        // must be present in the input.
        serialDescriptor.addElement("reason", true);
        serialDescriptor.addElement("remainingSeconds", false);
        serialDescriptor.addElement("sessionOpen", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ScreenStatus screenStatus = (ScreenStatus) value;
        Intrinsics.checkNotNullParameter(screenStatus, "value");
        final SerialDescriptor descriptor = ScreenStatusSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeBooleanElement(descriptor, 0, screenStatus.allowed);
        if (output.shouldEncodeElementDefault(descriptor, 1) || screenStatus.reason != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, screenStatus.reason);
        }
        output.encodeIntElement(descriptor, 2, screenStatus.remainingSeconds);
        // sessionOpen is written only when it is false, since true is the value treated as its
        // default here. For example, an open session leaves the field out.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !screenStatus.sessionOpen) {
            output.encodeBooleanElement(descriptor, 3, screenStatus.sessionOpen);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ScreenStatusSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the fields found in the input.
        int seen = 0;
        boolean allowed = false;
        int remainingSeconds = 0;
        // This starts as false, yet an absent sessionOpen leaves bit 8 clear, and the seen mask
        // passed on records that absence for the constructor.
        boolean sessionOpen = false;
        String reason = null;
        boolean reading = true;
        while (reading) {
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    allowed = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // An explicit null reason still sets bit 2.
                    reason = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reason);
                    seen |= 2;
                    break;
                case 2:
                    remainingSeconds = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    sessionOpen = input.decodeBooleanElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    // Any other index throws UnknownFieldException rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input holding only allowed=true and remainingSeconds=120 gives seen = 1|4 =
        // 5.
        return new ScreenStatus(seen, allowed, reason, remainingSeconds, sessionOpen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // reason's serializer is wrapped as nullable to match its nullable encode and decode
        // calls.
        final KSerializer reasonSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] { BooleanSerializer.INSTANCE, reasonSerializer, IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ScreenStatusSerializer.descriptor;
    }
}
