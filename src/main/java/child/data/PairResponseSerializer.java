/*
 * Turns PairResponse into a four-element string structure (token, deviceId, childId and childName
 * at indices 0 to 3) and reads it back. serialize writes every field in index order with no
 * default skipping. deserialize collects the fields in any order, setting one bit per field, and
 * the PairResponse int constructor throws unless all four bits are present. The static block
 * creates the single INSTANCE and its descriptor, and the PairResponse constructor uses that
 * descriptor for its missing-field error.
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

public final class PairResponseSerializer implements GeneratedSerializer {
   public static final PairResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PairResponse self = (PairResponse)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // All four fields are required, so each one is written on every call with no
      // shouldEncodeElementDefault check.
      output.encodeStringElement(descriptor, 0, self.token);
      output.encodeStringElement(descriptor, 1, self.deviceId);
      output.encodeStringElement(descriptor, 2, self.childId);
      output.encodeStringElement(descriptor, 3, self.childName);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String token = null;
      String deviceId = null;
      String childId = null;
      String childName = null;
      // Bits 1, 2, 4 and 8 map to token, deviceId, childId and childName. A complete read gives
      // 15, and a read missing deviceId gives 13, which is rejected.
      int seen = 0;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         // Reading stops at -1. Any index outside 0..3 throws UnknownFieldException, and fields may arrive in any
         // order.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            token = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            deviceId = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            childId = input.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            childName = input.decodeStringElement(descriptor, 3);
            seen |= 8;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Any field still null because it was absent makes the constructor's mask check throw before
      // the object is built.
      return new PairResponse(seen, token, deviceId, childId, childName);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Four StringSerializer entries, one for each descriptor index from 0 to 3.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PairResponseSerializer instance = new PairResponseSerializer();
      INSTANCE = instance;
      // The element count 4 and the addElement order must match the indices in serialize and deserialize. Every element is
      // marked false, that is, required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.PairResponse", instance, 4);
      serialDescriptor.addElement("token", false);
      serialDescriptor.addElement("deviceId", false);
      serialDescriptor.addElement("childId", false);
      serialDescriptor.addElement("childName", false);
      descriptor = serialDescriptor;
   }
}
