/*
 * Builds the view for one home-screen widget: it inflates a mini layout, fills the image and name
 * from the inherited widget value, and attaches a click intent to the image.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.valmefen.dong.R

class ImageWidgetProvider : BaseWidgetProvider() {

    override fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int) {

        val views = RemoteViews(
            context.packageName,
            R.layout.layout_custom_img_widget_mini)

        views.setImageViewResource(R.id.iv_img, widget.img)
        // 单独为每个组件重新设置
        views.setTextViewText(R.id.tv_name, widget.name)
        //给自定义的 RemoteViews 的每个控件 设置自己的事件
        val intent: String? = null
        views.setOnClickPendingIntent(R.id.iv_img,
            createPendingIntent(context, intent))
        // RemoteViews only records the calls above, so the launcher sees nothing until this update
        // is sent.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
