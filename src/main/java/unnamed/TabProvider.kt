package unnamed

import org.json.JSONObject

/** A home tab's page: the tab host hands it its callback and data, and may ask it to reload. */
interface TabProvider {
    fun onSetCallback(callback: EventBridge)
    fun onSendData(data: JSONObject)
    fun reload()
}
