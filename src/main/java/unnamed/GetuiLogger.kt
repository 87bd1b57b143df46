/*
 * Sends each line the Getui push SDK logs to DebugLog.logDebug.
 */
package unnamed

import com.igexin.sdk.IUserLoggerInterface

/**
 * 个推Logger类
 */
class GetuiLogger : IUserLoggerInterface {
    override fun log(s: String) {
        DebugLog.logDebug(s)
    }
}
