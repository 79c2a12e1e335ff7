/*
 * Runs one of two zero-argument actions for a BlockActivity, chosen by kind. Kind 0 builds a
 * view-model factory whose only initializer creates BlockViewModel through a LambdaDispatcher
 * bound to the activity. Any other kind reopens MainActivity from the block screen.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import android.content.Intent;

import fr.solvovan.child.BlockActivity;
import fr.solvovan.child.MainActivity;

public final class BlockActivityAction implements Function0 {
    public final int kind;
    public final BlockActivity activity;

    public BlockActivityAction(BlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BlockActivity blockActivity = this.activity;
        // Only 0 is special; every other value, negatives included, takes the default branch.
        switch (kind) {
            case 0:
                InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
                Function1 initializer = new LambdaDispatcher(1, blockActivity);
                factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(BlockViewModel.class), initializer);
                // The factory is returned for the caller to use; nothing here creates the view
                // model itself.
                return factoryBuilder.build();
            default:
                Intent intent = new Intent(blockActivity, (Class<?>) MainActivity.class);
                // CLEAR_TOP finishes activities that sit above an existing MainActivity, and
                // NEW_TASK allows the start to happen in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                blockActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
