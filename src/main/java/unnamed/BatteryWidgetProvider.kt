/*
 * Refreshes a home-screen widget with the battery charge level. It reads the capacity percentage
 * from BatteryManager and picks a status text by a threshold of 70. It then attaches the base
 * provider's unstyled pending intent to the content area.
 */
package unnamed

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.BatteryManager
import android.widget.RemoteViews

import com.valmefen.dong.R

class BatteryWidgetProvider : BaseWidgetProvider() {

    @SuppressLint("RemoteViewLayout")
    override fun updateWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int) {
        val bm = context.getSystemService(StringDecoder.decode("")) as BatteryManager
        val battery = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        val remoteViews = RemoteViews(context.packageName, R.layout.ld_widget_charge)

        // Values above 70 take the first text, so a capacity of 71 and one of 70 show different
        // states.
        remoteViews.setTextViewText(R.id.tv_state, StringDecoder.decode(if (battery > 70) "" else ""))


        remoteViews.setOnClickPendingIntent(
            R.id.ll_content,
            createPendingIntent(context, null)
        )

        manager.updateAppWidget(appWidgetId, remoteViews)
    }
}
