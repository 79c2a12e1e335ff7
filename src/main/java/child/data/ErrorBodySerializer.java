/*
 * Encodes and decodes ErrorBody as a one-element structure whose only element is a nullable
 * ErrorDetail, delegated to ErrorDetailSerializer. deserialize reads elements until the decoder
 * returns -1, tracks presence in bit 0 of a mask and passes the mask to ErrorBody's constructor.
 * The element index 0 must stay consistent across the descriptor, the switch, the mask bit and
 * childSerializers.
 */
package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ErrorBodySerializer implements GeneratedSerializer {

    public static final ErrorBodySerializer INSTANCE = new ErrorBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.ErrorBody", INSTANCE, 1);
        // The true flag marks the element optional, so an empty object decodes to an ErrorBody
        // with a null error.
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorBody self = (ErrorBody) value;
        SerialDescriptor serialDesc = ErrorBodySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
        ErrorDetail error = self.error;
        // A null error is written only when shouldEncodeElementDefault returns true for this descriptor; otherwise the key
        // is left out.
        if (encodeDefaults || error != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ErrorDetailSerializer.INSTANCE, error);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = ErrorBodySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // If index 0 never appears, this stays null and bit 0 of seen stays clear.
        ErrorDetail error = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed back in, so a repeated key decodes again with
                    // the earlier result as its old value.
                    error = (ErrorDetail) input.decodeNullableSerializableElement(serialDesc, 0, ErrorDetailSerializer.INSTANCE, error);
                    seen |= 1;
                    break;
                default:
                    // Any index other than -1 or 0 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // E.g. input with an "error" key gives seen = 1 and keeps the decoded detail.
        return new ErrorBody(seen, error);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer is wrapped as nullable, matching the nullable field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorDetailSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
