package app.home;

import app.util.ComposeHelpers;

import app.widgets.Strings;

import child.data.HomeData;

/**
 * Three content calls share this class and are chosen by kind. Kind 0 takes two strings, kind 1
 * takes a HomeData and an F2.a_2, and other kinds take a string and an X2.a_2.
 */
public final class ContentLambda implements X2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ContentLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0: {
                int flags = H.d_2.R(this.changed | 1);
                Strings.InfoLine((String) this.first, (String) this.second, composer, flags);
                return K2.z_2.a;
            }
            case 1: {
                int flags = H.d_2.R(this.changed | 1);
                ComposeHelpers.TimerCard((HomeData) this.first, (F2.a_2) this.second, composer, flags);
                return K2.z_2.a;
            }
            // first and second are cast per kind, so a pair built for another kind throws
            // ClassCastException only when it is composed.
            default: {
                int flags = H.d_2.R(this.changed | 1);
                y1.s_2.K((String) this.first, (X2.a_2) this.second, composer, flags);
                return K2.z_2.a;
            }
        }
    }
}
