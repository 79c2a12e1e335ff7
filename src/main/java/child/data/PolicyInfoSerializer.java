/*
 * Converts PolicyInfo to and from a two-element structure through the kotlinx.serialization
 * encoder and decoder APIs. Decoding reads elements in whatever order the decoder reports them,
 * records each seen index as a mask bit and hands the mask to the PolicyInfo constructor, which
 * puts empty lists in place of unseen ones. Encoding omits a list equal to EmptyList.INSTANCE
 * unless the encoder asks for defaults, so an omitted list decodes back to the same empty value.
 * Both directions use PolicyInfo.serializers for the element types.
 */
package child.data;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import child.data.PolicyInfo.Companion;

import java.util.List;

/**
 * Generated serializer for {@link PolicyInfo}; empty lists are skipped when encoding defaults.
 */
public final class PolicyInfoSerializer implements GeneratedSerializer {
    /**
     * Single instance created in the static block; the descriptor is built with a reference to it.
     */
    public static final PolicyInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final PolicyInfoSerializer policyInfoSerializer = new PolicyInfoSerializer();
        INSTANCE = policyInfoSerializer;
        // Both elements are registered as optional. An absent one leaves its mask bit clear, and
        // PolicyInfo then fills in EmptyList.INSTANCE.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.PolicyInfo", policyInfoSerializer, 2);
        generatedDescriptor.addElement("alwaysAllowed", true);
        generatedDescriptor.addElement("forbidden", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns a new array, so changes to it leave PolicyInfo.serializers untouched.
        final KSerializer[] serializers = PolicyInfo.serializers;
        return new KSerializer[] { serializers[0], serializers[1] };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final KSerializer[] serializers = PolicyInfo.serializers;
        // i is the loop flag; decodeElementIndex returns -1 when no elements remain, which clears
        // it.
        int i = 1;
        int mask = 0;
        List allowed = null;
        List forbidden = null;
        while (i != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                i = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                forbidden = (List)composite.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1], (Object)forbidden);
                // A repeated element sets the same bit again, so duplicates do not change the
                // mask.
                mask |= 0x2;
            }
            else {
                allowed = (List)composite.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0], (Object)allowed);
                mask |= 0x1;
            }
        }
        composite.endStructure(descriptor);
        // Example: input holding only forbidden gives mask 0x2, so alwaysAllowed becomes
        // EmptyList.INSTANCE and forbidden keeps the decoded list.
        return new PolicyInfo(mask, allowed, forbidden);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PolicyInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final PolicyInfo policyInfo = (PolicyInfo)value;
        // A null value fails here with an exception before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter((Object)policyInfo, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final Companion companion = PolicyInfo.Companion;
        // A list is written when composite.shouldEncodeElementDefault asks for defaults to be encoded, or when it differs
        // from EmptyList.INSTANCE. Otherwise it is omitted, and decoding restores the same value through the
        // clear mask bit.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual((Object)policyInfo.alwaysAllowed, (Object)EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 0, (KSerializer)PolicyInfo.serializers[0], policyInfo.alwaysAllowed);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual((Object)policyInfo.forbidden, (Object)EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 1, (KSerializer)PolicyInfo.serializers[1], policyInfo.forbidden);
        }
        // endStructure closes the structure opened by beginStructure, whether zero, one or both
        // lists were written.
        composite.endStructure(descriptor);
    }
}
