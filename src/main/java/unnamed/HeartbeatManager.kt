/*
 * Keeps process-wide heartbeat flags and one HeartbeatTimer, and starts that timer from a stored
 * schedule. scheduleHeartbeat reads LocalDataManager.heartbeatTime, splits it into a first delay
 * and an interval in minutes, converts both to milliseconds and hands them to the timer. The
 * running, paused, enabled, reported and allowed flags are only stored and returned here. They are
 * plain fields with no synchronization.
 */
package unnamed

import android.util.Log
import com.obraren.game.commongamenew.data.LocalDataManager

object HeartbeatManager {

    private var heartbeatRunning = false

    private var heartbeatPaused = false

    private var heartbeatEnabled = false

    private var heartbeatReported = false

    private val heartbeatTimer = HeartbeatTimer()

    private var heartbeatAllowed = true

    fun isHeartbeatRunning(): Boolean = heartbeatRunning

    fun setHeartbeatEnabled(value: Boolean) {
        this.heartbeatEnabled = value
    }

    fun isHeartbeatEnabled(): Boolean = heartbeatEnabled

    fun scheduleHeartbeat() {
        val rawTime: String = LocalDataManager.heartbeatTime
        // An empty stored time means no schedule, so the timer is not started.
        if (!(rawTime.length > 0)) return
        val delimiter: String = StringCipher.encrypt("")
        val parts = rawTime.split(delimiter)
        // Needs at least two parts that parse as integers; a missing part or non-numeric text
        // throws here.
        val firstDelay = parts[0].toInt()
        val intervalMinutes = parts[1].toInt()
        val logTag: String = StringCipher.encrypt("")
        Log.i(
            logTag,
            StringCipher.encrypt("") + firstDelay +
                StringCipher.encrypt("") + intervalMinutes +
                StringCipher.encrypt("")
        )
        // Minutes to milliseconds: a stored first delay of 5 gives 5 * 60 * 1000 = 300000 ms.
        val initialDelay = firstDelay.toLong() * 60 * 1000
        val interval = intervalMinutes.toLong() * 60 * 1000
        heartbeatTimer.start(initialDelay, interval)
    }

    fun setHeartbeatAllowed(value: Boolean) {
        this.heartbeatAllowed = value
    }

    fun getHeartbeatTimer(): HeartbeatTimer = heartbeatTimer

    fun setHeartbeatReported(value: Boolean) {
        this.heartbeatReported = value
    }

    fun isHeartbeatReported(): Boolean = heartbeatReported

    fun setHeartbeatPaused(value: Boolean) {
        this.heartbeatPaused = value
    }

    fun setHeartbeatRunning(value: Boolean) {
        this.heartbeatRunning = value
    }

    fun isHeartbeatPaused(): Boolean = heartbeatPaused

    fun isHeartbeatAllowed(): Boolean = heartbeatAllowed
}
