/*
 * Reflection helpers. MethodHookHandler is a dynamic-proxy handler that forwards each call to a
 * wrapped instance and first notifies ObserverHub2 when the method name matches.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

object HookHelper {

    /**
     * 判断是否需要拦截 FragmentHolder
     */
    fun shouldBlockHolder(holder: FragmentHolder): Boolean {
        return false
    }

    /**
     * 方法 Hook 时执行外部通知逻辑
     */
    class MethodHookHandler(
        private val hookInstance: Any,
        private val methodName: String
    ) : InvocationHandler {

        override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
            // The match uses the name only, so every overload with that name sends the
            // notification.
            if (method.name == methodName) {
                // 执行 Hook 拦截逻辑
                 ObserverHub2.notifyObservers(null)
            }
            // 调用原有方法
            return method.invoke(hookInstance, *(args ?: arrayOf()))
        }
    }
}
