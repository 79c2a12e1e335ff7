package app.ui;

import app.alarm.PlannedAlarm;
import child.data.AppEntry;
import child.data.DeviceState;
import child.data.HomeData;
import child.data.RewardItem;
import child.data.TaskItem;

import java.util.Map;

/**
 * Maps one input to a value according to kind. The input type differs per kind.
 */
public final class SemanticsMapper implements X2.c_2 {
    public final int kind;


public SemanticsMapper(int kind) {
    this.kind = kind;
}

    @Override  // X2.c_2
    public final Object i(Object input) {
        K2.z_2 unit = K2.z_2.a;
        switch(this.kind) {
        case 0: {
            y0.j_2 semantics = (y0.j_2)input;
            Y2.i_2.e(semantics, "$this$semantics");
            y0.t_2.d(semantics, "Pause");
            return unit;
        }
        case 1: {
            return unit;
        }
        case 2: {
            // Done tasks map to 0 and open ones to 1, so an ascending order puts done tasks first.
            return ((TaskItem)input).done ? 0 : 1;
        }
        case 3: {
            String time = ((TaskItem)input).time;
            // A task without a time gets "99:99". As text, that compares after every "HH:mm"
            // value, so untimed tasks sort last.
            return time == null ? "99:99" : time;
        }
        case 4: {
            return ((TaskItem)input).title;
        }
        case 5: {
            HomeData homeData = (HomeData)input;
            if(homeData != null) {
                DeviceState deviceState = homeData.deviceState;
                if(deviceState != null) {
                    // Packs these seven fields into one list. Two results differ when any of them
                    // differs, and the result is null while no device state is present.
                    return L2.m_2.Z(new Object[]{deviceState.status, deviceState.schedule, deviceState.locked, deviceState.limits, deviceState.usage, deviceState.requests, homeData.connected});
                }
            }
            return null;
        }
        case 6: {
            return ((TaskItem)input).id;
        }
        case 7: {
            return ((RewardItem)input).id;
        }
        case 8: {
            // The key combines label and time, e.g. "Wake@07:30", so two alarms with the same
            // label but different times stay distinct.
            return ((PlannedAlarm)input).label() + "@" + ((PlannedAlarm)input).time;
        }
        case 9: {
            return ((AppEntry)input).name + "=" + ((AppEntry)input).value;
        }
        case 10: {
            return input instanceof j3.r_2 ? ((j3.r_2)input) : null;
        }
        case 11: {
            return input;
        }
        case 12: {
            Y2.i_2.e(((u3.a_2)input), "<this>");
            return unit;
        }
        case 13: {
            u3.a_2 descriptorBuilder = (u3.a_2)input;
            Y2.i_2.e(descriptorBuilder, "$this$buildSerialDescriptor");
            // Registers the five element kinds, each with a descriptor built by its own
            // DescriptorLambda.
            u3.a_2.a(descriptorBuilder, "JsonPrimitive", new x3.o_2(new DescriptorLambda(11)));
            u3.a_2.a(descriptorBuilder, "JsonNull", new x3.o_2(new DescriptorLambda(12)));
            u3.a_2.a(descriptorBuilder, "JsonLiteral", new x3.o_2(new DescriptorLambda(13)));
            u3.a_2.a(descriptorBuilder, "JsonObject", new x3.o_2(new DescriptorLambda(14)));
            u3.a_2.a(descriptorBuilder, "JsonArray", new x3.o_2(new DescriptorLambda(15)));
            return unit;
        }
        default: {
            Map.Entry entry = (Map.Entry)input;
            Y2.i_2.e(entry, "<destruct>");
            String key = (String)entry.getKey();
            x3.l_2 element = (x3.l_2)entry.getValue();
            StringBuilder builder = new StringBuilder();
            // The key goes through y3.s_2.a before the ':' and the element's text are appended.
            y3.s_2.a(builder, key);
            String text = builder.append(':').append(element).toString();
            Y2.i_2.d(text, "toString(...)");
            return text;
        }
    }
  }
}
