package child.data;

/**
 * Generated serializer for {@link TaskItem}; optional fields are skipped when they hold their defaults.
 */
public final class TaskItemSerializer implements w3.w_2 {
    public static final TaskItemSerializer INSTANCE;
    private static final u3.e_2 descriptor;

    static {
        final TaskItemSerializer taskItemSerializer = new TaskItemSerializer();
        INSTANCE = taskItemSerializer;
        // 11 elements. id, title and slot are required and the rest are optional. Index i sets
        // mask bit 1 << i, e.g. slot at index 6 sets 0x40 and status at index 10 sets 0x400.
        final w3.O_2 generatedDescriptor = new w3.O_2("fr.solvovan.child.data.TaskItem", taskItemSerializer, 11);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("title", false);
        generatedDescriptor.m("icon", true);
        generatedDescriptor.m("tokens", true);
        generatedDescriptor.m("mandatory", true);
        generatedDescriptor.m("bonus", true);
        generatedDescriptor.m("slot", false);
        generatedDescriptor.m("reminderTime", true);
        generatedDescriptor.m("startTime", true);
        generatedDescriptor.m("deadlineTime", true);
        generatedDescriptor.m("status", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s3.a_2[] c() {
        final w3.Z_2 a = w3.Z_2.a;
        // Order must match the descriptor indices. Elements 7 to 9 wrap the string serializer with
        // I3.d_2.H. They are the ones read with composite.j, written with composite.o, and
        // compared against null.
        return new s3.a_2[] { a, a, a, w3.B_2.a, w3.f.a, w3.f.a, a, I3.d_2.H(a), I3.d_2.H(a), I3.d_2.H(a), a };
    }

    @Override
    public final Object b(final v3.b_2 decoder) {
        final u3.e_2 descriptor = this.d();
        final v3.a_2 composite = decoder.p(descriptor);
        String id = null;
        String title = null;
        String icon = null;
        String slot = null;
        String reminderTime = null;
        String startTime = null;
        String deadlineTime = null;
        String status = null;
        int i = 1;
        int mask = 0;
        int tokens = 0;
        int bonus = 0;
        // mandatory and bonus are held as 0 or 1 until they are turned back into booleans for the
        // constructor.
        int mandatory = 0;
        while (i != 0) {
            final int index = composite.a(descriptor);
            switch (index) {
                default: {
                    // An unknown index throws instead of being skipped.
                    throw new s3.d_2(index);
                }
                case -1: {
                    i = 0;
                    continue;
                }
                case 0: {
                    id = composite.w(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    title = composite.w(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    icon = composite.w(descriptor, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    tokens = composite.s(descriptor, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    mandatory = (composite.x(descriptor, 4) ? 1 : 0);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    bonus = (composite.x(descriptor, 5) ? 1 : 0);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    slot = composite.w(descriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    // The value read so far is passed back in, so a repeated key starts from the
                    // earlier value.
                    reminderTime = (String) composite.j(descriptor, 7, w3.Z_2.a, (Object)reminderTime);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    startTime = (String) composite.j(descriptor, 8, w3.Z_2.a, (Object)startTime);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    deadlineTime = (String) composite.j(descriptor, 9, w3.Z_2.a, (Object)deadlineTime);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    status = composite.w(descriptor, 10);
                    mask |= 0x400;
                    continue;
                }
            }
        }
        composite.b(descriptor);
        // The mask tells TaskItem which of the 11 fields were actually present in the input.
        return new TaskItem(mask, id, title, icon, tokens, mandatory != 0, bonus != 0, slot, reminderTime, startTime, deadlineTime, status);
    }

    @Override
    public final u3.e_2 d() {
        return TaskItemSerializer.descriptor;
    }

    @Override
    public final void a(final y3.o_2 encoder, final Object value) {
        final TaskItem taskItem = (TaskItem)value;
        Y2.i_2.e((Object)taskItem, "value");
        final u3.e_2 descriptor = this.d();
        final y3.o_2 composite = encoder.a(descriptor);
        composite.t(descriptor, 0, taskItem.id);
        composite.t(descriptor, 1, taskItem.title);
        // A field equal to its default is skipped unless composite.v asks for defaults. The
        // defaults are: icon "etoile", tokens 0, mandatory and bonus false, time fields null,
        // status "a_faire".
        if (composite.v(descriptor) || !Y2.i_2.a((Object)taskItem.icon, (Object)"etoile")) {
            composite.t(descriptor, 2, taskItem.icon);
        }
        if (composite.v(descriptor) || taskItem.tokens != 0) {
            // composite.l takes the index and value before the descriptor, unlike the other write
            // calls.
            composite.l(3, taskItem.tokens, descriptor);
        }
        if (composite.v(descriptor) || taskItem.mandatory) {
            composite.c(descriptor, 4, taskItem.mandatory);
        }
        if (composite.v(descriptor) || taskItem.bonus) {
            composite.c(descriptor, 5, taskItem.bonus);
        }
        // slot is required and always written, like id and title.
        composite.t(descriptor, 6, taskItem.slot);
        if (composite.v(descriptor) || taskItem.reminderTime != null) {
            composite.o(descriptor, 7, w3.Z_2.a, (Object)taskItem.reminderTime);
        }
        if (composite.v(descriptor) || taskItem.startTime != null) {
            composite.o(descriptor, 8, w3.Z_2.a, (Object)taskItem.startTime);
        }
        if (composite.v(descriptor) || taskItem.deadlineTime != null) {
            composite.o(descriptor, 9, w3.Z_2.a, (Object)taskItem.deadlineTime);
        }
        if (composite.v(descriptor) || !Y2.i_2.a((Object)taskItem.status, (Object)"a_faire")) {
            composite.t(descriptor, 10, taskItem.status);
        }
        composite.u(descriptor);
    }
}
