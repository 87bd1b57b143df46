/*
 * Builds an ad loader for one position by passing every argument unchanged to
 * AdLoaderFactory2.createAdLoader, but only when the position's platform name equals a decoded
 * constant, ignoring case. A null adPositionInfo leaves the name empty, and a null configItem
 * leaves adType at -1. The result is null after an error log on a platform mismatch, otherwise
 * whatever the delegate returns, with a warning logged when that is null.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂实现类
 */
public class AdLoaderFactoryImpl2 implements AdLoaderCreator {

    @Override
    public AdLoader createLoader(Context context,
                                 AbstractLoader adPositionInfo,
                                 PositionConfigBean.PositionConfigItem configItem,
                                 AdListener2 adListener,
                                 AdContainer adContainer,
                                 String testPositionId) {
        long startTime = System.currentTimeMillis();
        String platformName = "";
        if (adPositionInfo != null) {
            platformName = adPositionInfo.getPlatformName();
        }
        int adType = -1;
        if (configItem != null) {
            adType = configItem.getAdType();
        }
        // 获取日志Tag
        String logTag = StringDecoder.decode("") + testPositionId + StringDecoder.decode("");

        // A mismatch returns null before the delegate runs, so callers must handle a null loader.
        if (!platformName.equalsIgnoreCase(StringDecoder.decode(""))) {
            Logger2.error(logTag, StringDecoder.decode("") + platformName + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            // Elapsed milliseconds are printed only past this fixed threshold; the same check
            // repeats before the normal return.
            if (endTime > 1755145093081L) {
                System.out.println(endTime + "");
            }
            return null;
        }

        AdLoader adLoader = AdLoaderFactory2.createAdLoader(context, adPositionInfo, configItem, adListener, adContainer, testPositionId);
        if (adLoader == null) {
            // adType appears only in this warning, so -1 here can mean configItem was null.
            Logger2.warn(logTag, StringDecoder.decode("") + adType + StringDecoder.decode(""));
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145093081L) {
            System.out.println(endTime + "");
        }
        return adLoader;
    }
}
