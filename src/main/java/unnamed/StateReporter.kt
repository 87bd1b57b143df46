/*
 * Sends tracking events through SensorsTracker. Each method builds a new JSONObject, puts the
 * caller's string under a key obtained from StringDecoder, and hands the object to trackEvent
 * along with a decoded event name. The four state methods also put one extra decoded key and value
 * before the state. reportAction puts only the action.
 */
package unnamed

import org.json.JSONObject

object StateReporter {

    /**
     * 上报状态
     * @param state 状态
     */
    fun reportStateStart(state: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""),StringDecoder.decode("")
        )
        json.put(StringDecoder.decode(""),state)
        // Exceptions from put or trackEvent are not caught here and reach the caller.
        SensorsTracker.trackEvent(StringDecoder.decode(""),json)
    }
    /**
     * 上报状态
     * @param state 状态
     */
    fun reportStateEnd(state: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""),StringDecoder.decode(""))
        json.put(StringDecoder.decode(""),state)
        SensorsTracker.trackEvent(StringDecoder.decode(""),json)
    }

    /**
     * 上报状态
     * @param state 状态
     */
    fun reportStateResume(state: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""),StringDecoder.decode(""))
        json.put(StringDecoder.decode(""),state)
        SensorsTracker.trackEvent(StringDecoder.decode(""),json)
    }

    /**
     * 上报状态
     * @param state 状态
     */
    fun reportStatePause(state: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""),StringDecoder.decode(""))
        json.put(StringDecoder.decode(""),state)
        SensorsTracker.trackEvent(StringDecoder.decode(""),json)
    }

    /**
     * 上报操作
     * @param action 操作
     */
    fun reportAction(action: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""), action)
        SensorsTracker.trackEvent(StringDecoder.decode(""), json)
    }
}
