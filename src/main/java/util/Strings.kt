/*
 * Pushes the status texts to the home screen: updateWidget fills one RemoteViews from the
 * status_widget layout with the balance, time and status of a WidgetContent.
 */
package util

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import app.alarm.WidgetContent
import fr.solvovan.child.R
import fr.solvovan.child.util.StatusWidget

object Strings {

    /** Writes the three texts into every placed [StatusWidget]. */
    @JvmStatic
    fun updateWidget(context: Context, content: WidgetContent) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, StatusWidget::class.java))
        val views = RemoteViews(context.packageName, R.layout.status_widget)
        views.setTextViewText(R.id.widget_balance, content.balance)
        views.setTextViewText(R.id.widget_time, content.time)
        views.setTextViewText(R.id.widget_status, content.status)
        // One call sends the same views to every id found above; with no widget placed the id
        // array is empty.
        manager.updateAppWidget(ids, views)
    }
}
