/*
 * Converts PinResponse to and from a structured encoding. The required boolean ok sits at index 0,
 * followed by four optional fields: graceSeconds, reason, attemptsLeft and lockedSeconds. When
 * encoding, each optional field is skipped when it holds its default value (0 or null) unless the
 * format asks for defaults. When decoding, locals start at those same defaults, and a mask records
 * which fields arrived before everything is passed to the PinResponse constructor.
 */
package child.data;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class PinResponseSerializer implements GeneratedSerializer {
    public static final PinResponseSerializer INSTANCE = new PinResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only ok is marked required. The four later elements are flagged optional and may be
        // missing from the input.
        PluginGeneratedSerialDescriptor plDesc = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.PinResponse", INSTANCE, 5);
        plDesc.addElement("ok", false);
        plDesc.addElement("graceSeconds", true);
        plDesc.addElement("reason", true);
        plDesc.addElement("attemptsLeft", true);
        plDesc.addElement("lockedSeconds", true);
        descriptor = plDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PinResponse self = (PinResponse) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeBooleanElement(serialDesc, 0, self.ok);
        // The same test repeats for each optional field below: it is written when defaults are
        // requested or when the value differs from 0 or null. For example, with ok false,
        // attemptsLeft 2 and everything else 0 or null, the output holds only ok and attemptsLeft.
        boolean shouldDefault = output.shouldEncodeElementDefault(serialDesc, 1);
        int graceSeconds = self.graceSeconds;
        if (shouldDefault || graceSeconds != 0) {
            output.encodeIntElement(serialDesc, 1, graceSeconds);
        }
        boolean shouldDefault2 = output.shouldEncodeElementDefault(serialDesc, 2);
        String reason = self.reason;
        if (shouldDefault2 || reason != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, reason);
        }
        boolean shouldDefault3 = output.shouldEncodeElementDefault(serialDesc, 3);
        int attemptsLeft = self.attemptsLeft;
        if (shouldDefault3 || attemptsLeft != 0) {
            output.encodeIntElement(serialDesc, 3, attemptsLeft);
        }
        boolean shouldDefault4 = output.shouldEncodeElementDefault(serialDesc, 4);
        int lockedSeconds = self.lockedSeconds;
        if (shouldDefault4 || lockedSeconds != 0) {
            output.encodeIntElement(serialDesc, 4, lockedSeconds);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // These starting values are what the constructor receives for fields the input leaves out.
        boolean ok = false;
        int graceSeconds = 0;
        String reason = null;
        int attemptsLeft = 0;
        int lockedSeconds = 0;
        // seen is the presence mask. Bits 1, 2, 4, 8 and 16 stand for indices 0 through 4.
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                ok = input.decodeBooleanElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                graceSeconds = input.decodeIntElement(serialDesc, 1);
                seen |= 2;
            } else if (index == 2) {
                // The current reason, null at first, is passed as the previous value for the
                // decoder to build on.
                reason = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, reason);
                seen |= 4;
            } else if (index == 3) {
                attemptsLeft = input.decodeIntElement(serialDesc, 3);
                seen |= 8;
            } else if (index == 4) {
                lockedSeconds = input.decodeIntElement(serialDesc, 4);
                seen |= 16;
            } else {
                // An index above 4 is not in the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // The arguments follow the constructor order: mask, ok, graceSeconds, reason, attemptsLeft
        // and lockedSeconds.
        return new PinResponse(seen, ok, graceSeconds, reason, attemptsLeft, lockedSeconds);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The entries match the element indices: boolean, int, the reason serializer, int and int.
        return new KSerializer[]{BooleanSerializer.INSTANCE, intSerializer, nullable, intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
