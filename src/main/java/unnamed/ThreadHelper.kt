/*
 * Holds a main-looper Handler for posting work to the UI thread; startWorker starts an idle named
 * thread and then the shared named worker thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object ThreadHelper {
    private val mainHandler: Handler = Handler(
        Looper.getMainLooper()
    )

    private fun idle() {
    }

    private val worker: Thread = Thread(StringDecoder.decode(""))

    fun startWorker() {
        val t = Thread({
            idle()
        }, StringDecoder.decode(""))
        t.start()
        worker.start()
    }

    fun getMainHandler() : Handler = mainHandler

}
