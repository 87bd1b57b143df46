/*
 * Returns the device's Android ID, caching it in memory after the first non-empty read.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import android.text.TextUtils

object DeviceIdHelper {

    private var cachedAndroidId: String = ""

    fun getAndroidId(context: Context): String {
        // An empty cache means the ID has not been read yet, so a failed or empty lookup is
        // retried on the next call.
        if (TextUtils.isEmpty(cachedAndroidId)) {
            try {
                cachedAndroidId = DeviceIdCache.getSecureString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
            }
        }
        return cachedAndroidId
    }


}
