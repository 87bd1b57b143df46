/*
 * Holds a nullable target class and intent flags, defaulting to FLAG_ACTIVITY_NEW_TASK.
 */
package unnamed

import android.content.Intent
import com.valmefen.dong.LingDongSdk

class IntentConfig {
    var targetClass: Class<*>? = LingDongSdk.getDefaultTargetClass()
    var flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK
}
