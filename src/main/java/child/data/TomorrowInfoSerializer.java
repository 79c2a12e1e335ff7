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
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/**
 * Serializer for TomorrowInfo. date at index 0 is required; tasks at 1 and slots at 2 are optional
 * and default in the constructor.
 */
public final class TomorrowInfoSerializer implements GeneratedSerializer {

  public static final TomorrowInfoSerializer INSTANCE =
      new TomorrowInfoSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // The order of the addElement calls fixes the indexes used by encode, decode, childSerializers and
    // TomorrowInfo.childSerializers.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.TomorrowInfo", INSTANCE, 3);

    // The order of properties matches the element indexes used below.
    pluginGeneratedSerialDescriptor.addElement("date", false);
    // Add a property to the descriptor.
    pluginGeneratedSerialDescriptor.addElement("tasks", true);
    pluginGeneratedSerialDescriptor.addElement("slots", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    TomorrowInfo value = (TomorrowInfo) obj;
    Intrinsics.checkNotNullParameter(value, "value");

    SerialDescriptor descriptor = TomorrowInfoSerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);

    String text = value.date;

    composite.encodeStringElement(descriptor, 0, text);

    // Only written when the encoder requires it or the value differs from the default.
    if ((composite.shouldEncodeElementDefault(descriptor, 1))
            || !Intrinsics.areEqual(
                value.tasks, EmptyList.INSTANCE)) {
      // The list serializers come from TomorrowInfo.childSerializers by element index, so that
      // array has to stay aligned with this descriptor.
      var objectSerializer = TomorrowInfo.childSerializers[1];
      var value2 = value.tasks;
      composite.encodeSerializableElement(descriptor, 1, objectSerializer, value2);
    }
    // And check for the next property.
    if (composite.shouldEncodeElementDefault(descriptor, 2)
            || !Intrinsics.areEqual(
                value.slots, EmptyList.INSTANCE)) {
      var value3 = TomorrowInfo.childSerializers[2];
      Object obj3 = value.slots;
      composite.encodeSerializableElement(descriptor, 2, value3, obj3);
    }

    composite.endStructure(descriptor);
  }

  /**
   * Deserialize
   *
   * @param decoder decoder
   * @return a TomorrowInfo
   */
  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;

    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    KSerializer[] kSerializerArr = TomorrowInfo.childSerializers;
    String str = null;
    List list = null;
    List list2 = null;

    boolean decodeSequentially = true;
    // Bit n is set once element n has been read.
    int index = 0;

    // Elements can arrive in any order. Each branch sets only its own bit, and an index above 2
    // throws.
    do {
      // Start the decoding loop.
      int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);

      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            if (decodeElementIndex != 2)
              throw new UnknownFieldException(decodeElementIndex);

            list2 =
                (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list2);
            index |=
                0b00000000000000000000000000000100; // The bitmask.
          } else {
            list =
                (List)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        kSerializerArr[1],
                        list);
            index |= 0b00000000000000000000000000000010;
          }

        } else {
          str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
          index |= 0b00000000000000000000000000000001;
        }

      } else {
        decodeSequentially = false;
      }
    } while (decodeSequentially);

    compositeDecoder.endStructure(serialDescriptor);
    // If tasks or slots is absent, its bit stays clear and the constructor fills in the default
    // list. Only a missing date fails.
    return new TomorrowInfo(index, str, list, list2);
  }

  @Override
  public KSerializer[] childSerializers() {
    var serializers = TomorrowInfo.childSerializers;
    // Entry 0 of childSerializers is null, so the string serializer is supplied here directly for
    // date.
    return new KSerializer[] {
      StringSerializer.INSTANCE, serializers[1], serializers[2]
    };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
