/*
 * Shared holder of one JSON listener, created on first use. dispatchData forwards to that
 * listener. clearObserver drops both the listener and the shared instance, so the next
 * requireInstance call builds a new one.
 */
package unnamed

import org.json.JSONObject

class PushSingleton : DataObservable {
    private var observer: JsonListener? = null
    override fun setObserver(observer: JsonListener?) {
        this.observer = observer
    }

    override fun dispatchData(data: JSONObject) {
        observer?.onJsonReceived(data)
    }

    override fun clearObserver(observer: JsonListener?) {
        // The argument is not compared; whatever listener is currently set gets cleared.
        this.observer = null
        instance = null
    }

    companion object {
        private var instance: PushSingleton? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun requireInstance(): PushSingleton {
            if (instance == null) {
                instance = PushSingleton()
            }
            return instance!!
        }
    }
}
