/*
 * Fun interface, so a lambda can receive the JSONObject result.
 */
package unnamed

import org.json.JSONObject

fun interface JsonCallback {
    fun callback(jsonObject: JSONObject)
}
