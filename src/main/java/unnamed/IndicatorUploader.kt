/*
 * Builds a JSON map of numbered device-state indicators and posts it asynchronously to the
 * indicator collect endpoint. Most boolean states are compared with the value cached in the
 * SceneAdExt_SP store, written as "1" or "0" only on the first upload or when they differ from the
 * cache, and then cached again, so later calls send only differences. Charging and the flag-driven
 * keys have no cache, and the operator name goes only with the first upload. The server's reply or
 * error reaches the caller through the two passed listeners.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import org.json.JSONObject

class IndicatorUploader(@JvmField val context2: Context) : BaseVolleyClient(context2) {
    /**
     * Returns null; upload passes its own full URL to the request builder.
     */
    override fun getEndpoint(): String? = null

    fun upload(
        isFirstUpload: Boolean, // 为 true 时上报全部状态
        raw11001: String?, // 数盟参数
        flagOne: Boolean, // 为 true 时传 00000=1
        flag11002: Boolean?, // 非空时 true 传1，false 传0
        flag11023: Boolean, // 为 true 时传1
        flag11024: Boolean, // 为 true 时上报充电状态
        listener: RequestCallbacks.ResponseListener<JSONObject>?,
        errorListener: RequestCallbacks.ErrorListener?
    ) {
        val params = JSONObject()
        val prefs = PrefsStore(context2, "SceneAdExt_SP")
        // An exception here stops adding further keys, but the request below still goes out with
        // whatever was collected so far.
        try {
            if (flagOne) {
                params.put("00000", "1")
            }

            val localCached = prefs.getString("ext_shumeng_json")
            // Sent when non-empty and either this is the first upload or nothing is cached, or
            // whenever it differs from the cache; e.g. cache "a", new "a", not first: both parts
            // are false, so 11001 is left out.
            if ((!TextUtils.isEmpty(raw11001) && (isFirstUpload || TextUtils.isEmpty(localCached))) || localCached != raw11001) {
                params.put("11001", raw11001)
                prefs.putString("ext_shumeng_json", raw11001)
            }

            // 11002：可传入的布尔参数
            flag11002?.let {
                params.put("11002", if (it) "1" else "0")
            }

            val localIsRoot = prefs.getBoolean("ext_is_root")
            val isRooted = DeviceStateChecker.isDeviceRooted
            // As in each block below, the cache is written before the request is sent, so a state
            // change counts as reported even if the request later fails and is not sent again next
            // time.
            if (isFirstUpload || localIsRoot != isRooted) {
                params.put("11003", if (isRooted) "1" else "0")
                prefs.putBoolean("ext_is_root", isRooted)
            }

            val localIsAccessibilityEnabled = prefs.getBoolean("ext_is_accessibility_enabled")
            val isAccessibilityEnabled =
                DeviceStateChecker.isAccessibilityServiceActive(context2)
            if (isFirstUpload || localIsAccessibilityEnabled != isAccessibilityEnabled) {
                params.put("11004", if (isAccessibilityEnabled) "1" else "0")
                prefs.putBoolean("ext_is_accessibility_enabled", isAccessibilityEnabled)
            }

            val localIsUSBDebugEnabled = prefs.getBoolean("ext_is_usb_debug_setting")
            val isUSBDebugEnabled =
                DeviceStateChecker.isUsbDebugEnabled(context2)
            if (isFirstUpload || localIsUSBDebugEnabled != isUSBDebugEnabled) {
                params.put("11005", if (isUSBDebugEnabled) "1" else "0")
                prefs.putBoolean("ext_is_usb_debug_setting", isUSBDebugEnabled)
            }

            val localIsSimCardExist = prefs.getBoolean("ext_is_sim_card_ready")
            val isSimCardExist = DeviceStateChecker.isSimCardReady
            if (isFirstUpload || localIsSimCardExist != isSimCardExist) {
                params.put("11006", if (isSimCardExist) "1" else "0")
                prefs.putBoolean("ext_is_sim_card_ready", isSimCardExist)
            }

            val localIsXposedExist = prefs.getBoolean("ext_is_xposed_exist")
            val isXposedExist = DeviceStateChecker.isXposedExist
            if (isFirstUpload || localIsXposedExist != isXposedExist) {
                params.put("11007", if (isXposedExist) "1" else "0")
                prefs.putBoolean("ext_is_xposed_exist", isXposedExist)
            }

            val localIsWifi = prefs.getBoolean("ext_is_wifi")
            // Wi-Fi comes from NetworkUtils rather than DeviceStateChecker but follows the same
            // compare-and-cache rule.
            val isWifi = NetworkUtils.isWifiConnected()
            if (isFirstUpload || localIsWifi != isWifi) {
                params.put("11008", if (isWifi) "1" else "0")
                prefs.putBoolean("ext_is_wifi", isWifi)
            }

            val localIsVpnConnected = prefs.getBoolean("ext_is_vpn_connected")
            val isVpnConnected = DeviceStateChecker.isVpnConnected(context2)
            if (isFirstUpload || localIsVpnConnected != isVpnConnected) {
                params.put("11020", if (isVpnConnected) "1" else "0")
                prefs.putBoolean("ext_is_vpn_connected", isVpnConnected)
            }

            if (flag11023) {
                params.put("11023", "1")
            }

            // Charging has no cache entry, so it is read and sent only on the first upload or when
            // flag11024 asks for it.
            if (isFirstUpload || flag11024) {
                val isCharging = DeviceStateChecker.isCharging(context2)
                params.put("11024", if (isCharging) "1" else "0")
            }

            if (isFirstUpload) {
                params.put("11010", NetworkUtils.getNetworkOperatorName()) // 运营商名字
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppLogger.info("ext", "接口传参：$params")

        val deviceInfo: DeviceInfo2? = ServiceLocator.getInstance(DeviceInfo2::class.java)
        // The test or live indicator host by the SDK's mode (as RiskIndicatorFetcher has it): hidden, so the base URL setting.
        val baseUrl = if (deviceInfo != null) DeviceParams.getModeStringD() else ""
        // executeAsync returns at once; the outcome arrives later through listener or
        // errorListener.
        JsonRequestBuilder
            .createBuilder(AppSdkManager.getApplication())
            .setUrl(
                DeviceParams.buildSignedToken(
                    baseUrl,
                    "publish_indicator_collect_service",
                    "/api/indicator/collect/uploadIndicator"
                )
            )
            .setParams(params)
            .setListener(listener)
            .setErrorListener(errorListener)
            .setMethod(BaseVolleyClient.METHOD_POST)
            .build()
            .executeAsync()
    }

}
