package child.data;

/**
 * Serializes PairResponse as four required strings, all always written in index order 0 to 3.
 */
public final class PairResponseSerializer implements w3.w_2 {
   public static final PairResponseSerializer INSTANCE;
   private static final u3.e_2 descriptor;

   @Override
   public final void a(y3.o_2 encoder, Object obj) {
      PairResponse value = (PairResponse)obj;
      u3.e_2 descriptor = this.d();
      y3.o_2 output = encoder.a(descriptor);
      output.t(descriptor, 0, value.token);
      output.t(descriptor, 1, value.deviceId);
      output.t(descriptor, 2, value.childId);
      output.t(descriptor, 3, value.childName);
      output.u(descriptor);
   }

   @Override
   public final Object b(v3.b_2 decoder) {
      u3.e_2 descriptor = this.d();
      v3.a_2 input = decoder.p(descriptor);
      String token = null;
      String deviceId = null;
      String childId = null;
      String childName = null;
      int seen = 0;
      boolean reading = true;

      while(reading) {
         int index = input.a(descriptor);
         // Reading stops at -1. Any index outside 0..3 throws s3.d_2, and fields may arrive in any
         // order.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            token = input.w(descriptor, 0);
            // Bits 1, 2, 4 and 8 mark token, deviceId, childId and childName, so all four give 15.
            seen |= 1;
            break;
         case 1:
            deviceId = input.w(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            childId = input.w(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            childName = input.w(descriptor, 3);
            seen |= 8;
            break;
         default:
            throw new s3.d_2(index);
         }
      }

      input.b(descriptor);
      return new PairResponse(seen, token, deviceId, childId, childName);
   }

   @Override
   public final s3.a_2[] c() {
      return new s3.a_2[]{w3.Z_2.a, w3.Z_2.a, w3.Z_2.a, w3.Z_2.a};
   }

   @Override
   public final u3.e_2 d() {
      return descriptor;
   }

   static {
      PairResponseSerializer instance = new PairResponseSerializer();
      INSTANCE = instance;
      // The element count 4 and the m order must match the indices in a and b. Every element is
      // marked false, that is, required.
      w3.O_2 serialDescriptor = new w3.O_2("fr.solvovan.child.data.PairResponse", instance, 4);
      serialDescriptor.m("token", false);
      serialDescriptor.m("deviceId", false);
      serialDescriptor.m("childId", false);
      serialDescriptor.m("childName", false);
      descriptor = serialDescriptor;
   }
}
