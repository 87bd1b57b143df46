/*
 * Looks up, caches and persists device-level identifiers: device info, device ID, advertising ID
 * (OAID) and channel, plus two values derived from the device ID. Each getter checks its field
 * first, then for device info, ID and ad ID a key in the MMKV instance from
 * GameBusinessSdk.mmkvId(), and only then the real source, writing the result back. Fresh device
 * info and ID are fetched only if privacy consent is not required or already given. getParity and
 * getLastDigit depend on getDeviceId, and isDefaultChannel on getChannel.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 设备标识生成器
 *
 */
object DeviceIdentifier {
    /**
     * Set only when a fresh fetch returns blank; from then on getDeviceInfo returns the blank
     * value at once and never retries in this process.
     */
    private var deviceIdFailed = false
    private var cachedParity = ""
    /**
     * -1 means not yet computed; charToDigit yields only 0 to 7, so a stored result never equals
     * it.
     */
    private var cachedDigit = -1
    private var cachedDeviceId = ""
    private var cachedDeviceInfo = ""
    private var cachedAdId = ""
    private var cachedChannel = ""

    /**
     * 将 0-9a-zA-Z 字符映射到 0-7。
     */
    private fun charToDigit(c: Char): Int {
        // Letters count from 10 and case is ignored: '9' gives 9 % 8 = 1, 'a' or 'A' gives 10 % 8
        // = 2, 'z' gives 35 % 8 = 3; other characters give 0.
        return when {
            c in '0'..'9' -> (c - '0') % 8                  // 0-9 -> 0-7, 0, 1
            c in 'a'..'z' -> (c - 'a' + 10) % 8            // a-z -> 2-7, 0, 1
            c in 'A'..'Z' -> (c - 'A' + 10) % 8            // A-Z -> 2-7, 0, 1
            else -> 0
        }
    }

    /**
     * 获取奇偶标识
     */
    fun getParity(context: Context): String {
        // Only a non-empty device ID leads to caching; otherwise the default below is returned and
        // the next call tries again.
        if (!TextUtils.isEmpty(cachedParity)) {
            return cachedParity
        }

        try {
            val deviceId = getDeviceId(context)
            if (!TextUtils.isEmpty(deviceId)) {
                val start = (deviceId.length - 2).coerceAtLeast(0)
                val lastTwo = deviceId.substring(start)
                val chars = lastTwo.toCharArray()
                val lastChar = chars[chars.size - 1]
                val parity = if (lastChar.code % 2 != 0) StringCipher.encrypt("") else StringCipher.encrypt("")
                cachedParity = parity
                return parity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return StringCipher.encrypt("")
    }

    fun getDeviceInfo(context: Context): String {
        if (deviceIdFailed) {
            return cachedDeviceInfo
        }

        if (cachedDeviceInfo.isNotBlank()) {
            return cachedDeviceInfo
        }

        // 2 从本地持久化数据中读取
        cachedDeviceInfo = MmkvManager.getInstanceById(GameBusinessSdk.mmkvId())
            .getString(StringCipher.encrypt(""), "") ?: ""
        if (cachedDeviceInfo.isNotBlank()) {
            return cachedDeviceInfo
        }

        // 3 重新获取并保存
        if (!GameBusinessSdk.isPrivacyRequired() || CommonConfig.isPrivacyAgree()) {
            // Without consent the blank value is returned and deviceIdFailed stays false, so a
            // call after consent can still fetch.
            cachedDeviceInfo = DeviceInfoProvider.getDeviceInfo(context)

            if (cachedDeviceInfo.isBlank()) {
                deviceIdFailed = true
            }

            MmkvManager.getInstanceById(GameBusinessSdk.mmkvId())
                .putString(StringCipher.encrypt(""), cachedDeviceInfo)
        }

        return cachedDeviceInfo
    }

    /**
     * 获取本设备的id
     */
    fun getDeviceId(context: Context): String {
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        // 1 从设置存储中读取
        cachedDeviceId = SdkSettingsStore.deviceId;
        // A value found in SdkSettingsStore is returned without being copied into MMKV.
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        // 2 从本地持久化数据中读取
        cachedDeviceId = MmkvManager.getInstanceById(GameBusinessSdk.mmkvId())
            .getString(StringCipher.encrypt(""), "") ?: ""
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        // 3 重新获取并保存
        if (!GameBusinessSdk.isPrivacyRequired() || CommonConfig.isPrivacyAgree()) {
            // No failure flag here: if this is blank, every later call walks the whole chain
            // again.
            cachedDeviceId = DeviceInfo.getDeviceId(context)
            MmkvManager.getInstanceById(GameBusinessSdk.mmkvId())
                .putString(StringCipher.encrypt(""), cachedDeviceId)
        }

        return cachedDeviceId
    }

    /**
     * 获取OAID
     */
    fun getAdId(context: Context): String {
        if (cachedAdId.isNotBlank()) {
            return cachedAdId
        }
        // 从本地持久化数据中读取
        cachedAdId = MmkvManager.getInstanceById(GameBusinessSdk.mmkvId())
            .getString(StringCipher.encrypt(""), "") ?: ""
        if (cachedAdId.isNotBlank()) {
            return cachedAdId
        }
        // A null SDK info or OAID becomes an empty string that is still stored, so the next call
        // asks the SDK again.
        cachedAdId= TorreRixAdSdk.instance.getSdkInfo()?.oaid ?: ""
        MmkvManager.getInstanceById(GameBusinessSdk.mmkvId())
            .putString(StringCipher.encrypt(""), cachedAdId)

        return cachedAdId
    }

    /**
     * 获取渠道号
     *
     * @return 渠道名称，读取不到渠道时返回 [channel]
     */
    fun getChannel(context: Context, channel: String): String {
        // The first result is kept, so the fallback passed by later calls is ignored.
        if (cachedChannel.isNotEmpty()) {
            return cachedChannel
        }

        // A null channel counts as empty and the fallback argument is cached; otherwise only the
        // text before the first match of the pattern is kept.
        val channelName = ChannelReaderUtil.getChannel(context).orEmpty()
        cachedChannel = if (channelName.isEmpty()) channel else Regex(
            StringCipher.encrypt("")
        ).split(channelName, 0)[0]
        return cachedChannel
    }

    fun getLastDigit(context: Context): Int {
        if (cachedDigit != -1) {
            return cachedDigit
        }

        try {
            val deviceId = getDeviceId(context)
            if (!TextUtils.isEmpty(deviceId)) {
                // An ID ending in 'b' gives 11 % 8 = 3.
                val lastChar = deviceId[deviceId.length - 1]
                cachedDigit = charToDigit(lastChar)
                return cachedDigit
            }
        } catch (e: Exception) {
            LogUtils.e(StringCipher.encrypt(""))
        }
        // Returned but not cached, so an empty ID or an exception leads to a retry next time.
        return 0
    }

    /**
     * 判断当前渠道是否与 SDK 配置的默认渠道一致
     */
    fun isDefaultChannel(context: Context): Boolean {
        // The channel key serves as the fallback, so with no readable channel this compares
        // channelKey with defaultChannel.
        return getChannel(context, GameBusinessSdk.channelKey()) == GameBusinessSdk.defaultChannel()
    }
}
