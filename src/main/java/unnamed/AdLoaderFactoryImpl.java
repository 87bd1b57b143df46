/*
 * Creates an ad loader for one ad position, but only when the platform reports a name equal,
 * ignoring case, to one fixed decoded name. Any other name is logged as an error and yields null.
 * On a match, creation is handed to AdLoaderFactory.createLoader with the same arguments, and a
 * null result there is logged as a warning that carries the ad type.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl implements AdLoaderCreator {
    private static final String LOG_TAG = StringDecoder.decode("");

    /**
     * 创建广告加载器
     *
     * @param context       上下文
     * @param platform      平台广告位信息
     * @param localAd       本地广告配置信息
     * @param listener      监听器
     * @param adContainer   广告容器
     * @param localPosition 本地广告位
     * @return 广告加载器实例，平台名称不符时返回 null
     */
    @Override
    public AdLoader createLoader(Context context,
                                 AbstractLoader platform,
                                 PositionConfigBean.PositionConfigItem localAd,
                                 AdListener2 listener,
                                 AdContainer adContainer,
                                 String localPosition) {
        long startTime = System.currentTimeMillis();
        // Starting from an empty name keeps the equalsIgnoreCase call below from failing when no
        // platform is given.
        String platformName = "";
        if (platform != null) {
            platformName = platform.getPlatformName();
        }
        int adType;
        if (localAd != null) {
            adType = localAd.getAdType();
        } else {
            // -1 is used when no config is given; the value only feeds the warning text below.
            adType = -1;
        }
        // The log key wraps localPosition in decoded pieces and is shared by both log calls below.
        String key = StringDecoder.decode("") + localPosition + StringDecoder.decode("");
        // Rejection happens before any delegation, so the factory below only sees platforms that
        // passed this name check.
        if (!platformName.equalsIgnoreCase(StringDecoder.decode(""))) {
            Logger2.error(key,
                    StringDecoder.decode("") + platformName
                            + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145091584L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        AdLoader loader1 = AdLoaderFactory.createLoader(context, platform, localAd, listener, adContainer, localPosition);
        if (loader1 == null) {
            Logger2.warn(key,
                    StringDecoder.decode("") + adType
                            + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145091584L) {
            System.out.println(elapsed + "");
        }
        return loader1;
    }
}
