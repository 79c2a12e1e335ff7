/*
 * Encodes and decodes ErrorDetail as a structure of two optional nullable strings, code at index 0
 * and message at index 1, through one descriptor built at class load. serialize writes each
 * element only when it is non-null or the encoder wants defaults. deserialize collects elements
 * and a presence mask, then passes the mask to ErrorDetail's constructor. The indices must agree
 * across the descriptor, the switch, the mask bits and childSerializers.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorDetailSerializer implements GeneratedSerializer {

    public static final ErrorDetailSerializer INSTANCE = new ErrorDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.ErrorDetail", INSTANCE, 2);
        // Both elements are marked optional, so either key, or both, may be missing from the
        // input.
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorDetail self = (ErrorDetail) value;
        SerialDescriptor serialDesc = ErrorDetailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
        String code = self.code;
        // Each field is skipped when null unless shouldEncodeElementDefault returns true, and shouldEncodeElementDefault is asked again before each
        // field.
        if (encodeDefaults || code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, code);
        }
        boolean encodeDefaults2 = output.shouldEncodeElementDefault(serialDesc, 1);
        String message = self.message;
        if (encodeDefaults2 || message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = ErrorDetailSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String code = null;
        boolean reading = true;
        int seen = 0;
        // Both strings start null, so an element that never arrives stays null whether or not its
        // bit is set.
        String message = null;
        // Elements are taken in whatever order they arrive until -1. A repeated key passes its
        // earlier value back into decodeNullableSerializableElement and sets the same bit again.
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The string serializer is used through the nullable-element call, so an
                    // explicit null value decodes as null and still sets bit 0.
                    code = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, code);
                    seen |= 1;
                    break;
                case 1:
                    message = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // E.g. input holding only "message" gives seen = 2, so code stays null.
        return new ErrorDetail(seen, code, message);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The one StringSerializer instance is wrapped as nullable twice, once for each element in
        // index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
