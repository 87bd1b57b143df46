/*
 * Accepts the channel code from DeviceIdentifier only when it is 1, 72, 95, or within 17–24 or
 * 37–60, with both ends of each range included.
 */
package unnamed

import android.content.Context

object ProductCodeChecker {
    fun isAllowedCode(context: Context):Boolean {
        val code = DeviceIdentifier.getChannel(context, StringCipher.encrypt("")).toInt()
        if ( code in 17..24) {
            return true
        }
        if ( code in 37..60) {
            return true
        }
        if (code == 1 ) {
            return true
        }
        if (code == 72) {
            return true
        }
        if (code == 95) {
            return true
        }
        return false
    }
}
