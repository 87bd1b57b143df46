package unnamed

import android.content.Context
import android.os.Build

/** The device facts the analytics and the SDK settings keep about this phone. */
object DeviceInfoProvider {
    private var savedDeviceId = ""

    /** The phone's IMEI where the system hands it out, else empty. */
    fun getDeviceInfo(context: Context): String = DeviceInfo.getImei(context) ?: ""

    /** Who made the phone, as the system reports it. */
    fun getProviderInfo(): String = Build.MANUFACTURER

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getAndroidId(context: Context): String = DeviceInfo.getAndroidId(context)

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    /** The device id kept for [productId] (one product a process here). */
    fun getProductInfo(context: Context, productId: String): String = savedDeviceId

    fun setDeviceId(value: String) {
        savedDeviceId = value
    }
}
