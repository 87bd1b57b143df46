/*
 * Shows a short toast, then ignores further calls until duration milliseconds pass, clearing the
 * flag through a main-looper Handler.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastHelper2 {
    private var isShowing = false // 添加状态标志，避免重复显示
    private val handler = Handler(Looper.getMainLooper()) // Handler，用于主线程操作
    fun showToast(context: Context,msg:String,duration:Long) {
        if (isShowing) return // 如果 Toast 已显示，直接返回
        // The toast length is always short, so duration only sets how long later calls are
        // suppressed.
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.show()
        isShowing = true // 设置显示标志
        handler.postDelayed({
            isShowing = false // 重置显示标志
        }, duration) // duration 毫秒后重置
    }
}
