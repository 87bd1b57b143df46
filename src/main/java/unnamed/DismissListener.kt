/*
 * Callback contract with a single no-argument dismissal notification.
 */
package unnamed

/**
 * 关闭事件监听器接口
 */
interface DismissListener {
    fun onDismiss()
}
