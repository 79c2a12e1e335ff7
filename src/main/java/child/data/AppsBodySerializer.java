/*
 * Turns AppsBody into a two-element structure (apps at index 0, nightly at 1) and reads it back.
 * The apps list goes through AppsBody.childSerializers[0], an ArrayListSerializer over
 * AppEntrySerializer, so every entry is written and read by AppEntrySerializer. deserialize
 * gathers fields in any order into locals and a bit mask. The AppsBody int constructor then throws
 * when apps is missing and sets nightly to false when it is absent.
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
import java.util.List;

public final class AppsBodySerializer implements GeneratedSerializer {
   public static final AppsBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AppsBody self = (AppsBody)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The list serializer is taken from AppsBody rather than built here, so serialize,
      // deserialize and childSerializers all share one instance.
      KSerializer[] serializers = AppsBody.childSerializers;
      // apps is always written because its descriptor element is required.
      output.encodeSerializableElement(descriptor, 0, serializers[0], self.apps);
      // nightly is skipped at false unless output.shouldEncodeElementDefault(descriptor, 1) returns true.
      if (output.shouldEncodeElementDefault(descriptor, 1) || self.nightly) {
         output.encodeBooleanElement(descriptor, 1, self.nightly);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = AppsBody.childSerializers;
      // Bit 1 marks apps and bit 2 marks nightly. Input holding only nightly gives 2, which the
      // AppsBody constructor rejects.
      int seen = 0;
      List apps = null;
      boolean nightly = false;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         // Reading stops at -1. Any index other than 0 or 1 throws UnknownFieldException.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The earlier value of apps is passed as the old value, which is null on the first
            // read of index 0.
            apps = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], apps);
            seen |= 1;
            break;
         case 1:
            nightly = input.decodeBooleanElement(descriptor, 1);
            seen |= 2;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // apps may still be null here when it was absent, but the constructor's mask check throws
      // first.
      return new AppsBody(seen, apps, nightly);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = AppsBody.childSerializers;
      // Same order as the descriptor: the apps list first, then BooleanSerializer.INSTANCE for nightly.
      return new KSerializer[]{serializers[0], BooleanSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AppsBodySerializer instance = new AppsBodySerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.AppsBody", instance, 2);
      // apps is required (false) and nightly is optional (true), matching mask 1 in the AppsBody
      // constructor.
      serialDescriptor.addElement("apps", false);
      serialDescriptor.addElement("nightly", true);
      descriptor = serialDescriptor;
   }
}
