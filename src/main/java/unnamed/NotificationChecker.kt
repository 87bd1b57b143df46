/*
 * Reports whether the user currently allows this app's notifications, as NotificationManagerCompat
 * sees it.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationChecker {

    /**
     * 判断APP是否开启通知
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
