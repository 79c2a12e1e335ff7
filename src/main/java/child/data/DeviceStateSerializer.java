/*
 * Converts DeviceState to and from kotlinx.serialization structured input and output through one
 * shared descriptor of 18 named elements. serialize writes elements 0 to 4 every time, and each
 * later element only when the format asks for defaults or the value differs from its default.
 * deserialize reads elements in whatever order the decoder reports them, records each one as a bit
 * in a mask, and passes the mask with all values to the DeviceState constructor. childSerializers
 * lists the serializer for each element by index, reusing the list serializers held in
 * DeviceState.$childSerializers.
 */
package child.data;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class DeviceStateSerializer implements GeneratedSerializer {

  /**
   * The single instance; it is set before the static block runs, so the descriptor built there
   * receives a non-null reference to it.
   */
  public static final DeviceStateSerializer INSTANCE =
      new DeviceStateSerializer();

  /**
   * Assigned once in the static block and read by every method, so all of them use the same
   * element indexes.
   */
  private static final SerialDescriptor descriptor;

  static {
    // Indexes 0 to 4 (serverTime, child, balance, screenSeconds, day) are required; 5 to 17 are
    // optional. The order of the addElement calls fixes every index used in encode, decode and childSerializers.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.DeviceState", INSTANCE, 18);
    // The 18 passed to the constructor above must equal the number of addElement calls.
    pluginGeneratedSerialDescriptor.addElement("serverTime", false);
    pluginGeneratedSerialDescriptor.addElement("child", false);
    pluginGeneratedSerialDescriptor.addElement("balance", false);
    pluginGeneratedSerialDescriptor.addElement("screenSeconds", false);
    pluginGeneratedSerialDescriptor.addElement("day", false);
    // The second argument, true from here to index 17, marks the element as optional in the
    // descriptor.
    pluginGeneratedSerialDescriptor.addElement("tasks", true);
    pluginGeneratedSerialDescriptor.addElement("rewards", true);
    pluginGeneratedSerialDescriptor.addElement("goal", true);
    pluginGeneratedSerialDescriptor.addElement("blocking", true);
    pluginGeneratedSerialDescriptor.addElement("access", true);
    pluginGeneratedSerialDescriptor.addElement("policy", true);
    pluginGeneratedSerialDescriptor.addElement("timeRequest", true);
    pluginGeneratedSerialDescriptor.addElement("canRequestTime", true);
    pluginGeneratedSerialDescriptor.addElement("consentAt", true);
    pluginGeneratedSerialDescriptor.addElement("protection", true);
    pluginGeneratedSerialDescriptor.addElement("lastEventId", true);
    pluginGeneratedSerialDescriptor.addElement("schedule", true);
    pluginGeneratedSerialDescriptor.addElement("tomorrow", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    DeviceState self = (DeviceState) value;
    // The cast above lets null through, so a null value is rejected here before beginStructure is
    // called.
    Intrinsics.checkNotNullParameter(self, "value");
    // The same descriptor object must be passed to every encode call and to endStructure.
    SerialDescriptor descriptor = DeviceStateSerializer.descriptor;
    // Elements are written in ascending index order between this beginStructure and the
    // endStructure at the end of the method.
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    String serverTime = self.serverTime;
    // Elements 0 to 4 are written with no default check, so they appear in every output.
    composite.encodeStringElement(descriptor, 0, serverTime);
    composite.encodeSerializableElement(descriptor, 1, ChildInfoSerializer.INSTANCE, self.child);
    // balance and screenSeconds are ints written with encodeIntElement, matching IntSerializer at
    // positions 2 and 3 in childSerializers.
    composite.encodeIntElement(descriptor, 2, self.balance);
    composite.encodeIntElement(descriptor, 3, self.screenSeconds);
    composite.encodeSerializableElement(descriptor, 4, DayInfoSerializer.INSTANCE, self.day);
    // Optional elements are only written when the encoder requires it or the value differs from the default.
    if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(self.tasks, EmptyList.INSTANCE)) {
      // Example: an empty ArrayList of tasks equals EmptyList.INSTANCE under List equality, so
      // element 5 is left out unless the format asks for defaults. The serializer instance is the
      // same one deserialize uses.
      composite.encodeSerializableElement(descriptor, 5, DeviceState.$childSerializers[5], self.tasks);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(self.rewards, EmptyList.INSTANCE)) {
      composite.encodeSerializableElement(descriptor, 6, DeviceState.$childSerializers[6], self.rewards);
    }
    // Nullable elements (goal, timeRequest, consentAt, schedule, tomorrow) are skipped when null
    // and written with encodeNullableSerializableElement instead of encodeSerializableElement.
    if (composite.shouldEncodeElementDefault(descriptor, 7) || self.goal != null) {
      // A null goal is only written here when shouldEncodeElementDefault is true, and then as an
      // explicit null.
      composite.encodeNullableSerializableElement(descriptor, 7, GoalSerializer.INSTANCE, self.goal);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(self.blocking, new Blocking())) {
      // The default is a freshly built Blocking, so whether this element is skipped depends on
      // Blocking.equals; AccessInfo, PolicyInfo and ProtectionInfo below follow the same pattern.
      composite.encodeSerializableElement(descriptor, 8, BlockingSerializer.INSTANCE, self.blocking);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(self.access, new AccessInfo())) {
      composite.encodeSerializableElement(descriptor, 9, AccessInfoSerializer.INSTANCE, self.access);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(self.policy, new PolicyInfo())) {
      composite.encodeSerializableElement(descriptor, 10, PolicyInfoSerializer.INSTANCE, self.policy);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 11) || self.timeRequest != null) {
      composite.encodeNullableSerializableElement(descriptor, 11, TimeRequestInfoSerializer.INSTANCE, self.timeRequest);
    }
    // false is the default here, so canRequestTime is written only when it is true or when
    // shouldEncodeElementDefault reports true.
    if (composite.shouldEncodeElementDefault(descriptor, 12) || self.canRequestTime) {
      composite.encodeBooleanElement(descriptor, 12, self.canRequestTime);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 13) || self.consentAt != null) {
      // consentAt is a nullable string, so it goes through StringSerializer as a serializable
      // element rather than encodeStringElement, which takes a non-null string.
      composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, self.consentAt);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(self.protection, new ProtectionInfo())) {
      composite.encodeSerializableElement(descriptor, 14, ProtectionInfoSerializer.INSTANCE, self.protection);
    }
    // Zero counts as the default for element 15 and is left out.
    if (composite.shouldEncodeElementDefault(descriptor, 15) || self.lastEventId != 0) {
      composite.encodeLongElement(descriptor, 15, self.lastEventId);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 16) || self.schedule != null) {
      composite.encodeNullableSerializableElement(descriptor, 16, ScheduleInfoSerializer.INSTANCE, self.schedule);
    }
    if (composite.shouldEncodeElementDefault(descriptor, 17) || self.tomorrow != null) {
      composite.encodeNullableSerializableElement(descriptor, 17, TomorrowInfoSerializer.INSTANCE, self.tomorrow);
    }
    // Closes the structure; it is reached only when no element write above has thrown.
    composite.endStructure(descriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    // Values are gathered into locals and the object is built only after the loop, because the
    // decoder may report elements in any order and may leave optional ones out.
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // The list serializers for elements 5 and 6 come from DeviceState.$childSerializers, so encode,
    // decode and childSerializers share the same instances.
    KSerializer[] serializers = DeviceState.$childSerializers;
    String serverTime = null;
    ChildInfo child = null;
    // Bit n is set once element n has been read.
    int mask = 0;
    // Each local starts at null, 0 or false; an element that never appears keeps that value and
    // its mask bit stays clear.
    int balance = 0;
    DayInfo day = null;
    List tasks = null;
    List rewards = null;
    Goal goal = null;
    Blocking blocking = null;
    AccessInfo access = null;
    PolicyInfo policy = null;
    TimeRequestInfo timeRequest = null;
    boolean canRequestTime = false;
    String consentAt = null;
    ProtectionInfo protection = null;
    long lastEventId = 0;
    ScheduleInfo schedule = null;
    TomorrowInfo tomorrow = null;
    // Loop flag; it is cleared only by index -1, which the decoder returns once no elements
    // remain.
    boolean reading = true;
    int screenSeconds = 0;
    while (reading) {
      // Returns 0 to 17 for the next element present in the input, or -1
      // (CompositeDecoder.DECODE_DONE) when the structure is done.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // serverTime is read as a plain string; if it is absent it stays null and bit 0 stays
            // clear.
            serverTime = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            // Each case ORs in 1 << index: element 4 sets 16, element 12 sets 4096 and element 17
            // sets 131072.
            mask |= 1;
            break;
          case 1:
            // The current local is passed as the previous value; if the input repeats an element,
            // the later read replaces the local and the bit is simply set again.
            child =
                (ChildInfo)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        ChildInfoSerializer.INSTANCE,
                        child);
            mask |= 2;
            break;
          case 2:
            balance = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            mask |= 4;
            break;
          case 3:
            screenSeconds = compositeDecoder.decodeIntElement(serialDescriptor, 3);
            mask |= 8;
            break;
          case 4:
            day =
                (DayInfo)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        4,
                        DayInfoSerializer.INSTANCE,
                        day);
            mask |= 16;
            break;
          case 5:
            // tasks and rewards use serializers[5] and serializers[6], the same instances
            // serialize writes with.
            tasks =
                (List)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        5,
                        serializers[5],
                        tasks);
            mask |= 32;
            break;
          case 6:
            rewards =
                (List)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        6,
                        serializers[6],
                        rewards);
            mask |= 64;
            break;
          case 7:
            // Nullable elements are read with decodeNullableSerializableElement and the others with decodeSerializableElement, matching the encodeNullableSerializableElement and encodeSerializableElement writes
            // on the encode side.
            goal =
                (Goal)
                    compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        7,
                        GoalSerializer.INSTANCE,
                        goal);
            mask |= 128;
            break;
          case 8:
            blocking =
                (Blocking)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        8,
                        BlockingSerializer.INSTANCE,
                        blocking);
            mask |= 256;
            break;
          case 9:
            access =
                (AccessInfo)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        9,
                        AccessInfoSerializer.INSTANCE,
                        access);
            mask |= 512;
            break;
          case 10:
            policy =
                (PolicyInfo)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        10,
                        PolicyInfoSerializer.INSTANCE,
                        policy);
            mask |= 1024;
            break;
          case 11:
            timeRequest =
                (TimeRequestInfo)
                    compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        11,
                        TimeRequestInfoSerializer.INSTANCE,
                        timeRequest);
            mask |= 2048;
            break;
          case 12:
            // Boolean and numeric elements have no previous value to pass and are read with the
            // primitive decode calls.
            canRequestTime = compositeDecoder.decodeBooleanElement(serialDescriptor, 12);
            mask |= 4096;
            break;
          case 13:
            consentAt =
                (String)
                    compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 13, StringSerializer.INSTANCE, consentAt);
            mask |= 8192;
            break;
          case 14:
            protection =
                (ProtectionInfo)
                    compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        14,
                        ProtectionInfoSerializer.INSTANCE,
                        protection);
            mask |= 16384;
            break;
          case 15:
            // lastEventId is read with decodeLongElement, matching LongSerializer at position 15
            // in childSerializers.
            lastEventId = compositeDecoder.decodeLongElement(serialDescriptor, 15);
            mask |= 32768;
            break;
          case 16:
            schedule =
                (ScheduleInfo)
                    compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        16,
                        ScheduleInfoSerializer.INSTANCE,
                        schedule);
            mask |= 65536;
            break;
          case 17:
            tomorrow =
                (TomorrowInfo)
                    compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        17,
                        TomorrowInfoSerializer.INSTANCE,
                        tomorrow);
            mask |= 131072;
            break;
          default:
            // Any other index, neither -1 nor 0 to 17, stops decoding with UnknownFieldException
            // and endStructure is not called.
            throw new UnknownFieldException(index);
        }
    }
    // Reached only once the loop ends through index -1.
    compositeDecoder.endStructure(serialDescriptor);
    // The mask tells the constructor which values were really read. Example: input holding only
    // the five required elements yields 1 + 2 + 4 + 8 + 16 = 31.
    return new DeviceState(
        mask,
        serverTime,
        child,
        balance,
        screenSeconds,
        day,
        tasks,
        rewards,
        goal,
        blocking,
        access,
        policy,
        timeRequest,
        canRequestTime,
        consentAt,
        protection,
        lastEventId,
        schedule,
        tomorrow);
  }

  @Override
  public KSerializer[] childSerializers() {
    // A new array is built on each call; index i holds the serializer for element i.
    KSerializer[] serializers = DeviceState.$childSerializers;
    // One StringSerializer reference serves both serverTime at position 0 and, wrapped by
    // getNullable, consentAt at position 13.
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Positions must match the element indexes. The nullable elements go through BuiltinSerializersKt.getNullable,
    // matching their decodeNullableSerializableElement reads.
    return new KSerializer[] {
      stringSerializer,
      ChildInfoSerializer.INSTANCE,
      IntSerializer.INSTANCE,
      IntSerializer.INSTANCE,
      DayInfoSerializer.INSTANCE,
      serializers[5],
      serializers[6],
      BuiltinSerializersKt.getNullable(GoalSerializer.INSTANCE),
      BlockingSerializer.INSTANCE,
      AccessInfoSerializer.INSTANCE,
      PolicyInfoSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(TimeRequestInfoSerializer.INSTANCE),
      BooleanSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(stringSerializer),
      ProtectionInfoSerializer.INSTANCE,
      LongSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(ScheduleInfoSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(TomorrowInfoSerializer.INSTANCE)
    };
  }

  /**
   * Returns the descriptor built in the static block, the same object every method here uses.
   */
  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
