/*
 * Contract for holding one JSON listener and passing JSONObject data to it.
 */
package unnamed

import org.json.JSONObject

interface DataObservable {
    fun setObserver(observer: JsonListener?)
    fun dispatchData(data: JSONObject)
    fun clearObserver(observer: JsonListener?)
}
