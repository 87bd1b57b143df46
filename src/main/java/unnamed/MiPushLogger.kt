/*
 * Passes Xiaomi push SDK log content to DebugLog.logDebug. Tags are ignored and throwables are
 * dropped.
 */
package unnamed

import com.xiaomi.channel.commonutils.logger.LoggerInterface

/**
 * 小米日志相关类
 */
class MiPushLogger : LoggerInterface {
    override fun setTag(tag: String) {}

    override fun log(content: String, t: Throwable) {
        DebugLog.logDebug(content)
    }

    override fun log(content: String) {
        DebugLog.logDebug(content)
    }
}
