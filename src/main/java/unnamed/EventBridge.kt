package unnamed

import org.json.JSONObject

/** The tab host's side: a page makes an event and reports it under its tab's name. */
interface EventBridge {
    fun createEvent(event: String): JSONObject
    fun reportTab(tabName: String, data: JSONObject)
}
