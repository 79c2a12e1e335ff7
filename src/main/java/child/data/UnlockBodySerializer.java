/*
 * Converts UnlockBody to and from kotlinx.serialization structured input and output with a
 * one-element descriptor whose only element, code, is a required string. deserialize reads until
 * the decoder reports -1 and passes a mask of 1 or 0 to the UnlockBody mask constructor, which
 * throws when it is 0.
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

public final class UnlockBodySerializer implements GeneratedSerializer {

  /**
   * Created before the static block, so the descriptor gets a non-null reference to it.
   */
  public static final UnlockBodySerializer INSTANCE =
      new UnlockBodySerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.UnlockBody", INSTANCE, 1);
    pluginGeneratedSerialDescriptor.addElement("code", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    UnlockBody self = (UnlockBody) value;
    // Rejects null, which the cast above lets through.
    Intrinsics.checkNotNullParameter(self, "value");
    SerialDescriptor descriptor = UnlockBodySerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    var code = self.code;
    composite.encodeStringElement(descriptor, 0, code);
    composite.endStructure(descriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = UnlockBodySerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    boolean reading = true;
    String code = null;
    // Set once the only element has been read.
    int bitMask = 0b00000000000000000000000000000000;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      // -1 means the structure has no more elements.
      if (index == -1) {
          reading = false;
      } else {
        // Only index 0 is known; anything else stops decoding with UnknownFieldException before
        // endStructure.
        if (index != 0) throw new UnknownFieldException(index);
        code = input.decodeStringElement(descriptor, 0);
        // Assigned rather than ORed, since 1 is the only possible bit; a repeated code element
        // replaces the earlier string.
        bitMask = 1;
      }
    }
    input.endStructure(descriptor);
    // The argument order here is (code, mask), the reverse of the other mask constructors.
    return new UnlockBody(code, bitMask);
  }

  @Override
  public KSerializer[] childSerializers() {
    // One entry, matching the single element at index 0.
    return new KSerializer[] {StringSerializer.INSTANCE};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
