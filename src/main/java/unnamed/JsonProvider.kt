/*
 * Contract for types that can express themselves as a JSONObject, which may be null.
 */
package unnamed

import org.json.JSONObject

interface JsonProvider {

    fun toJsonObject(): JSONObject?
}
