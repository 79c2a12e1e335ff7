package child.data;

/**
 * Serializes AppEntry with required id and label and an optional system flag.
 */
public final class AppEntrySerializer implements w3.w_2 {
   public static final AppEntrySerializer INSTANCE;
   private static final u3.e_2 descriptor;

   @Override
   public final void a(y3.o_2 encoder, Object obj) {
      AppEntry value = (AppEntry)obj;
      u3.e_2 descriptor = this.d();
      y3.o_2 output = encoder.a(descriptor);
      // id and label are always written. Only system is dropped at false, unless
      // output.v(descriptor) returns true.
      output.t(descriptor, 0, value.id);
      output.t(descriptor, 1, value.label);
      if (output.v(descriptor) || value.system) {
         output.c(descriptor, 2, value.system);
      }

      output.u(descriptor);
   }

   @Override
   public final Object b(v3.b_2 decoder) {
      u3.e_2 descriptor = this.d();
      v3.a_2 input = decoder.p(descriptor);
      String id = null;
      int seen = 0;
      String label = null;
      boolean system = false;
      boolean reading = true;

      while(reading) {
         int index = input.a(descriptor);
         // Index -1 ends reading, and any index outside 0..2 throws s3.d_2.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.w(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            label = input.w(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            system = input.x(descriptor, 2);
            seen |= 4;
            break;
         default:
            throw new s3.d_2(index);
         }
      }

      input.b(descriptor);
      // Missing required fields are checked by the AppEntry constructor from seen, not here.
      return new AppEntry(seen, id, label, system);
   }

   @Override
   public final s3.a_2[] c() {
      return new s3.a_2[]{w3.Z_2.a, w3.Z_2.a, w3.f.a};
   }

   @Override
   public final u3.e_2 d() {
      return descriptor;
   }

   static {
      AppEntrySerializer instance = new AppEntrySerializer();
      INSTANCE = instance;
      w3.O_2 serialDescriptor = new w3.O_2("fr.solvovan.child.data.AppEntry", instance, 3);
      // false marks id and label as required, which matches the mask 3 that AppEntry checks.
      serialDescriptor.m("id", false);
      serialDescriptor.m("label", false);
      serialDescriptor.m("system", true);
      descriptor = serialDescriptor;
   }
}
