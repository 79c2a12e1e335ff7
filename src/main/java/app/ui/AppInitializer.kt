/*
 * Callback chosen by kind: kind 0 passes a scan result's non-null contents to the view model as a
 * deep link, and any other kind builds a BlockViewModel from the app container.
 */
package app.ui

import com.journeyapps.barcodescanner.ScanIntentResult
import fr.solvovan.child.App
import fr.solvovan.child.MainActivity

class AppInitializer(private val activity: MainActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val result = arg as ScanIntentResult
            if (result.contents != null) activity.viewModel.onDeepLink(result.contents)
            Unit
        }
        else -> {
            BlockViewModel((activity.application as App).appContainer())
        }
    }
}
