/*
 * Holds mutable notification settings: disabled by default, the launcher icon, and one starting
 * image in each style list, which callers may extend.
 */
package unnamed

import android.app.Notification
import com.valmefen.dong.R

class NotificationConfig {
    var enabled = false
    var notification: Notification? = null
    var customNotification: Notification? = null
    var icon = R.mipmap.ic_launcher
    var styleOneImages: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_one)
    var styleTwoImages: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_two)
}
