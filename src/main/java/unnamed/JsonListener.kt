package unnamed

import org.json.JSONObject

/**
 * Callback interface for receiving JSON data.
 */
interface JsonListener {
    /**
     * Callback invoked when JSON data is received.
     *
     * @param data The JSON data to process.
     */
    fun onJsonReceived(data: JSONObject)
}
