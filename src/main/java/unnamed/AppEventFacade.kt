package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torrerix.component.activity.SimpleWebActivity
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

    /** Opens the privacy policy page. */
    @JvmStatic
    fun startSession(context: Context) {
        openPage(context, StringCipher.encrypt(""))
    }

    /** Opens the user agreement page. */
    @JvmStatic
    fun stopSession(context: Context) {
        openPage(context, StringCipher.encrypt(""))
    }

    /** Opens the feedback page. */
    @JvmStatic
    fun initSession(context: Context) {
        openPage(context, StringCipher.encrypt(""))
    }

    /** Opens the page with more about the app. */
    @JvmStatic
    fun clearSession(context: Context) {
        openPage(context, StringCipher.encrypt(""))
    }

    private fun openPage(context: Context, url: String) {
        val intent = Intent(context, SimpleWebActivity::class.java).putExtra(StringCipher.decode(""), url)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** The SDK's event server can't be had: the event is written to the log. */
    @JvmStatic
    fun trackEvent(context: Context, data: JSONObject) {
        AppLogger.info(logTag, data.toString())
    }
}
