/*
 * Builds request parameters: buildBaseParams gathers app, channel, device, ad SDK and user
 * identifiers into a map, and buildSignedParams nests that map in a JSON object next to a
 * millisecond timestamp and a hash from Md5Helper.md5. The hashed string joins the app id, device
 * id, timestamp and signSalt with decoded separators.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import org.json.JSONObject

/**
 * 签名参数构建器
 *
 * 用于构建带签名的参数。
 */
object ParamSigner {

    /**
     * It is appended last to the hashed string and is never put into the result object.
     */
    private var signSalt = StringDecoder.decode("")

    fun buildSignedParams(): JSONObject {
        val result = JSONObject()
        result.put(StringDecoder.decode(""), JSONObject(buildBaseParams()))

        // Read once so the hashed string and the returned timestamp field carry the same value;
        // reading the clock twice could make them differ.
        val timestamp = System.currentTimeMillis()

        val sdk = GameBusinessSdk
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(""))
            .append(sdk.getAppId()).append(StringDecoder.decode(""))
        sb.append(DeviceIdentifier.getDeviceId(sdk.getContext())).append(StringDecoder.decode(""))
        sb.append(timestamp.toString()).append(StringDecoder.decode(""))
        sb.append(signSalt)

        result.put(StringDecoder.decode(""), timestamp.toString())
        // The hash covers app id, device id, timestamp and salt in exactly this order, so changing
        // the order or any separator changes the result.
        result.put(StringDecoder.decode(""), Md5Helper.md5(sb.toString()))
        return result
    }

    fun buildBaseParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        val sdk = GameBusinessSdk
        val config = CommonConfig
        params[StringDecoder.decode("")] = sdk.getProductId()
        params[StringDecoder.decode("")] = BuildInfo5.VERSION_CODE
        params[StringDecoder.decode("")] = ""
        params[StringDecoder.decode("")] = sdk.getAppVersion()
        params[StringDecoder.decode("")] = sdk.getAppVersionCode()
        params[StringDecoder.decode("")] = config.activityChannel
        params[StringDecoder.decode("")] = DeviceIdentifier.getChannel(sdk.getContext(), sdk.defaultChannel())
        params[StringDecoder.decode("")] = DeviceInfoProvider.getOsVersion()
        params[StringDecoder.decode("")] = DeviceInfoProvider.getAndroidId(sdk.getContext())
        params[StringDecoder.decode("")] = DeviceInfoProvider.getBrand()
        params[StringDecoder.decode("")] = DeviceInfoProvider.getModel()
        params[StringDecoder.decode("")] = ""
        params[StringDecoder.decode("")] = 0
        params[StringDecoder.decode("")] = StringDecoder.decode("")
        params[StringDecoder.decode("")] = DeviceIdentifier.getParity(sdk.getContext())
        params[StringDecoder.decode("")] = DeviceIdentifier.getLastDigit(sdk.getContext())
        // The status code is read only after the ad SDK reports it is initialized; otherwise 0 is
        // sent.
        params[StringDecoder.decode("")] = if (TorreRixAdSdk.instance.isInitialized()) TorreRixAdSdk.instance.getStatusCode() else 0
        params[StringDecoder.decode("")] = config.sdkUserId
        params[StringDecoder.decode("")] = config.sdkUUID
        params[StringDecoder.decode("")] = DeviceInfoProvider.getProviderInfo()
        params[StringDecoder.decode("")] = sdk.getAppId()
        params[StringDecoder.decode("")] = ""
        // Falls back to an empty string when the SDK info or its cdid is null.
        params[StringDecoder.decode("")] = TorreRixAdSdk.instance.getSdkInfo()?.cdid ?: ""
        params[StringDecoder.decode("")] = ""
        // A failure in any hash skips the ones after it, so the map may lack some of these three
        // entries; the exception is printed and the map is still returned.
        try {
            params[StringDecoder.decode("")] = DigestHelper
                .hashContent(DeviceIdentifier.getDeviceInfo(sdk.getContext()))
            params[StringDecoder.decode("")] = DigestHelper
                .hashContent(DeviceIdentifier.getDeviceId(sdk.getContext()))
            params[StringDecoder.decode("")] = DigestHelper
                .hashContent(DeviceIdentifier.getAdId(sdk.getContext()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }
}
