package fr.solvovan.child.util

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.alarm.widgetContent
import fr.solvovan.child.App
import util.Strings

/**
 * Home-screen widget with the Limis balance, the screen time left and the access status. A placed
 * widget gets the current home state at once; later changes come from HeartbeatService.
 */
class StatusWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val home = (context.applicationContext as App).appContainer().repository.stateFlow.value
        Strings.updateWidget(context, widgetContent(home?.state, home != null && home.offline))
    }
}
