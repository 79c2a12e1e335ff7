/*
 * Reads and writes RedeemResponse as a structure of two required strings, redemptionId at index 0
 * and status at index 1. deserialize loops until the decoder reports -1, storing each string and
 * marking bit 0 or 1 of seen. It then passes seen, redemptionId and status to RedeemResponse.
 * serialize writes both strings every time.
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

public final class RedeemResponseSerializer implements GeneratedSerializer {
    public static final RedeemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RedeemResponseSerializer redeemResponseSerializer = new RedeemResponseSerializer();
        INSTANCE = redeemResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.RedeemResponse", redeemResponseSerializer, 2);
        // false marks both elements required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("redemptionId", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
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
        // These stay null if their element never arrives; seen records which ones did.
        String redemptionId = null;
        String status = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                redemptionId = input.decodeStringElement(serialDescriptor, 0);
                // For example, input with only status yields seen = 2.
                seen |= 1;
            } else {
                if (index != 1) {
                    // Indices other than 0 and 1 throw.
                    throw new UnknownFieldException(index);
                }
                status = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new RedeemResponse(seen, redemptionId, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RedeemResponse redeemResponse = (RedeemResponse) value;
        Intrinsics.checkNotNullParameter(redeemResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Written in index order, redemptionId then status, with no condition.
        output.encodeStringElement(serialDescriptor, 0, redeemResponse.redemptionId);
        output.encodeStringElement(serialDescriptor, 1, redeemResponse.status);
        output.endStructure(serialDescriptor);
    }
}
