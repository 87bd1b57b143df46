package unnamed

import android.content.Context

/** Keeps the active-package source of the device it is told about, until [onStop]. */
open class DeviceIntentSender<T : ActivePackageSource> : DeviceListener<T> {
    var device: T? = null
        private set

    override fun onDeviceAdded(device: T) {
        this.device = device
    }

    override fun onDeviceChanged(context: Context, device: T) {
        DeviceListener.DeviceChecks.checkParams(this, context, device)
        this.device = device
    }

    override fun onStop() {
        device = null
    }
}
