/*
 * Builds JSON property objects from state or detail values and hands each one, under an encrypted
 * event name, to SensorsTracker.trackEvent.
 */
package unnamed

import org.json.JSONObject

object EventLogger {
    private fun logEvent(event: String, jsonObject: JSONObject) {
        SensorsTracker.trackEvent(event, jsonObject)
    }

    fun logState(name: String, style: String? = null, state: String) {
        val jsonObject = JSONObject()
        jsonObject.put(StringCipher.encrypt(""), name)
        // The style property is added only when a style is given.
        style?.let {
            jsonObject.put(StringCipher.encrypt(""), it)
        }
        jsonObject.put(StringCipher.encrypt(""), state)

        logEvent(StringCipher.encrypt(""), jsonObject)
    }

    fun logDetailed(status: String, content: String, time: String? = null, style: String? = null) {
        val jsonObject = JSONObject()
        jsonObject.put(StringCipher.encrypt(""), status)
        jsonObject.put(StringCipher.encrypt(""), content)
        // Here style is put even when null, and with org.json a put with a null value leaves that
        // key absent.
        jsonObject.put(StringCipher.encrypt(""), style)
        time?.let {
            jsonObject.put(StringCipher.encrypt(""), it)
        }
        logEvent(StringCipher.encrypt(""), jsonObject)
    }
}
