package unnamed

import org.json.JSONObject

/** A home tab's page: the tab host hands it its callback and data, and may ask it to reload. */
interface TabProvider {
    fun onSetCallback(callback: EventBridge)
    fun onSendData(data: JSONObject)
    fun reload()

    /** The name of the event the tab host's data carries (written by its EventBridge.createEvent). */
    fun analysisDataEvent(data: JSONObject): String = data.optString("event")
}
