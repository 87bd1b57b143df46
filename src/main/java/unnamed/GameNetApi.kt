package unnamed

import android.util.Log
import com.google.gson.Gson
import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject

/**
 * Network request wrapper that adds [PageRouter] values to the request parameters
 * and parses the response with Gson.
 */
object GameNetApi {

    /**
     * Sends a request through [GameNetSdk] and deserializes the JSON response into a typed object.
     *
     * @param url The endpoint URL.
     * @param params Additional request parameters.
     * @param clazz The class to deserialize the response into.
     * @param callback Invoked with the parsed result on success, or null on failure.
     */
    fun <T> post(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        val paramKey = StringCipher.encrypt("")
        val pageRouter = PageRouter
        params.put(paramKey, pageRouter.baseUrl)
        params.put(StringCipher.encrypt(""), pageRouter.channel)

        GameNetSdk.Companion.post(url, params, object : GameNetSdk.Callback{
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onResponse(response: GameNetSdk.Response) {
                if (response.code() in 200..299){
                    val gson = Gson()
                    val result = gson.fromJson(response.body(),clazz)
                    callback(result)
                }else{
                    callback(null)
                }
            }

        })
    }

    /**
     * Sends a request through [GameNetSdk] and deserializes the JSON response into a typed object.
     *
     * @param url The endpoint URL.
     * @param params Additional request parameters.
     * @param clazz The class to deserialize the response into.
     * @param callback Invoked with the parsed result on success, or null on failure.
     */
    fun <T> get(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        val paramKey = StringCipher.encrypt("")
        val pageRouter = PageRouter
        params.put(paramKey, pageRouter.baseUrl)
        params.put(StringCipher.encrypt(""), pageRouter.channel)
        Log.e(
            StringCipher.encrypt(""),
            StringCipher.encrypt("") + params
        )
        params.put(StringCipher.encrypt(""), pageRouter.token)
        GameNetSdk.Companion.get(url,params,object : GameNetSdk.Callback{
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onResponse(response: GameNetSdk.Response) {
                if (response.code() in 200..299){
                    val gson = Gson()
                    val result = gson.fromJson(response.body(),clazz)
                    callback(result)
                }else{
                    callback(null)
                }
            }

        })
    }
}
