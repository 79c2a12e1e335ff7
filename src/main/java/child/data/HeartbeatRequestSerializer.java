/*
 * The kotlinx.serialization serializer for HeartbeatRequest, kept as a singleton whose descriptor
 * lists three elements in a fixed order. deserialize reads elements in whatever order the decoder
 * reports them and marks each one in a bitmask. It passes the values and the mask to the bitmask
 * constructor, which enforces the required fields. serialize always writes both booleans and
 * writes appVersion according to the format's default policy.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class HeartbeatRequestSerializer implements GeneratedSerializer {
   public static final HeartbeatRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // seen gets one bit per decoded element: descriptor index 0 sets 1, index 1 sets 2 and index
      // 2 sets 4.
      int seen = 0;
      boolean accessibilityEnabled = false;
      boolean deviceAdminEnabled = false;
      String appVersion = null;

      while(reading) {
         // The loop stops when the decoder returns -1, meaning no elements remain. Any index other
         // than 0, 1 or 2 is rejected with UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // A JSON null is accepted here and still sets bit 4, so the request ends up with
                  // appVersion null.
                  appVersion = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, appVersion);
                  seen |= 4;
               } else {
                  deviceAdminEnabled = composite.decodeBooleanElement(desc, 1);
                  seen |= 2;
               }
            } else {
               accessibilityEnabled = composite.decodeBooleanElement(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      return new HeartbeatRequest(seen, accessibilityEnabled, deviceAdminEnabled, appVersion);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HeartbeatRequest request = (HeartbeatRequest)value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeBooleanElement(desc, 0, request.accessibilityEnabled);
      composite.encodeBooleanElement(desc, 1, request.deviceAdminEnabled);
      boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 2);
      String appVersion = request.appVersion;
      // appVersion n'est écrit que s'il est renseigné ou si les valeurs par défaut sont encodées
      if (encodeDefaults || appVersion != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, appVersion);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers in descriptor order. The third is nullable, so appVersion may be null in the
      // input or output.
      return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      HeartbeatRequestSerializer serializer = new HeartbeatRequestSerializer();
      INSTANCE = serializer;
      // The serial name and element order must match the index branches in deserialize and
      // serialize, since elements are identified only by index.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.HeartbeatRequest", serializer, 3);
      pluginDescriptor.addElement("accessibilityEnabled", false);
      pluginDescriptor.addElement("deviceAdminEnabled", false);
      // true marks appVersion optional, so a missing key is not an error and the constructor falls
      // back to null.
      pluginDescriptor.addElement("appVersion", true);
      descriptor = pluginDescriptor;
   }
}
