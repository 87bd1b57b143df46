package unnamed

import android.content.Context
import com.relax.game.business.api.GameBusinessSdk

/** The device id kept for each product on this phone (in the app's preferences), and the current product's. */
object DeviceInfoFacade {
    private const val PREFS = "device_info"

    fun getProductInfo(context: Context, productId: String): String {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(productId, "") ?: ""
    }

    fun setDeviceId(value: String) {
        val context = GameBusinessSdk.getContext()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(GameBusinessSdk.getProductId(), value).apply()
    }

    fun getDeviceInfo(context: Context): String {
        return getProductInfo(context, GameBusinessSdk.getProductId())
    }
}
