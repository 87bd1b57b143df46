package unnamed

import android.os.CountDownTimer

/** One countdown at a time: ticks with the milliseconds left, then finishes, unless stopped. */
object CountDownManager {
    private var timer: CountDownTimer? = null

    fun startTimer(totalMillis: Long, intervalMillis: Long, onFinish: () -> Unit, onTick: (Long) -> Unit) {
        stop()
        timer = object : CountDownTimer(totalMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished)

            override fun onFinish() = onFinish()
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
