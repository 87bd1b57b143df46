package unnamed

import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk

/**
 * 广告SDK辅助类
 * 提供设备信息获取和广告可用性检查的功能
 */
object AdSdkHelper {

    /**
     * 获取设备信息字符串
     * 通过DeviceInfoFacade获取
     *
     * @param context Android上下文
     * @return 设备信息字符串
     */
    fun getChannel(context: Context): String {
        return DeviceInfoProvider.getDeviceInfo(context)
    }

    /**
     * 检查广告系统是否可用
     *
     * @param context Android上下文
     * @return true表示广告系统可用，false表示不可用
     */
    fun isAdAvailable(context: Context): Boolean {
        // 检查SDK权限状态
        return TorreRixAdSdk.instance.checkPermission(context)
    }
}
