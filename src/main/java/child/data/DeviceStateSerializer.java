package child.data;

import java.util.List;

/**
 * Serializer for DeviceState, which has 18 elements.
 */
public final class DeviceStateSerializer implements w3.w_2 {

  public static final DeviceStateSerializer INSTANCE =
      new DeviceStateSerializer();

  private static final u3.e_2 descriptor;

  static {
    // Indexes 0 to 4 (serverTime, child, balance, screenSeconds, day) are required; 5 to 17 are
    // optional. The order of the m calls fixes every index used in encode, decode and c.
    w3.O_2 pluginGeneratedSerialDescriptor =
        new w3.O_2("fr.solvovan.child.data.DeviceState", INSTANCE, 18);
    pluginGeneratedSerialDescriptor.m("serverTime", false);
    pluginGeneratedSerialDescriptor.m("child", false);
    pluginGeneratedSerialDescriptor.m("balance", false);
    pluginGeneratedSerialDescriptor.m("screenSeconds", false);
    pluginGeneratedSerialDescriptor.m("day", false);
    pluginGeneratedSerialDescriptor.m("tasks", true);
    pluginGeneratedSerialDescriptor.m("rewards", true);
    pluginGeneratedSerialDescriptor.m("goal", true);
    pluginGeneratedSerialDescriptor.m("blocking", true);
    pluginGeneratedSerialDescriptor.m("access", true);
    pluginGeneratedSerialDescriptor.m("policy", true);
    pluginGeneratedSerialDescriptor.m("timeRequest", true);
    pluginGeneratedSerialDescriptor.m("canRequestTime", true);
    pluginGeneratedSerialDescriptor.m("consentAt", true);
    pluginGeneratedSerialDescriptor.m("protection", true);
    pluginGeneratedSerialDescriptor.m("lastEventId", true);
    pluginGeneratedSerialDescriptor.m("schedule", true);
    pluginGeneratedSerialDescriptor.m("tomorrow", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void a(y3.o_2 encoder, Object obj) {
    DeviceState value = (DeviceState) obj;
    Y2.i_2.e(value, "value");
    u3.e_2 descriptor = DeviceStateSerializer.descriptor;
    y3.o_2 composite = encoder.a(descriptor);
    String serverTime = value.serverTime;
    composite.t(descriptor, 0, serverTime);
    composite.p(descriptor, 1, ChildInfoSerializer.INSTANCE, value.child);
    // These two int writes take the index first and the descriptor last, unlike the other writes
    // in this method.
    composite.l(2, value.balance, descriptor);
    composite.l(3, value.screenSeconds, descriptor);
    composite.p(descriptor, 4, DayInfoSerializer.INSTANCE, value.day);
    // Optional elements are only written when the encoder requires it or the value differs from the default.
    if (composite.v(descriptor) || !Y2.i_2.a(value.tasks, L2.u_2.f)) {
      composite.p(descriptor, 5, DeviceState.childSerializers[5], value.tasks);
    }
    if (composite.v(descriptor) || !Y2.i_2.a(value.rewards, L2.u_2.f)) {
      composite.p(descriptor, 6, DeviceState.childSerializers[6], value.rewards);
    }
    // Nullable elements (goal, timeRequest, consentAt, schedule, tomorrow) are skipped when null
    // and written with o instead of p.
    if (composite.v(descriptor) || value.goal != null) {
      composite.o(descriptor, 7, GoalSerializer.INSTANCE, value.goal);
    }
    // A new default Blocking is built for each comparison, so whether the field is omitted depends
    // on Blocking equality. The same applies to AccessInfo, PolicyInfo and ProtectionInfo below.
    if (composite.v(descriptor) || !Y2.i_2.a(value.blocking, new Blocking())) {
      composite.p(descriptor, 8, BlockingSerializer.INSTANCE, value.blocking);
    }
    if (composite.v(descriptor) || !Y2.i_2.a(value.access, new AccessInfo())) {
      composite.p(descriptor, 9, AccessInfoSerializer.INSTANCE, value.access);
    }
    if (composite.v(descriptor) || !Y2.i_2.a(value.policy, new PolicyInfo())) {
      composite.p(descriptor, 10, PolicyInfoSerializer.instance, value.policy);
    }
    if (composite.v(descriptor) || value.timeRequest != null) {
      composite.o(descriptor, 11, TimeRequestInfoSerializer.INSTANCE, value.timeRequest);
    }
    // false is the default here, so canRequestTime is written only when it is true or when v
    // reports true.
    if (composite.v(descriptor) || value.canRequestTime) {
      composite.c(descriptor, 12, value.canRequestTime);
    }
    if (composite.v(descriptor) || value.consentAt != null) {
      composite.o(descriptor, 13, w3.Z_2.a, value.consentAt);
    }
    if (composite.v(descriptor) || !Y2.i_2.a(value.protection, new ProtectionInfo())) {
      composite.p(descriptor, 14, ProtectionInfoSerializer.INSTANCE, value.protection);
    }
    // Element 15 takes two calls: g with the index, then m with the value. Zero counts as the
    // default and is left out.
    if (composite.v(descriptor) || value.lastEventId != 0) {
      composite.g(descriptor, 15);
      composite.m(value.lastEventId);
    }
    if (composite.v(descriptor) || value.schedule != null) {
      composite.o(descriptor, 16, ScheduleInfoSerializer.INSTANCE, value.schedule);
    }
    if (composite.v(descriptor) || value.tomorrow != null) {
      composite.o(descriptor, 17, TomorrowInfoSerializer.INSTANCE, value.tomorrow);
    }
    composite.u(descriptor);
  }

  @Override
  public Object b(v3.b_2 decoder) {
    u3.e_2 serialDescriptor = descriptor;
    v3.a_2 compositeDecoder = decoder.p(serialDescriptor);
    // The list serializers for elements 5 and 6 come from DeviceState.childSerializers, so encode,
    // decode and c share the same instances.
    s3.a_2[] kSerializerArr = DeviceState.childSerializers;
    String str = null;
    ChildInfo childInfo = null;
    // Bit n is set once element n has been read.
    int mask = 0;
    int balance = 0;
    DayInfo dayInfo = null;
    List list = null;
    List list2 = null;
    Goal goal = null;
    Blocking blocking = null;
    AccessInfo accessInfo = null;
    PolicyInfo policyInfo = null;
    TimeRequestInfo timeRequestInfo = null;
    boolean canRequestTime = false;
    String str2 = null;
    ProtectionInfo protectionInfo = null;
    long lastEventId = 0;
    ScheduleInfo scheduleInfo = null;
    TomorrowInfo tomorrowInfo = null;
    boolean decodeSequentially = true;
    int screenSeconds = 0;
    while (decodeSequentially) {
      int decodeElementIndex = compositeDecoder.a(serialDescriptor);
        switch (decodeElementIndex) {
          case -1:
            decodeSequentially = false;
            break;
          case 0:
            str = compositeDecoder.w(serialDescriptor, 0);
            mask |= 1;
            break;
          case 1:
            childInfo =
                (ChildInfo)
                    compositeDecoder.y(
                        serialDescriptor,
                        1,
                        ChildInfoSerializer.INSTANCE,
                        childInfo);
            mask |= 2;
            break;
          case 2:
            balance = compositeDecoder.s(serialDescriptor, 2);
            mask |= 4;
            break;
          case 3:
            screenSeconds = compositeDecoder.s(serialDescriptor, 3);
            mask |= 8;
            break;
          case 4:
            dayInfo =
                (DayInfo)
                    compositeDecoder.y(
                        serialDescriptor,
                        4,
                        DayInfoSerializer.INSTANCE,
                        dayInfo);
            mask |= 16;
            break;
          case 5:
            list =
                (List)
                    compositeDecoder.y(
                        serialDescriptor,
                        5,
                        kSerializerArr[5],
                        list);
            mask |= 32;
            break;
          case 6:
            list2 =
                (List)
                    compositeDecoder.y(
                        serialDescriptor,
                        6,
                        kSerializerArr[6],
                        list2);
            mask |= 64;
            break;
          case 7:
            // Nullable elements are read with j and the others with y, matching the o and p writes
            // on the encode side.
            goal =
                (Goal)
                    compositeDecoder.j(
                        serialDescriptor,
                        7,
                        GoalSerializer.INSTANCE,
                        goal);
            mask |= 128;
            break;
          case 8:
            blocking =
                (Blocking)
                    compositeDecoder.y(
                        serialDescriptor,
                        8,
                        BlockingSerializer.INSTANCE,
                        blocking);
            mask |= 256;
            break;
          case 9:
            accessInfo =
                (AccessInfo)
                    compositeDecoder.y(
                        serialDescriptor,
                        9,
                        AccessInfoSerializer.INSTANCE,
                        accessInfo);
            mask |= 512;
            break;
          case 10:
            policyInfo =
                (PolicyInfo)
                    compositeDecoder.y(
                        serialDescriptor,
                        10,
                        PolicyInfoSerializer.instance,
                        policyInfo);
            mask |= 1024;
            break;
          case 11:
            timeRequestInfo =
                (TimeRequestInfo)
                    compositeDecoder.j(
                        serialDescriptor,
                        11,
                        TimeRequestInfoSerializer.INSTANCE,
                        timeRequestInfo);
            mask |= 2048;
            break;
          case 12:
            canRequestTime = compositeDecoder.x(serialDescriptor, 12);
            mask |= 4096;
            break;
          case 13:
            str2 =
                (String)
                    compositeDecoder.j(
                        serialDescriptor, 13, w3.Z_2.a, str2);
            mask |= 8192;
            break;
          case 14:
            protectionInfo =
                (ProtectionInfo)
                    compositeDecoder.y(
                        serialDescriptor,
                        14,
                        ProtectionInfoSerializer.INSTANCE,
                        protectionInfo);
            mask |= 16384;
            break;
          case 15:
            lastEventId = compositeDecoder.k(serialDescriptor, 15);
            mask |= 32768;
            break;
          case 16:
            scheduleInfo =
                (ScheduleInfo)
                    compositeDecoder.j(
                        serialDescriptor,
                        16,
                        ScheduleInfoSerializer.INSTANCE,
                        scheduleInfo);
            mask |= 65536;
            break;
          case 17:
            tomorrowInfo =
                (TomorrowInfo)
                    compositeDecoder.j(
                        serialDescriptor,
                        17,
                        TomorrowInfoSerializer.INSTANCE,
                        tomorrowInfo);
            mask |= 131072;
            break;
          default:
            // An index outside 0 to 17 throws.
            throw new s3.d_2(decodeElementIndex);
        }
    }
    compositeDecoder.b(serialDescriptor);
    // Elements that were never read pass their initial values (null, 0 or false). The mask is what
    // tells DeviceState which values were actually present.
    return new DeviceState(
        mask,
        str,
        childInfo,
        balance,
        screenSeconds,
        dayInfo,
        list,
        list2,
        goal,
        blocking,
        accessInfo,
        policyInfo,
        timeRequestInfo,
        canRequestTime,
        str2,
        protectionInfo,
        lastEventId,
        scheduleInfo,
        tomorrowInfo);
  }

  @Override
  public s3.a_2[] c() {
    s3.a_2[] serializers = DeviceState.childSerializers;
    w3.Z_2 stringSerializer = w3.Z_2.a;
    // Positions must match the element indexes. The nullable elements go through I3.d_2.H,
    // matching their j reads.
    return new s3.a_2[] {
      stringSerializer,
      ChildInfoSerializer.INSTANCE,
      w3.B_2.a,
      w3.B_2.a,
      DayInfoSerializer.INSTANCE,
      serializers[5],
      serializers[6],
      I3.d_2.H(GoalSerializer.INSTANCE),
      BlockingSerializer.INSTANCE,
      AccessInfoSerializer.INSTANCE,
      PolicyInfoSerializer.instance,
      I3.d_2.H(TimeRequestInfoSerializer.INSTANCE),
      w3.f.a,
      I3.d_2.H(stringSerializer),
      ProtectionInfoSerializer.INSTANCE,
      w3.H_2.a,
      I3.d_2.H(ScheduleInfoSerializer.INSTANCE),
      I3.d_2.H(TomorrowInfoSerializer.INSTANCE)
    };
  }

  @Override
  public u3.e_2 d() {
    return descriptor;
  }
}
