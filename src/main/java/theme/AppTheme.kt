package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home.SectionLambda

/**
 * The app's MaterialTheme: the light or dark colour scheme built from the app's colours and
 * [AppTypography], around content. The body is SectionLambda's theme branch.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    SectionLambda(2, content).invoke(currentComposer, 0)
}
