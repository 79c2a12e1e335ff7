/*
 * Converts TaskItem to and from an eleven-element structure through the kotlinx.serialization
 * encoder and decoder APIs. Decoding walks the element indices the decoder reports, stores each
 * value in a local and sets the matching bit of an eleven-bit mask, then hands mask and values to
 * a TaskItem constructor. Encoding always writes id, title and slot, and writes each other field
 * only when it differs from its default or the encoder asks for defaults. Descriptor index,
 * childSerializers position, mask bit and serialize order all follow the same sequence, so
 * changing one means changing all of them.
 */
package child.data;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for {@link TaskItem}; optional fields are skipped when they hold their defaults.
 */
public final class TaskItemSerializer implements GeneratedSerializer {
    public static final TaskItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TaskItemSerializer taskItemSerializer = new TaskItemSerializer();
        INSTANCE = taskItemSerializer;
        // The boolean given to addElement marks an element optional; id, title and slot are the
        // only required ones, matching the three fields serialize always writes.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("fr.solvovan.child.data.TaskItem", taskItemSerializer, 11);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("icon", true);
        generatedDescriptor.addElement("tokens", true);
        generatedDescriptor.addElement("mandatory", true);
        generatedDescriptor.addElement("bonus", true);
        generatedDescriptor.addElement("slot", false);
        generatedDescriptor.addElement("reminderTime", true);
        generatedDescriptor.addElement("startTime", true);
        generatedDescriptor.addElement("deadlineTime", true);
        generatedDescriptor.addElement("status", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer a = StringSerializer.INSTANCE;
        // Order must match the descriptor indices. Elements 7 to 9 wrap the string serializer with
        // BuiltinSerializersKt.getNullable. They are the ones read with composite.decodeNullableSerializableElement, written with composite.encodeNullableSerializableElement, and
        // compared against null.
        return new KSerializer[] { a, a, a, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, a, BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a), a };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        String title = null;
        String icon = null;
        String slot = null;
        String reminderTime = null;
        String startTime = null;
        String deadlineTime = null;
        String status = null;
        // i stays 1 until decodeElementIndex returns -1, which ends the loop.
        int i = 1;
        int mask = 0;
        int tokens = 0;
        int bonus = 0;
        // Booleans are held as ints 0 or 1 and turned back into booleans when the TaskItem is
        // built.
        int mandatory = 0;
        while (i != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    // Any index outside -1 to 10 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                case -1: {
                    i = 0;
                    continue;
                }
                case 0: {
                    id = composite.decodeStringElement(descriptor, 0);
                    // Each bit is 1 shifted left by the element index, from 0x1 for id up to 0x400
                    // for status at index 10.
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    title = composite.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    icon = composite.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    tokens = composite.decodeIntElement(descriptor, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    mandatory = (composite.decodeBooleanElement(descriptor, 4) ? 1 : 0);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    bonus = (composite.decodeBooleanElement(descriptor, 5) ? 1 : 0);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    slot = composite.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    // A present null sets bit 0x80 just like a present string, so an explicit null
                    // and an absent field both leave reminderTime null but differ in the mask.
                    reminderTime = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, (Object)reminderTime);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    startTime = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, (Object)startTime);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    deadlineTime = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, (Object)deadlineTime);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    status = composite.decodeStringElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input with only id, title and slot gives mask 0x1 | 0x2 | 0x40 = 0x43; the
        // other locals keep their starting values of null, 0 or false.
        return new TaskItem(mask, id, title, icon, tokens, mandatory != 0, bonus != 0, slot, reminderTime, startTime, deadlineTime, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TaskItemSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final TaskItem taskItem = (TaskItem)value;
        // A null value fails here with an exception before any element is written.
        Intrinsics.checkNotNullParameter((Object)taskItem, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // id and title are required, so they are written with no default check.
        composite.encodeStringElement(descriptor, 0, taskItem.id);
        composite.encodeStringElement(descriptor, 1, taskItem.title);
        // A field equal to its default is skipped unless composite.shouldEncodeElementDefault asks for
        // defaults. The defaults are: icon "etoile", tokens 0, mandatory and bonus false, time
        // fields null, status "a_faire".
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual((Object)taskItem.icon, (Object)"etoile")) {
            composite.encodeStringElement(descriptor, 2, taskItem.icon);
        }
        // A tokens count of 0 is left out by default, while a count such as 5 is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || taskItem.tokens != 0) {
            composite.encodeIntElement(descriptor, 3, taskItem.tokens);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || taskItem.mandatory) {
            composite.encodeBooleanElement(descriptor, 4, taskItem.mandatory);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || taskItem.bonus) {
            composite.encodeBooleanElement(descriptor, 5, taskItem.bonus);
        }
        // slot is required and written unconditionally, in its descriptor position between bonus
        // and the time fields.
        composite.encodeStringElement(descriptor, 6, taskItem.slot);
        // When defaults are requested a null time is written as an explicit null through the
        // nullable element encoder.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || taskItem.reminderTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, (String)taskItem.reminderTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || taskItem.startTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, (String)taskItem.startTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || taskItem.deadlineTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, (String)taskItem.deadlineTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual((Object)taskItem.status, (Object)"a_faire")) {
            composite.encodeStringElement(descriptor, 10, taskItem.status);
        }
        // endStructure closes the structure however many optional elements were skipped.
        composite.endStructure(descriptor);
    }
}
