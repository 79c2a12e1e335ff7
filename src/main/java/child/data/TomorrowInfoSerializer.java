/*
 * Converts TomorrowInfo to and from kotlinx.serialization structured input and output with a
 * three-element descriptor: a required date string plus optional tasks and slots lists. serialize
 * leaves out a list equal to EmptyList.INSTANCE unless the format asks for defaults. deserialize
 * records the elements it saw in a mask and passes it to the TomorrowInfo constructor, which
 * replaces any unseen list with EmptyList.INSTANCE. Both directions take the list serializers from
 * TomorrowInfo.childSerializers.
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
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class TomorrowInfoSerializer implements GeneratedSerializer {

  /**
   * Created before the static block, so the descriptor receives a non-null reference.
   */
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
    // true marks tasks and slots as optional in the descriptor; date, added with false, is
    // required.
    pluginGeneratedSerialDescriptor.addElement("slots", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    TomorrowInfo self = (TomorrowInfo) value;
    // Rejects null, which the cast above lets through, before the structure is opened.
    Intrinsics.checkNotNullParameter(self, "value");

    SerialDescriptor descriptor = TomorrowInfoSerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);

    String date = self.date;

    // date has no default and is written every time.
    composite.encodeStringElement(descriptor, 0, date);

    // Only written when the encoder requires it or the value differs from the default.
    if ((composite.shouldEncodeElementDefault(descriptor, 1))
            || !Intrinsics.areEqual(
                self.tasks, EmptyList.INSTANCE)) {
      // Example: tasks holding an empty ArrayList equals EmptyList.INSTANCE under List equality,
      // so it is skipped; the writer is entry 1 of TomorrowInfo.childSerializers.
      var tasksSerializer = TomorrowInfo.childSerializers[1];
      var tasks = self.tasks;
      composite.encodeSerializableElement(descriptor, 1, tasksSerializer, tasks);
    }
    // And check for the next property.
    if (composite.shouldEncodeElementDefault(descriptor, 2)
            || !Intrinsics.areEqual(
                self.slots, EmptyList.INSTANCE)) {
      var slotsSerializer = TomorrowInfo.childSerializers[2];
      Object slots = self.slots;
      composite.encodeSerializableElement(descriptor, 2, slotsSerializer, slots);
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
    // Entry 0 of this shared array is null; only entries 1 and 2 are read below.
    KSerializer[] serializers = TomorrowInfo.childSerializers;
    String date = null;
    List tasks = null;
    List slots = null;

    boolean reading = true;
    // Bit n is set once element n has been read.
    int seen = 0;

    do {
      // Start the decoding loop.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);

      // -1 ends the loop; the nested tests map 0, 1 and 2 to date, tasks and slots.
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            // Any index other than -1, 0, 1 or 2 stops decoding with UnknownFieldException, before
            // endStructure.
            if (index != 2)
              throw new UnknownFieldException(index);

            slots =
                (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], slots);
            seen |=
                0b00000000000000000000000000000100; // The bitmask.
          } else {
            tasks =
                (List)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        serializers[1],
                        tasks);
            seen |= 0b00000000000000000000000000000010;
          }

        } else {
          date = compositeDecoder.decodeStringElement(serialDescriptor, 0);
          seen |= 0b00000000000000000000000000000001;
        }

      } else {
        reading = false;
      }
    } while (reading);

    compositeDecoder.endStructure(serialDescriptor);
    // Example: input holding only date gives seen = 1, so the constructor keeps date and sets both
    // lists to EmptyList.INSTANCE; without date, bit 0 is clear and it throws.
    return new TomorrowInfo(seen, date, tasks, slots);
  }

  @Override
  public KSerializer[] childSerializers() {
    // Entry 0 of TomorrowInfo.childSerializers is null, so StringSerializer.INSTANCE is put at
    // position 0 here instead.
    var serializers = TomorrowInfo.childSerializers;
    return new KSerializer[] {
      StringSerializer.INSTANCE, serializers[1], serializers[2]
    };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
