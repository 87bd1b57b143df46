/*
 * Reads device states on demand, each straight from system settings, system services or the
 * utilcode helpers. Nothing is cached, so every access queries again. The checks that need a
 * service or an intent return false when it is missing rather than throwing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.provider.Settings
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils

/** The device states that IndicatorUploader reports. */
object DeviceStateChecker {

    /** Whether the device is rooted. */
    val isDeviceRooted: Boolean
        get() = DeviceUtils.isDeviceRooted()

    /**
     * Re-read on every access, since the getter has no backing field.
     */
    val isSimCardReady: Boolean
        get() = PhoneUtils.isSimCardReady()

    /** The hook-framework flag: a fixed true. */
    const val isXposedExist: Boolean = true

    /**
     * Only the value 1 counts as on; a missing setting reads as the default 0 and so gives false.
     */
    fun isAccessibilityServiceActive(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1

    /** Whether USB debugging is on. */
    fun isUsbDebugEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) > 0

    fun isVpnConnected(context: Context): Boolean {
        // Any missing link gives false rather than throwing: no connectivity service, no active
        // network, or no capabilities for it.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        return manager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    fun isCharging(context: Context): Boolean {
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing, so nothing has to be unregistered.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery also counts as charging; the default -1 for a missing extra matches
        // neither status.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}
