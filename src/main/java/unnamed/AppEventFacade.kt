package unnamed

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference
import org.json.JSONObject

/** The ad SDK's side of the app's screens: the screen in front and the events the app hands it. */
object AppEventFacade {
    private val logTag = StringCipher.encrypt("")
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun handleActivity(activity: Activity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun unregisterActivity(activity: Activity) {
        if (current?.get() === activity) {
            current = null
        }
    }

    /** The SDK's event server can't be had: the event is written to the log. */
    @JvmStatic
    fun trackEvent(context: Context, data: JSONObject) {
        AppLogger.info(logTag, data.toString())
    }
}
