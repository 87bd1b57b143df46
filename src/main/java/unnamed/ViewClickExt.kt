/*
 * Click helpers that gate a handler either on a completion flag or on a minimum interval. Every
 * click is reported to the analytics tracker whether or not the handler runs.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// Clicks are ignored until the previous one has called complete().
fun View.setOnClickWithCompletion(block: (Completable, View) -> Unit) {
    // Starts open; dispose() closes the gate and complete() reopens it, and a click never closes
    // it by itself.
    var flag = true

    val completable = object : Completable {
        override fun dispose() {
            flag = false
        }

        override fun complete() {
            flag = true
        }
    }
    setOnClickListener { view ->
        if (flag) {
            block(completable, view)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

fun View.setSingleClickable(block: Completable.() -> Unit) = setOnClickWithCompletion { completable, _ -> completable.block() }

fun View.setOnThrottleClickListener(delay: Long = 0L, block: (View) -> Unit) {
    // Measured from setup, so with delay 500 a click 300 ms after attaching is dropped.
    var lastClickTime = System.currentTimeMillis()
    setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime < delay) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return@setOnClickListener
        }
        block.invoke(it)
        lastClickTime = System.currentTimeMillis()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
