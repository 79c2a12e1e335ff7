package app.ui;

import data.MemoryStore;

import android.content.Intent;

import fr.solvovan.child.BlockActivity;
import fr.solvovan.child.MainActivity;

// ── BEGIN BlockActivityAction ───────────────────────────
public final class BlockActivityAction implements X2.a_2 {
    /**
     * Kind 0 builds the factory that creates BlockViewModel. Any other kind opens MainActivity.
     */
    public final int kind;
    public final BlockActivity activity;

    public BlockActivityAction(BlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        BlockActivity blockActivity = this.activity;
        switch (kind) {
            case 0:
                int i = BlockActivity.stable;
                MemoryStore factoryBuilder = new MemoryStore(1);
                LambdaDispatcher initializer = new LambdaDispatcher(1, blockActivity);
                factoryBuilder.addInitializer(Y2.u_2.a(BlockViewModel.class), initializer);
                return factoryBuilder.build();
            default:
                int i2 = BlockActivity.stable;
                Intent intent = new Intent(blockActivity, (Class<?>) MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK: an existing MainActivity
                // comes to the front, and the activities above it are cleared.
                intent.addFlags(67108864);
                intent.addFlags(268435456);
                blockActivity.startActivity(intent);
                return K2.z_2.a;
        }
    }
}
// ── END BlockActivityAction ───────────────────────────
