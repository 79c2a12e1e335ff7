package app.home;

import family.setup.SetupScreens;

public final class ParentAdviceContent implements X2.e_2 {
    public final int changed;

    public ParentAdviceContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // Only the captured changed value reaches the screen, with bit 0 set; incoming flags are
        // ignored.
        SetupScreens.ParentAdvice(H.d_2.R(this.changed | 1), (H.p_2) composerArg);
        return K2.z_2.a;
    }
}
