package child.data;

/**
 * Serializer for UnlockBody, which has one required element, code, at index 0.
 */
public final class UnlockBodySerializer implements w3.w_2 {

  public static final UnlockBodySerializer INSTANCE =
      new UnlockBodySerializer();

  private static final u3.e_2 descriptor;

  static {
    w3.O_2 pluginGeneratedSerialDescriptor =
        new w3.O_2("fr.solvovan.child.data.UnlockBody", INSTANCE, 1);
    pluginGeneratedSerialDescriptor.m("code", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public void a(y3.o_2 encoder, Object obj) {
    UnlockBody value = (UnlockBody) obj;
    Y2.i_2.e(value, "value");
    u3.e_2 descriptor = UnlockBodySerializer.descriptor;
    y3.o_2 composite = encoder.a(descriptor);
    var text = value.code;
    composite.t(descriptor, 0, text);
    composite.u(descriptor);
  }

  @Override
  public Object b(v3.b_2 decoder) {
    u3.e_2 descriptor = UnlockBodySerializer.descriptor;
    v3.a_2 decoder2 = decoder.p(descriptor);
    boolean decodeSequentially = true;
    String text = null;
    // Set once the only element has been read.
    int bitMask = 0b00000000000000000000000000000000;
    while (decodeSequentially) {
      int decodeElementIndex = decoder2.a(descriptor);
      if (decodeElementIndex == -1) {
          decodeSequentially = false;
      } else {
        // Any index other than -1 or 0 throws.
        if (decodeElementIndex != 0) throw new s3.d_2(decodeElementIndex);
        text = decoder2.w(descriptor, 0);
        // A plain assignment is enough because there is a single element. If code repeats, the
        // last value wins.
        bitMask = 1;
      }
    }
    decoder2.b(descriptor);
    // The argument order here is (text, mask), the reverse of the other mask constructors.
    return new UnlockBody(text, bitMask);
  }

  @Override
  public s3.a_2[] c() {
    return new s3.a_2[] {w3.Z_2.a};
  }

  @Override
  public u3.e_2 d() {
    return descriptor;
  }
}
