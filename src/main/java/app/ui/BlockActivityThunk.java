/*
 * Defers a read from the held BlockActivity until invoke runs. Each call fetches the getter result
 * afresh, so construction keeps only the activity and the kind.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import fr.solvovan.child.BlockActivity;

/**
 * Kind 0 returns the view-model store. Every other kind returns the creation extras.
 */
public final class BlockActivityThunk extends Lambda implements Function0 {
    public final int kind;
    public final BlockActivity activity;
    public BlockActivityThunk(BlockActivity activity, int kind) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: return activity.getViewModelStore();
        default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
