package fr.solvovan.child

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.BlockActivityAction
import app.ui.BlockScreenContent
import app.ui.BlockViewModel
import app.ui.FocusAction
import app.ui.observeState
import kotlinx.coroutines.launch

/**
 * The block screen, shown over an app the child may not use now. It closes itself as soon as the
 * block state is cleared.
 */
class BlockActivity : ComponentActivity() {
    @Suppress("UNCHECKED_CAST")
    val viewModel: BlockViewModel by viewModels(factoryProducer = BlockActivityAction(this, 0) as () -> ViewModelProvider.Factory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BlockScreenContent(this, 3).Content()
        }
        lifecycleScope.launch { observeState(this@BlockActivity) }
    }

    /** Leaves the blocked app for the home screen. */
    fun goHome() {
        FocusAction(0, this, BlockActivity::class.java, "goHome", "goHome()V", 0, 0).invoke()
    }
}
