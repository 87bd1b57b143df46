/*
 * Turns app events into analytics events: each report method builds a JSONObject of properties
 * under keys from StringCipher.encrypt and hands it, with an event name, to
 * SensorsTracker.trackEvent. registerSuperProperties goes straight to the SensorsDataAPI singleton
 * instead. The object keeps no state, so calls are independent and can come in any order.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object AnalyticsReporter3 {
    fun reportActivity(activity: String) {
        val eventName = StringCipher.encrypt("")
        val properties = JSONObject().apply {
            put(StringCipher.encrypt(""), activity)
        }
        SensorsTracker.trackEvent(eventName, properties)
    }

    fun registerSuperProperties(json: JSONObject) {
        // The Sensors SDK attaches super properties to every later tracked event, so call this
        // before the events that should carry them.
        SensorsDataAPI.sharedInstance().registerSuperProperties(json)
    }

    fun reportEvent(json: JSONObject) {
        // Passes the caller's JSONObject through unchanged as the property set.
        SensorsTracker.trackEvent(StringCipher.encrypt(""), json)
    }

    fun reportPageTitle(title: String) {
        val eventName = StringCipher.encrypt("")
        val properties = JSONObject().apply {
            put(StringCipher.encrypt(""), title)
        }
        SensorsTracker.trackEvent(eventName, properties)
    }

    fun reportPush(
        activity_status: String,
        push_title: String,
        is_picture: Boolean,
        is_music: Boolean,
        push_time: Int? = null,
        open_time: Int? = null
    ) {
        val eventName = StringCipher.encrypt("")
        val properties = JSONObject().apply {
            put(StringCipher.encrypt(""), activity_status)
            put(StringCipher.encrypt(""), push_title)
            put(StringCipher.encrypt(""), is_picture)
            put(StringCipher.encrypt(""), is_music)
            // The optional times are added only when non-null; leaving push_time out omits its key
            // entirely rather than storing a null.
            push_time?.let { put(StringCipher.encrypt(""), it) }
            open_time?.let { put(StringCipher.encrypt(""), it) }
        }
        SensorsTracker.trackEvent(eventName, properties)
    }

    fun reportActivityStatus(activity_status: String) {
        val eventName = StringCipher.encrypt("")
        val properties = JSONObject().apply {
            put(StringCipher.encrypt(""), activity_status)
        }
        SensorsTracker.trackEvent(eventName, properties)
    }
}
