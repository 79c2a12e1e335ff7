/*
 * Turns PairRequest into a two-element structure of strings, code at index 0 and name at index 1,
 * and reads it back. serialize always writes both in index order. deserialize fills locals and a
 * bit mask, and the PairRequest int constructor throws unless both bits are set. The static block
 * builds the single INSTANCE and its descriptor, and the PairRequest constructor uses that
 * descriptor in its missing-field error.
 */
package child.data;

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

public final class PairRequestSerializer implements GeneratedSerializer {
   public static final PairRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PairRequest self = (PairRequest)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Neither field is optional, so there is no shouldEncodeElementDefault check and both are
      // always written.
      output.encodeStringElement(descriptor, 0, self.code);
      output.encodeStringElement(descriptor, 1, self.name);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String code = null;
      String name = null;
      // Bit 1 is code and bit 2 is name. A complete read gives 3, and one with only code gives 1,
      // which is rejected.
      int seen = 0;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         // Fields may come in either order until index -1. Any index other than 0 or 1 throws
         // UnknownFieldException.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            code = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            name = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // code or name may be null here when absent, and the constructor's mask check throws before
      // they are stored.
      return new PairRequest(seen, code, name);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Two StringSerializer entries, matching indices 0 and 1 of the descriptor.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PairRequestSerializer instance = new PairRequestSerializer();
      INSTANCE = instance;
      // The element count 2 must match the addElement calls and the indices used in serialize and deserialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.PairRequest", instance, 2);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("name", false);
      descriptor = serialDescriptor;
   }
}
