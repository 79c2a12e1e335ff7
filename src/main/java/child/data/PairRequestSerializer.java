package child.data;

/**
 * Serializes PairRequest as two required strings, code and name, both always written.
 */
public final class PairRequestSerializer implements w3.w_2 {
   public static final PairRequestSerializer INSTANCE;
   private static final u3.e_2 descriptor;

   @Override
   public final void a(y3.o_2 encoder, Object obj) {
      PairRequest value = (PairRequest)obj;
      u3.e_2 descriptor = this.d();
      y3.o_2 output = encoder.a(descriptor);
      output.t(descriptor, 0, value.code);
      output.t(descriptor, 1, value.name);
      output.u(descriptor);
   }

   @Override
   public final Object b(v3.b_2 decoder) {
      u3.e_2 descriptor = this.d();
      v3.a_2 input = decoder.p(descriptor);
      String code = null;
      String name = null;
      int seen = 0;
      boolean reading = true;

      while(reading) {
         int index = input.a(descriptor);
         // Fields may come in either order until index -1. Any index other than 0 or 1 throws
         // s3.d_2.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            code = input.w(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            name = input.w(descriptor, 1);
            seen |= 2;
            break;
         default:
            throw new s3.d_2(index);
         }
      }

      input.b(descriptor);
      // seen equals 3 only when both fields arrived, and PairRequest checks this.
      return new PairRequest(seen, code, name);
   }

   @Override
   public final s3.a_2[] c() {
      return new s3.a_2[]{w3.Z_2.a, w3.Z_2.a};
   }

   @Override
   public final u3.e_2 d() {
      return descriptor;
   }

   static {
      PairRequestSerializer instance = new PairRequestSerializer();
      INSTANCE = instance;
      // The element count 2 must match the m calls and the indices used in a and b.
      w3.O_2 serialDescriptor = new w3.O_2("fr.solvovan.child.data.PairRequest", instance, 2);
      serialDescriptor.m("code", false);
      serialDescriptor.m("name", false);
      descriptor = serialDescriptor;
   }
}
