/*
 * Holds a nullable target class, defaulting from the SDK, and a flag.
 */
package unnamed

import com.valmefen.dong.LingDongSdk

class HostConfig {
    var targetClass: Class<*>? = LingDongSdk.getDefaultTargetClass()
    var flag: Boolean = false
}
