package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.start.activity.LingDongTempActivity

/**
 * Builds one widget's views; a tap on the widget opens the app through the module's temp activity,
 * carrying the style the widget showed.
 */
abstract class BaseWidgetProvider : WidgetUpdater {

    companion object {
        const val EXTRA_WIDGET_STYLE = "ling_dong_widget_style"
    }

    lateinit var widget: LingDongWidget

    override fun bindWidget(widget: LingDongWidget) {
        this.widget = widget
    }

    override fun createPendingIntent(context: Context, action: String?): PendingIntent {
        val intent = Intent(context, LingDongTempActivity::class.java)
            .putExtra(EXTRA_WIDGET_STYLE, action ?: widget.style)
        return PendingIntent.getActivity(
            context,
            widget.requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Whether the widget may switch to another style: common widgets keep their image. */
    fun canChange(): Boolean = !widget.common
}
