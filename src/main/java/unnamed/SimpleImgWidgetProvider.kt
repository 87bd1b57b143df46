/*
 * Shows the widget's bundled image with an unstyled click intent from the base provider, and
 * redraws the whole widget on every update.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import com.valmefen.dong.R

class SimpleImgWidgetProvider : BaseWidgetProvider() {

    override fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        // Reuses the custom-image layout, so the same iv_img view is filled directly from a
        // resource.
        remoteViews.setImageViewResource(R.id.iv_img, widget.img)
        remoteViews.setOnClickPendingIntent(R.id.iv_img, createPendingIntent(context,null))
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
