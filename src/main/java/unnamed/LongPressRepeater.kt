/*
 * Adds long-press auto-repeat to a View. After a long press, onClick fires after initialDelay and
 * then every repeatInterval on the main looper, until the touch ends or is cancelled. At that
 * point the pending repeat is removed and onRelease runs. The long-click and touch listeners share
 * the current repeating Runnable through an ObjectRef.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

fun View.setRepeatOnLongPress(
    initialDelay: Long = 300L,
    repeatInterval: Long = 100L,
    onLongPress: (() -> Unit)? = null,
    onClick: () -> Unit,
    onRelease: (() -> Unit)? = null
) {
    val handler = Handler(Looper.getMainLooper())
    val continuousRunnable = Ref.ObjectRef<Runnable?>()

    // 启动长按重复操作
    setOnLongClickListener {
        onLongPress?.invoke()
        val runnable = object : Runnable {
            override fun run() {
                onClick()
                handler.postDelayed(this, repeatInterval)
            }
        }.also { continuousRunnable.element = it }

        handler.postDelayed(runnable, initialDelay)
        true
    }

    // 释放时停止操作并执行清理
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                continuousRunnable.element?.let {
                    handler.removeCallbacks(it)
                    onRelease?.invoke()
                }
            }
        }
        // Returning false leaves the touch event unconsumed, so the view's own long-click
        // detection still runs.
        false
    }
}
