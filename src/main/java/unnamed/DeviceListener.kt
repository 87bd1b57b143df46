/*
 * Listener contract, generic over an ActivePackageSource subtype, that receives device-added and
 * device-changed events plus a stop notification.
 */
package unnamed

import android.content.Context

interface DeviceListener<T : ActivePackageSource> {
    object DeviceChecks {
        @JvmStatic
        fun <T : ActivePackageSource> checkParams(listener: DeviceListener<T>, context: Context, device: T) {
        }
    }
    fun onDeviceAdded(device: T)

    fun onDeviceChanged(context: Context, device: T)

    fun onStop()
}
