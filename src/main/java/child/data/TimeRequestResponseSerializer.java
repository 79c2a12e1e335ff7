package child.data;

/**
 * Serializer for TimeRequestResponse. It has two required string elements, requestId at index 0
 * and status at index 1, in the order the descriptor registers them.
 */
public final class TimeRequestResponseSerializer implements w3.w_2 {

  public static final TimeRequestResponseSerializer INSTANCE =
      new TimeRequestResponseSerializer();

  private static final u3.e_2 descriptor;

  static {
    // The order of the m calls fixes each element's index. Encode, decode and the array from c
    // must all follow it.
    w3.O_2 pluginGeneratedSerialDescriptor =
        new w3.O_2("fr.solvovan.child.data.TimeRequestResponse", INSTANCE, 2);
    pluginGeneratedSerialDescriptor.m("requestId", false);
    pluginGeneratedSerialDescriptor.m("status", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void a(y3.o_2 encoder, Object obj) {
    TimeRequestResponse value = (TimeRequestResponse) obj;
    Y2.i_2.e(value, "value");
    u3.e_2 descriptor = TimeRequestResponseSerializer.descriptor;
    // Both elements are always written, in index order. The structure opened here is closed by the
    // u call.
    y3.o_2 composite = encoder.a(descriptor);

    String text = value.requestId;

    composite.t(descriptor, 0, text);
    var serializable = value.status;
    composite.t(descriptor, 1, serializable);
    composite.u(descriptor);
  }

  @Override
  public Object b(v3.b_2 decoder) {
    u3.e_2 descriptor = TimeRequestResponseSerializer.descriptor;

    v3.a_2 decoder2 = decoder.p(descriptor);
    String str = null;
    String value2 = null;
    boolean decodeSequentially = true;
    // Bit n is set once element n has been read.
    int index = 0;

    // Elements may arrive in any order until the decoder reports -1. An index other than 0 or 1
    // throws.
    do {
        // Start the decoding loop.
      int decodeElementIndex = decoder2.a(descriptor);

      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) throw new s3.d_2(decodeElementIndex);

          value2 = decoder2.w(descriptor, 1);
          index |= 0b00000000000000000000000000000010;
        } else {
          str = decoder2.w(descriptor, 0);
          index |=
              0b00000000000000000000000000000001; // The bitmask.
        }

      } else {
        decodeSequentially = false;
      }
    } while (decodeSequentially);

    decoder2.b(descriptor);
    // If only one element was read, the mask is 1 or 2, and the constructor rejects it because it
    // needs the value 3.
    return new TimeRequestResponse(index, str, value2);
  }

  @Override
  public s3.a_2[] c() {
    w3.Z_2 stringSerializer = w3.Z_2.a;
    return new s3.a_2[] {stringSerializer, stringSerializer};
  }

  @Override
  public u3.e_2 d() {
    return descriptor;
  }
}
