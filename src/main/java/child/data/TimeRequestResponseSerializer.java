package child.data;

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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TimeRequestResponse. It has two required string elements, requestId at index 0
 * and status at index 1, in the order the descriptor registers them.
 */
public final class TimeRequestResponseSerializer implements GeneratedSerializer {

  public static final TimeRequestResponseSerializer INSTANCE =
      new TimeRequestResponseSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // The order of the addElement calls fixes each element's index. Encode, decode and the array from childSerializers
    // must all follow it.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.TimeRequestResponse", INSTANCE, 2);
    pluginGeneratedSerialDescriptor.addElement("requestId", false);
    pluginGeneratedSerialDescriptor.addElement("status", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    TimeRequestResponse value = (TimeRequestResponse) obj;
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor = TimeRequestResponseSerializer.descriptor;
    // Both elements are always written, in index order. The structure opened here is closed by the
    // endStructure call.
    CompositeEncoder composite = encoder.beginStructure(descriptor);

    String text = value.requestId;

    composite.encodeStringElement(descriptor, 0, text);
    var serializable = value.status;
    composite.encodeStringElement(descriptor, 1, serializable);
    composite.endStructure(descriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = TimeRequestResponseSerializer.descriptor;

    CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
    String str = null;
    String value2 = null;
    boolean decodeSequentially = true;
    // Bit n is set once element n has been read.
    int index = 0;

    // Elements may arrive in any order until the decoder reports -1. An index other than 0 or 1
    // throws.
    do {
        // Start the decoding loop.
      int decodeElementIndex = decoder2.decodeElementIndex(descriptor);

      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) throw new UnknownFieldException(decodeElementIndex);

          value2 = decoder2.decodeStringElement(descriptor, 1);
          index |= 0b00000000000000000000000000000010;
        } else {
          str = decoder2.decodeStringElement(descriptor, 0);
          index |=
              0b00000000000000000000000000000001; // The bitmask.
        }

      } else {
        decodeSequentially = false;
      }
    } while (decodeSequentially);

    decoder2.endStructure(descriptor);
    // If only one element was read, the mask is 1 or 2, and the constructor rejects it because it
    // needs the value 3.
    return new TimeRequestResponse(index, str, value2);
  }

  @Override
  public KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[] {stringSerializer, stringSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
