/*
 * Reads and writes RedeemRequest as a one-element structure carrying the required string
 * clientOpId. deserialize reads until index -1 and marks bit 0 in seen when clientOpId arrives. It
 * passes the string and the mask to RedeemRequest, which throws if the bit is absent. serialize
 * always writes clientOpId at index 0.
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

public final class RedeemRequestSerializer implements GeneratedSerializer {
    public static final RedeemRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RedeemRequestSerializer redeemRequestSerializer = new RedeemRequestSerializer();
        INSTANCE = redeemRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.RedeemRequest", redeemRequestSerializer, 1);
        // Required element: decoded input without clientOpId fails in the RedeemRequest
        // constructor.
        pluginGeneratedSerialDescriptor.addElement("clientOpId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String clientOpId = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Only index 0 is known; anything else throws.
                    throw new UnknownFieldException(index);
                }
                clientOpId = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // Unlike the sibling serializers, the string comes first and seen second, matching
        // RedeemRequest's constructor.
        return new RedeemRequest(clientOpId, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RedeemRequest redeemRequest = (RedeemRequest) value;
        Intrinsics.checkNotNullParameter(redeemRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, redeemRequest.clientOpId);
        output.endStructure(serialDescriptor);
    }
}
