/*
 * Adds View extensions for QMUI skinning and for click listeners that limit how often a handler
 * runs. updateSkin builds a pooled QMUISkinValueBuilder, optionally seeds it from the view's
 * stored skin tag, lets the caller add values, then passes it to SkinViews. Throttle and debounce
 * listeners keep their state in view tags, holding a last run time or a pending runnable, so that
 * state belongs to each view. Both report every click to Sensors analytics, whether or not the
 * block runs.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun View.resetSkin() {
    SkinViews.setSkinValue(this, "")
}

/**
 * 构建皮肤值并应用到 View，increment 为 true 时以当前 skin tag 为基础
 */
fun View.updateSkin(increment: Boolean = false, block: (QMUISkinValueBuilder) -> Unit) {
    val skinSet = QMUISkinValueBuilder.acquire().also {
        if (increment) {
            val skinValue = getTag(R.id.qmui_skin_value)
            if (skinValue is String) {
                // The tag holds "key:value" pairs joined by "|". For example, "a:x|b:y|c" adds a
                // and b, and drops c because it lacks exactly one colon.
                skinValue.split("|").map { kv -> kv.split(":") }.filter { kv -> kv.size == 2 }.forEach { kv -> it.custom(kv[0], kv[1]) }
            }
        }
    }
    block(skinSet)
    SkinViews.applySkin(this, skinSet)
    // The builder goes back to the pool after it is applied, so block must not keep a reference to
    // it.
    skinSet.release()
}

fun throttleClickListener(wait: Long = 200L, block: (View) -> Unit) = View.OnClickListener {
    val currentTime = SystemClock.uptimeMillis()
    val key = R.id.qmui_click_timestamp
    var lastTime = it.getTag(key)
    // A view with no Long tag, such as one never clicked, is treated as last run at 0.
    if (lastTime !is Long) lastTime = 0L

    // With wait 200 and a last run at 1000, a click at 1150 is ignored and a click at 1201 runs
    // and records 1201. Ignored clicks do not move the window.
    if (currentTime - lastTime as Long > wait) {
        it.setTag(key, currentTime)
        block(it)
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
}

/**
 * 节流点击：距上次响应超过 wait 毫秒才执行 block
 */
fun View.setThrottleClick(wait: Long = 200L, block: (View) -> Unit) {
    setOnClickListener(throttleClickListener(wait, block))
}

fun debounceClickListener(wait: Long = 200L, block: (View) -> Unit) = View.OnClickListener {
    val key = R.id.qmui_click_debounce_action
    // One runnable is stored per view and reused; each later click swaps in its own block.
    var action = it.getTag(key) as? ViewBlockRunnable
    if (action == null) {
        action = ViewBlockRunnable(it, block)
        it.setTag(key, action)
    } else {
        action.block = block
    }
    // Removing and then reposting restarts the delay, so only the last click within wait
    // milliseconds leads to a run.
    it.removeCallbacks(action)
    it.postDelayed(action, wait)
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
}

/**
 * 防抖点击：延迟期间再次点击会重新计时，最终执行最新点击的block
 */
fun View.setDebounceClick(wait: Long = 200L, block: (View) -> Unit) {
    setOnClickListener(debounceClickListener(wait, block))
}
