package app.alarm

import child.data.DeviceState
import family.setup.SetupScreens

/**
 * The widget's texts for [state]: Limis balance, screen time left and access status, worded as on
 * the home screen. Offline, the status says so; without a state (not paired) the texts are empty.
 */
fun widgetContent(state: DeviceState?, offline: Boolean): WidgetContent {
    if (state == null) return WidgetContent("", "", "")
    val access = state.access
    val status = when {
        offline -> "Pas de r\u00e9seau"
        access.allowed -> "\u2705 Tu peux utiliser l\u2019\u00e9cran"
        access.reason == "mandatory_tasks" -> "\ud83d\udcdd Fais d\u2019abord tes t\u00e2ches obligatoires"
        access.reason == "curfew" -> "\ud83c\udf19 C\u2019est l\u2019heure de se reposer"
        access.reason == "locked" -> "\u23f8\ufe0f Pause : un parent a mis l\u2019\u00e9cran en pause"
        access.reason == "no_time" -> "\u23f1\ufe0f Plus de temps d\u2019\u00e9cran pour aujourd\u2019hui"
        else -> "\u23f8\ufe0f L\u2019\u00e9cran est en pause"
    }
    return WidgetContent("${state.balance} Limis", "\u23f1\ufe0f " + SetupScreens.formatDuration(state.screenSeconds), status)
}
