package child.data;

import fr.solvovan.child.data.ScheduleInfo$Companion;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes and reads ScheduleInfo as three indexed fields, curfew (0), slots (1) and blockingRule
 * (2). These indices must match the order of the m calls in the static block.
 */
public final class ScheduleInfoSerializer implements w3.w_2 {
   public static final ScheduleInfoSerializer INSTANCE;
   private static final u3.e_2 descriptor;

   @Override
   public final void a(y3.o_2 encoder, Object obj) {
      ScheduleInfo value = (ScheduleInfo)obj;
      u3.e_2 descriptor = this.d();
      y3.o_2 output = encoder.a(descriptor);
      ScheduleInfo$Companion companion = ScheduleInfo.Companion;
      // Each field is skipped when it holds its default (null, empty list, false), unless
      // output.v(descriptor) returns true. The ScheduleInfo constructor puts back the same
      // defaults.
      if (output.v(descriptor) || value.curfew != null) {
         output.o(descriptor, 0, CurfewInfoSerializer.INSTANCE, value.curfew);
      }

      if (output.v(descriptor) || !Intrinsics.areEqual(value.slots, CollectionsKt.emptyList())) {
         output.p(descriptor, 1, ScheduleInfo.childSerializers[1], value.slots);
      }

      if (output.v(descriptor) || value.blockingRule) {
         output.c(descriptor, 2, value.blockingRule);
      }

      output.u(descriptor);
   }

   /**
    * Fields may arrive in any order, and reading stops at index -1. Any index outside 0..2 throws
    * s3.d_2.
    */
   @Override
   public final Object b(v3.b_2 decoder) {
      u3.e_2 descriptor = this.d();
      v3.a_2 input = decoder.p(descriptor);
      s3.a_2[] serializers = ScheduleInfo.childSerializers;
      CurfewInfo curfew = null;
      int seen = 0;
      List slots = null;
      boolean blockingRule = false;
      boolean reading = true;

      while(reading) {
         int index = input.a(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            curfew = (CurfewInfo)input.j(descriptor, 0, CurfewInfoSerializer.INSTANCE, curfew);
            // seen records which fields arrived. For example, slots plus blockingRule gives 2 | 4
            // = 6.
            seen |= 1;
            break;
         case 1:
            slots = (List)input.y(descriptor, 1, serializers[1], slots);
            seen |= 2;
            break;
         case 2:
            blockingRule = input.x(descriptor, 2);
            seen |= 4;
            break;
         default:
            throw new s3.d_2(index);
         }
      }

      input.b(descriptor);
      return new ScheduleInfo(seen, curfew, slots, blockingRule);
   }

   @Override
   public final s3.a_2[] c() {
      return new s3.a_2[]{I3.d_2.H(CurfewInfoSerializer.INSTANCE), ScheduleInfo.childSerializers[1], w3.f.a};
   }

   @Override
   public final u3.e_2 d() {
      return descriptor;
   }

   static {
      ScheduleInfoSerializer instance = new ScheduleInfoSerializer();
      INSTANCE = instance;
      w3.O_2 serialDescriptor = new w3.O_2("fr.solvovan.child.data.ScheduleInfo", instance, 3);
      // true marks the element as optional, matching the defaults ScheduleInfo fills in when its
      // seen bit is clear.
      serialDescriptor.m("curfew", true);
      serialDescriptor.m("slots", true);
      serialDescriptor.m("blockingRule", true);
      descriptor = serialDescriptor;
   }
}
