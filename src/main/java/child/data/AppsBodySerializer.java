package child.data;

import java.util.List;

/**
 * Serializes AppsBody: a required apps list at index 0 and an optional nightly flag at 1.
 */
public final class AppsBodySerializer implements w3.w_2 {
   public static final AppsBodySerializer INSTANCE;
   private static final u3.e_2 descriptor;

   @Override
   public final void a(y3.o_2 encoder, Object obj) {
      AppsBody value = (AppsBody)obj;
      u3.e_2 descriptor = this.d();
      y3.o_2 output = encoder.a(descriptor);
      s3.a_2[] serializers = AppsBody.childSerializers;
      // apps is always written, even when empty, through the list serializer in
      // AppsBody.childSerializers[0].
      output.p(descriptor, 0, serializers[0], value.apps);
      // nightly is skipped at false unless output.v(descriptor) returns true.
      if (output.v(descriptor) || value.nightly) {
         output.c(descriptor, 1, value.nightly);
      }

      output.u(descriptor);
   }

   @Override
   public final Object b(v3.b_2 decoder) {
      u3.e_2 descriptor = this.d();
      v3.a_2 input = decoder.p(descriptor);
      s3.a_2[] serializers = AppsBody.childSerializers;
      int seen = 0;
      List apps = null;
      boolean nightly = false;
      boolean reading = true;

      while(reading) {
         int index = input.a(descriptor);
         // Reading stops at -1. Any index other than 0 or 1 throws s3.d_2.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            apps = (List)input.y(descriptor, 0, serializers[0], apps);
            seen |= 1;
            break;
         case 1:
            nightly = input.x(descriptor, 1);
            seen |= 2;
            break;
         default:
            throw new s3.d_2(index);
         }
      }

      input.b(descriptor);
      return new AppsBody(seen, apps, nightly);
   }

   @Override
   public final s3.a_2[] c() {
      s3.a_2[] serializers = AppsBody.childSerializers;
      // Same order as the descriptor: the apps list first, then w3.f.a for nightly.
      return new s3.a_2[]{serializers[0], w3.f.a};
   }

   @Override
   public final u3.e_2 d() {
      return descriptor;
   }

   static {
      AppsBodySerializer instance = new AppsBodySerializer();
      INSTANCE = instance;
      w3.O_2 serialDescriptor = new w3.O_2("fr.solvovan.child.data.AppsBody", instance, 2);
      serialDescriptor.m("apps", false);
      serialDescriptor.m("nightly", true);
      descriptor = serialDescriptor;
   }
}
