/*
 * Fills an image widget with either a remotely configured style picture or a bundled fallback
 * image. When the module has style data and this provider's class is the record's current one, it
 * picks a style, loads its large icon as a 57x84 dp bitmap, and pushes the views once the bitmap
 * is ready. Otherwise it shows the widget's local image at once. Both paths write the chosen style
 * name into the shared widget object.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

import com.valmefen.dong.R
import com.valmefen.dong.widget.LingDongWidgetModule

class CustomImgWidgetProvider :BaseWidgetProvider() {

    override fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        var roomData = LingDongWidgetModule
            .instance.styleData(StringDecoder.decode(""))
        // All three checks must pass to use remote styles; null data, an empty list or a
        // non-current class falls through to the local image.
        if (roomData != null && !roomData.styleList.isNullOrEmpty() && isWidgetClassMatch()) {
            widget.style = StringDecoder.decode("")
            roomData.apply {
                val list = styleList
                if (!list.isNullOrEmpty()) {
                    var img = ""
                    // With an even number of recorded classes and canChange() true, the second
                    // style is used if one exists. For example, 2 classes and 3 styles pick
                    // list[1], while 3 classes pick list[0]. With only one style on this path, img
                    // stays empty and the style set above remains.
                    if (LingDongWidgetModule.instance.widgetRecord().classNames().size % 2 == 0 && (canChange() || list.size <= 0)) {
                        if (list.size > 1) {
                            widget.style = list[1].styleName ?: StringDecoder.decode("")
                            img = list[1].largeSizeStyleIcon.toString()
                        }
                    } else {
                        widget.style = list[0].styleName ?: StringDecoder.decode("")
                        img = list[0].largeSizeStyleIcon.toString()
                    }
                    // The style is forwarded to the click intent only when canChange() is true;
                    // otherwise null is passed.
                    val style = if (canChange()) StringDecoder.decode("") else null
                    ImageLoader2.with(context)
                        .asBitmap()
                        .load(img)
                        .override(
                            DimensionUtils.dpToPx(
                                context,
                                57
                            ), DimensionUtils.dpToPx(context, 84)
                        )
                        .into(object : ImageTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: ImageTransition<in Bitmap>?
                            ) {
                                remoteViews.setImageViewBitmap(R.id.iv_img, resource)
                                remoteViews.setOnClickPendingIntent(
                                    R.id.iv_img,
                                    createPendingIntent(context, style)
                                )
                                // The widget is updated only inside onResourceReady, so nothing is
                                // shown on this path until the bitmap arrives.
                                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                            }

                        })
                }
            }
        }else{
            // The fallback style depends on whether this provider is the last of at least two
            // recorded classes.
            val style = StringDecoder.decode(if (isLastWidgetInList()) "" else "")
            widget.style = style
            remoteViews.setImageViewResource(R.id.iv_img, widget.img)
            remoteViews.setOnClickPendingIntent(R.id.iv_img, createPendingIntent(context, null))
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }


    }

    private fun isWidgetClassMatch() =
        widget.clazz.name == LingDongWidgetModule.instance.widgetRecord().currentClassName()

    private fun isLastWidgetInList(): Boolean {
        var size = LingDongWidgetModule.instance.widgetRecord().classNames().size
        return size >=2 && widget.clazz.name == LingDongWidgetModule.instance.widgetRecord().classNames()[size -1]
    }
}
