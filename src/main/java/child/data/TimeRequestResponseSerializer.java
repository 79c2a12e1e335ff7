/*
 * Converts TimeRequestResponse to and from kotlinx.serialization structured input and output with
 * a two-element descriptor. serialize writes requestId and status as strings. deserialize reads
 * them in any order, records each as a mask bit and leaves the presence check to the
 * TimeRequestResponse constructor.
 */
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

public final class TimeRequestResponseSerializer implements GeneratedSerializer {

  /**
   * Created before the static block runs, so the descriptor gets a non-null reference to it.
   */
  public static final TimeRequestResponseSerializer INSTANCE =
      new TimeRequestResponseSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // The order of the addElement calls fixes each element's index. Encode, decode and the array from childSerializers
    // must all follow it.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.TimeRequestResponse", INSTANCE, 2);
    // false marks each element as required in the descriptor.
    pluginGeneratedSerialDescriptor.addElement("requestId", false);
    pluginGeneratedSerialDescriptor.addElement("status", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    TimeRequestResponse self = (TimeRequestResponse) value;
    // The cast lets null through, so null is rejected here before anything is written.
    Intrinsics.checkNotNullParameter(self, "value");
    SerialDescriptor descriptor = TimeRequestResponseSerializer.descriptor;
    // Both elements are always written, in index order. The structure opened here is closed by the
    // endStructure call.
    CompositeEncoder composite = encoder.beginStructure(descriptor);

    String requestId = self.requestId;

    composite.encodeStringElement(descriptor, 0, requestId);
    var status = self.status;
    composite.encodeStringElement(descriptor, 1, status);
    composite.endStructure(descriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = TimeRequestResponseSerializer.descriptor;

    CompositeDecoder input = decoder.beginStructure(descriptor);
    String requestId = null;
    String status = null;
    boolean reading = true;
    // Bit n is set once element n has been read.
    int seen = 0;

    do {
        // Start the decoding loop.
      int index = input.decodeElementIndex(descriptor);

      // -1 means no elements remain; any other value is the index of the next element in the
      // input.
      if (index != -1) {
        if (index != 0) {
          // Indexes other than 0 and 1 stop decoding with UnknownFieldException and skip
          // endStructure.
          if (index != 1) throw new UnknownFieldException(index);

          status = input.decodeStringElement(descriptor, 1);
          // Sets bit 1, value 2, for status; a repeated element is read again and replaces the
          // earlier value.
          seen |= 0b00000000000000000000000000000010;
        } else {
          requestId = input.decodeStringElement(descriptor, 0);
          seen |=
              0b00000000000000000000000000000001; // The bitmask.
        }

      } else {
        reading = false;
      }
    } while (reading);

    input.endStructure(descriptor);
    // Example: input with only requestId gives seen = 1, and the constructor throws because 1 & 3
    // is not 3.
    return new TimeRequestResponse(seen, requestId, status);
  }

  @Override
  public KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Both positions share one StringSerializer, in element order.
    return new KSerializer[] {stringSerializer, stringSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
