package child.data;

import java.util.List;

/**
 * Serializer for TomorrowInfo. date at index 0 is required; tasks at 1 and slots at 2 are optional
 * and default in the constructor.
 */
public final class TomorrowInfoSerializer implements w3.w_2 {

  public static final TomorrowInfoSerializer INSTANCE =
      new TomorrowInfoSerializer();

  private static final u3.e_2 descriptor;

  static {
    // The order of the m calls fixes the indexes used by encode, decode, c and
    // TomorrowInfo.childSerializers.
    w3.O_2 pluginGeneratedSerialDescriptor = new w3.O_2("fr.solvovan.child.data.TomorrowInfo", INSTANCE, 3);

    // The order of properties matches the element indexes used below.
    pluginGeneratedSerialDescriptor.m("date", false);
    // Add a property to the descriptor.
    pluginGeneratedSerialDescriptor.m("tasks", true);
    pluginGeneratedSerialDescriptor.m("slots", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void a(y3.o_2 encoder, Object obj) {
    TomorrowInfo value = (TomorrowInfo) obj;
    Y2.i_2.e(value, "value");

    u3.e_2 descriptor = TomorrowInfoSerializer.descriptor;
    y3.o_2 composite = encoder.a(descriptor);

    String text = value.date;

    composite.t(descriptor, 0, text);

    // Only written when the encoder requires it or the value differs from the default.
    if ((composite.v(descriptor))
            || !Y2.i_2.a(
                value.tasks, L2.u_2.f)) {
      // The list serializers come from TomorrowInfo.childSerializers by element index, so that
      // array has to stay aligned with this descriptor.
      var objectSerializer = TomorrowInfo.childSerializers[1];
      var value2 = value.tasks;
      composite.p(descriptor, 1, objectSerializer, value2);
    }
    // And check for the next property.
    if (composite.v(descriptor)
            || !Y2.i_2.a(
                value.slots, L2.u_2.f)) {
      var value3 = TomorrowInfo.childSerializers[2];
      Object obj3 = value.slots;
      composite.p(descriptor, 2, value3, obj3);
    }

    composite.u(descriptor);
  }

  /**
   * Deserialize
   *
   * @param decoder decoder
   * @return a TomorrowInfo
   */
  @Override
  public Object b(v3.b_2 decoder) {
    u3.e_2 serialDescriptor = descriptor;

    v3.a_2 compositeDecoder = decoder.p(serialDescriptor);
    s3.a_2[] kSerializerArr = TomorrowInfo.childSerializers;
    String str = null;
    List list = null;
    List list2 = null;

    boolean decodeSequentially = true;
    // Bit n is set once element n has been read.
    int index = 0;

    // Elements can arrive in any order. Each branch sets only its own bit, and an index above 2
    // throws.
    do {
      // Start the decoding loop.
      int decodeElementIndex = compositeDecoder.a(serialDescriptor);

      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            if (decodeElementIndex != 2)
              throw new s3.d_2(decodeElementIndex);

            list2 =
                (List) compositeDecoder.y(serialDescriptor, 2, kSerializerArr[2], list2);
            index |=
                0b00000000000000000000000000000100; // The bitmask.
          } else {
            list =
                (List)
                    compositeDecoder.y(
                        serialDescriptor,
                        1,
                        kSerializerArr[1],
                        list);
            index |= 0b00000000000000000000000000000010;
          }

        } else {
          str = compositeDecoder.w(serialDescriptor, 0);
          index |= 0b00000000000000000000000000000001;
        }

      } else {
        decodeSequentially = false;
      }
    } while (decodeSequentially);

    compositeDecoder.b(serialDescriptor);
    // If tasks or slots is absent, its bit stays clear and the constructor fills in the default
    // list. Only a missing date fails.
    return new TomorrowInfo(index, str, list, list2);
  }

  @Override
  public s3.a_2[] c() {
    var serializers = TomorrowInfo.childSerializers;
    // Entry 0 of childSerializers is null, so the string serializer is supplied here directly for
    // date.
    return new s3.a_2[] {
      w3.Z_2.a, serializers[1], serializers[2]
    };
  }

  @Override
  public u3.e_2 d() {
    return descriptor;
  }
}
