/*
 * Wraps GameNetSdk GET and POST calls so that callers receive an object of the requested class
 * parsed with Gson, or null. Both methods handle responses the same way: a transport failure or an
 * HTTP status outside 200..299 gives null.
 */
package unnamed

import com.google.gson.Gson
import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject

object GameNetHelper {
    fun <T> getRequest(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        GameNetSdk.getRequest(url, params, object : GameNetSdk.RequestCallback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                // The range is inclusive, so 200 and 299 are parsed; for example 201 is parsed,
                // while 302 or 404 gives null.
                if (response.code() in 200..299) {
                    // A new Gson instance parses each response body into clazz.
                    val result = Gson().fromJson(response.body(), clazz)
                    callback(result)
                } else {
                    callback(null)
                }
            }
        })
    }

    fun <T> postRequest(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        GameNetSdk.postRequest(url, params, object : GameNetSdk.RequestCallback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                if (response.code() in 200..299) {
                    val result = Gson().fromJson(response.body(), clazz)
                    callback(result)
                } else {
                    callback(null)
                }
            }
        })
    }
}
