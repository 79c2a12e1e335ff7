/*
 * The kotlinx.serialization serializer for RewardItem, created once as a singleton with a
 * six-element descriptor. deserialize reads elements in any order, records each one in a bitmask,
 * and passes the values and mask to RewardItem's bitmask constructor. That constructor rejects
 * missing required fields and applies defaults. serialize always writes the required strings and
 * the cost, and writes icon and minutes only when they differ from their defaults or the format
 * asks for defaults.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class RewardItemSerializer implements GeneratedSerializer {
   public static final RewardItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Absent fields leave these locals at null or 0, and the constructor then replaces them with
      // defaults or rejects them through the bitmask.
      int costTokens = 0;
      boolean reading = true;
      int seen = 0;
      String id = null;
      String title = null;
      String icon = null;
      String kind = null;
      Integer minutes = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // Each index matches a descriptor element, and the bit it sets is 1 shifted left by that
         // index; for example, index 4 (costTokens) sets 16.
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               title = composite.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               icon = composite.decodeStringElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               kind = composite.decodeStringElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               costTokens = composite.decodeIntElement(desc, 4);
               seen |= 16;
               break;
            case 5:
               // minutes is the only element decoded as nullable; the string and int elements are
               // read as non-null values.
               minutes = (Integer)composite.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, minutes);
               seen |= 32;
               break;
            default:
               // Any index outside 0 to 5 throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      return new RewardItem(seen, id, title, icon, kind, costTokens, minutes);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RewardItem item = (RewardItem)value;
      Intrinsics.checkNotNullParameter(item, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, item.id);
      composite.encodeStringElement(desc, 1, item.title);
      // Leaving out an icon equal to cadeau still round-trips, because the constructor restores
      // cadeau when bit 4 is absent.
      boolean encodeIconDefault = composite.shouldEncodeElementDefault(desc, 2);
      String icon = item.icon;
      // l'icône par défaut n'est écrite que si les valeurs par défaut sont encodées
      if (encodeIconDefault || !Intrinsics.areEqual(icon, "cadeau")) {
         composite.encodeStringElement(desc, 2, icon);
      }

      composite.encodeStringElement(desc, 3, item.kind);
      composite.encodeIntElement(desc, 4, item.costTokens);
      boolean encodeMinutesDefault = composite.shouldEncodeElementDefault(desc, 5);
      Integer minutes = item.minutes;
      // A null minutes is written only when defaults are encoded; when it is left out, decoding
      // restores null, so the round trip gives the same value.
      if (encodeMinutesDefault || minutes != null) {
         composite.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, minutes);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Serializers in descriptor order: four strings, an int, and a nullable int for minutes.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      RewardItemSerializer serializer = new RewardItemSerializer();
      INSTANCE = serializer;
      // The serial name and the six element names fix the keys used in the encoded output.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.RewardItem", serializer, 6);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("title", false);
      // true marks icon and, further down, minutes as optional, which matches the defaults the
      // constructor applies for bits 4 and 32.
      pluginDescriptor.addElement("icon", true);
      pluginDescriptor.addElement("kind", false);
      pluginDescriptor.addElement("costTokens", false);
      pluginDescriptor.addElement("minutes", true);
      descriptor = pluginDescriptor;
   }
}
