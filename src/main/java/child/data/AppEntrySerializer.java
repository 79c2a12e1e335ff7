/*
 * Turns an AppEntry into a three-element structure (id at index 0, label at 1, system at 2) and
 * reads it back through the same indices. serialize writes the fields in index order. deserialize
 * accepts them in any order, records each one in a bit mask and passes that mask to AppEntry's int
 * constructor. That constructor rejects input missing id or label and sets system to false when it
 * is absent. The static block builds the single INSTANCE and its descriptor once, and AppEntry
 * uses that descriptor when it reports missing fields.
 */
package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppEntrySerializer implements GeneratedSerializer {
   public static final AppEntrySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast assumes the caller passes an AppEntry; any other type throws ClassCastException.
      AppEntry self = (AppEntry)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // id and label are always written. Only system is dropped at false, unless
      // output.shouldEncodeElementDefault returns true.
      output.encodeStringElement(descriptor, 0, self.id);
      output.encodeStringElement(descriptor, 1, self.label);
      if (output.shouldEncodeElementDefault(descriptor, 2) || self.system) {
         output.encodeBooleanElement(descriptor, 2, self.system);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // id and label stay null when absent, and the mask check in the AppEntry constructor then
      // throws before they are used.
      String id = null;
      // Bit 1 is id, bit 2 is label and bit 4 is system, so reading only id and label gives 3 and
      // leaves system at false.
      int seen = 0;
      String label = null;
      boolean system = false;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         // Index -1 ends reading, and any index outside 0..2 throws UnknownFieldException.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            label = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            system = input.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      return new AppEntry(seen, id, label, system);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor indices: two StringSerializer entries for id and label,
      // then BooleanSerializer for system.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AppEntrySerializer instance = new AppEntrySerializer();
      INSTANCE = instance;
      // The element count 3 must equal the number of addElement calls below and the highest index
      // used plus one.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.AppEntry", instance, 3);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("label", false);
      // true marks system as optional, which matches its false default in serialize and in the
      // constructor. id and label are required.
      serialDescriptor.addElement("system", true);
      descriptor = serialDescriptor;
   }
}
