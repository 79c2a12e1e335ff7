package app.ui;

import fr.solvovan.child.BlockActivity;

/**
 * Kind 0 loads the activity state. Every other kind loads its settings.
 */
public final class BlockActivityThunk extends Y2.j_2 implements X2.a_2 {
    public final int kind;
    public final BlockActivity activity;
    public BlockActivityThunk(BlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        super(0);
    }

    @Override
    public final Object a() {
        switch (kind) {
        case 0: return activity.loadState();
        default: return activity.loadSettings();
        }
    }
}
