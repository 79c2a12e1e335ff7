/*
 * Captures the arguments of one composable call and replays them when invoked as a Function2 with
 * a composer and a changed value. Each constructor fixes kind and fills the same fields. invoke
 * casts those fields back to the concrete types for that kind and returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import block.BlockScreenKt;
import app.util.ComposeHelpers;
import child.data.BlockReason;
import child.data.ConsoleState;
import child.data.TimeRequestInfo;
import app.prefs.DisplayPrefs;

/**
 * Holds the arguments for one of two panels so it can be re-invoked later with a composer. Kind 0
 * calls BlockScreen and kind 1 calls ConsoleCard.
 */
public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object param;
    public final Function0 block;
    public final Function0 trailing;
    /**
     * Typed as Function because kind 0 stores a Function1 here and kind 1 a Function0. invoke
     * casts it back to match the kind.
     */
    public final Function slot;
    public final int bits;

    /**
     * Arguments are taken in BlockScreen's parameter order, with slot before trailing. The kind 1
     * constructor takes trailing before slot, in ConsoleCard's order.
     */
    public ComposableWrapper(BlockReason owner, boolean flag, TimeRequestInfo param, Function0 block, Function1 slot, Function0 trailing, int bits) {
        kind = 0;
        this.owner = owner;
        this.flag = flag;
        this.param = param;
        this.block = block;
        this.slot = slot;
        this.trailing = trailing;
        this.bits = bits;
    }

    public ComposableWrapper(ConsoleState owner, boolean flag, DisplayPrefs param, Function0 block, Function0 trailing, Function0 slot, int bits) {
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
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
        case 0: {
            // A composerObject that is not a Composer, or a changedObject that is not an Integer,
            // fails with ClassCastException.
            Composer composer = (Composer) composerObject;
            ((Integer) changedObject).intValue();
            // The incoming changed value is unboxed but not used. The stored bits, with bit 0
            // forced on, go to updateChangedFlags instead.
            int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
            BlockScreenKt.BlockScreen((BlockReason) owner, flag, (TimeRequestInfo) param, block, (Function1) slot, trailing, composer, changed);
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerObject;
            ((Integer) changedObject).intValue();
            // For example, bits 6 becomes 7 before updateChangedFlags. Bits that already have bit
            // 0 set pass through the OR unchanged.
            int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
            ComposeHelpers.ConsoleCard((ConsoleState) owner, flag, (DisplayPrefs) param, block, trailing, (Function0) slot, composer, changed);
            return Unit.INSTANCE;
        }
        }
    }
}
