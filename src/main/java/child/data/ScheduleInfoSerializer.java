/*
 * Turns ScheduleInfo into a three-element structure in which every field is optional. curfew is a
 * nullable CurfewInfo, slots is a list handled by ScheduleInfo.childSerializers[1], and
 * blockingRule is a boolean. serialize leaves out fields that hold their defaults. deserialize
 * records which fields arrived, and the ScheduleInfo int constructor fills the absent ones, so an
 * empty structure decodes to a null curfew, an empty slots list and false.
 */
package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes and reads ScheduleInfo as three indexed fields, curfew (0), slots (1) and blockingRule
 * (2). These indices must match the order of the addElement calls in the static block.
 */
public final class ScheduleInfoSerializer implements GeneratedSerializer {
   public static final ScheduleInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ScheduleInfo self = (ScheduleInfo)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each field is skipped when it holds its default (null, empty list, false), unless
      // output.shouldEncodeElementDefault returns true. The ScheduleInfo constructor puts back the same
      // defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || self.curfew != null) {
         // The nullable encoder is used so that a null curfew can still be written when
         // shouldEncodeElementDefault forces the default out.
         output.encodeNullableSerializableElement(descriptor, 0, CurfewInfoSerializer.INSTANCE, self.curfew);
      }

      // Intrinsics.areEqual compares slots with an empty list by List equality, so any empty list
      // counts as the default and is skipped. For example, an empty ArrayList equals emptyList()
      // and is not written.
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(self.slots, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(descriptor, 1, ScheduleInfo.childSerializers[1], self.slots);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || self.blockingRule) {
         output.encodeBooleanElement(descriptor, 2, self.blockingRule);
      }

      output.endStructure(descriptor);
   }

   /**
    * Fields may arrive in any order, and reading stops at index -1. Any index outside 0..2 throws
    * UnknownFieldException.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = ScheduleInfo.childSerializers;
      CurfewInfo curfew = null;
      // Bit 1 is curfew, bit 2 is slots and bit 4 is blockingRule. Input with only blockingRule
      // gives 4, so the constructor sets curfew to null and slots to an empty list.
      int seen = 0;
      // slots stays null when absent, and the constructor replaces it with emptyList() because bit
      // 2 is unset.
      List slots = null;
      boolean blockingRule = false;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current curfew is passed as the old value, which is null on the first read.
            curfew = (CurfewInfo)input.decodeNullableSerializableElement(descriptor, 0, CurfewInfoSerializer.INSTANCE, curfew);
            seen |= 1;
            break;
         case 1:
            slots = (List)input.decodeSerializableElement(descriptor, 1, serializers[1], slots);
            seen |= 2;
            break;
         case 2:
            blockingRule = input.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      return new ScheduleInfo(seen, curfew, slots, blockingRule);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // CurfewInfoSerializer is wrapped with getNullable so that the child serializer for element
      // 0 matches its nullable encoding in serialize and deserialize.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(CurfewInfoSerializer.INSTANCE), ScheduleInfo.childSerializers[1], BooleanSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ScheduleInfoSerializer instance = new ScheduleInfoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.ScheduleInfo", instance, 3);
      // All three elements are optional (true), so no missing-field error applies and absent
      // fields take the constructor's defaults.
      serialDescriptor.addElement("curfew", true);
      serialDescriptor.addElement("slots", true);
      serialDescriptor.addElement("blockingRule", true);
      descriptor = serialDescriptor;
   }
}
