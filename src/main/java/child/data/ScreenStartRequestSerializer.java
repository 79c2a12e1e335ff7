/*
 * Converts ScreenStartRequest to and from a two-element structure: a required packageName string
 * at index 0 and an optional nullable Integer offlineSeconds at index 1. Encoding always writes
 * packageName. It writes offlineSeconds only when the value is non-null or the format asks for
 * defaults. Decoding reads the fields in any order, notes them in a bit mask, and lets the flag
 * constructor check that packageName arrived.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScreenStartRequestSerializer implements GeneratedSerializer {
    public static final ScreenStartRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the elements added below. Their order sets the indexes that the
        // switch and childSerializers rely on.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "fr.solvovan.child.data.ScreenStartRequest",
                INSTANCE = new ScreenStartRequestSerializer(), 2);
        serialDescriptor.addElement("packageName", false);
        // true makes offlineSeconds optional, so input without it decodes to null.
        serialDescriptor.addElement("offlineSeconds", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ScreenStartRequest screenStartRequest = (ScreenStartRequest) value;
        Intrinsics.checkNotNullParameter(screenStartRequest, "value");
        final SerialDescriptor descriptor = ScreenStartRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, screenStartRequest.packageName);
        // A null offlineSeconds equals its default and is skipped; a value such as 600 is always
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || screenStartRequest.offlineSeconds != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE,
                    screenStartRequest.offlineSeconds);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ScreenStartRequestSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String packageName = null;
        boolean reading = true;
        // Bit mask of the fields found in the input.
        int seen = 0;
        Integer offlineSeconds = null;
        while (reading) {
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    packageName = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // An explicit null still sets bit 2 and gives the same null as an absent
                    // field.
                    offlineSeconds = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE,
                            offlineSeconds);
                    seen |= 2;
                    break;
                default:
                    // Unknown indexes abort decoding with UnknownFieldException instead of being
                    // ignored.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input with only offlineSeconds gives seen=2, and the constructor throws for
        // the missing packageName.
        return new ScreenStartRequest(seen, packageName, offlineSeconds);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the Int serializer to match the nullable offlineSeconds.
        return new KSerializer[] { StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ScreenStartRequestSerializer.descriptor;
    }
}
