package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Beats on the main thread after the first delay and then at each interval; a beat while the
 * heartbeat is allowed and not paused marks it running.
 */
class HeartbeatTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var beat: Runnable? = null

    fun start(initialDelay: Long, interval: Long) {
        beat?.let { handler.removeCallbacks(it) }
        val runnable = object : Runnable {
            override fun run() {
                if (HeartbeatManager.isHeartbeatAllowed() && !HeartbeatManager.isHeartbeatPaused()) {
                    HeartbeatManager.setHeartbeatRunning(true)
                }
                handler.postDelayed(this, interval)
            }
        }
        beat = runnable
        handler.postDelayed(runnable, initialDelay)
    }
}
