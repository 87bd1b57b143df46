/*
 * Wraps ThreadUtils' main-thread handler to run Runnables now or after a delay in milliseconds,
 * and to cancel pending ones.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils

object MainThread2 {

    /**
     * Cancels only pending posts of this same Runnable instance; a run already started is not
     * stopped.
     */
    fun removeFromMainThread(task: Runnable) {
        ThreadUtils.getMainHandler().removeCallbacks(task)
    }

    fun postToMainThreadDelayed(task: Runnable, delayTime: Long) {
        ThreadUtils.runOnUiThreadDelayed(task, delayTime)
    }

    fun postToMainThread(task: Runnable) {
        ThreadUtils.runOnUiThread(task)
    }
}
