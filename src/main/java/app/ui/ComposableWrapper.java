package app.ui;

import app.sort.SortUtils;
import app.util.ComposeHelpers;
import child.data.BlockReason;
import child.data.SessionState;
import child.data.TimeRequestInfo;
import model.ScreenModel;

/**
 * Holds the arguments for one of two panels so it can be re-invoked later with a composer. Kind 0
 * calls RequestPanel and kind 1 calls SessionPanel.
 */
public final class ComposableWrapper implements X2.e_2 {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object param;
    public final X2.a_2 block;
    public final X2.a_2 trailing;
    public final K2.e_2 slot;
    public final int bits;

    public ComposableWrapper(BlockReason owner, boolean flag, TimeRequestInfo param, X2.a_2 block, X2.c_2 slot, X2.a_2 trailing, int bits) {
        kind = 0;
        this.owner = owner;
        this.flag = flag;
        this.param = param;
        this.block = block;
        this.slot = slot;
        this.trailing = trailing;
        this.bits = bits;
    }

    /**
     * In this constructor, trailing comes before slot, the reverse of the kind 0 constructor.
     * Callers must keep that argument order.
     */
    public ComposableWrapper(SessionState owner, boolean flag, ScreenModel param, X2.a_2 block, X2.a_2 trailing, X2.a_2 slot, int bits) {
        kind = 1;
        this.owner = owner;
        this.flag = flag;
        this.param = param;
        this.block = block;
        this.trailing = trailing;
        this.slot = slot;
        this.bits = bits;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        switch (kind) {
        case 0: {
            H.p_2 composer = (H.p_2) composerObject;
            ((Integer) changedObject).intValue();
            // The incoming changed value is unboxed but not used. The stored bits, with bit 0
            // forced on, go to H.d_2.R instead.
            int changed = H.d_2.R(bits | 1);
            SortUtils.RequestPanel((BlockReason) owner, flag, (TimeRequestInfo) param, block, (X2.c_2) slot, trailing, composer, changed);
            return K2.z_2.a;
        }
        default: {
            H.p_2 composer = (H.p_2) composerObject;
            ((Integer) changedObject).intValue();
            int changed = H.d_2.R(bits | 1);
            ComposeHelpers.SessionPanel((SessionState) owner, flag, (ScreenModel) param, block, trailing, (X2.a_2) slot, composer, changed);
            return K2.z_2.a;
        }
        }
    }
}
