/*
 * Builds an AdLoader for one ad position only when the calling loader reports the one accepted
 * platform name, and otherwise returns null. It logs the position, platform, ad type and outcome,
 * and times the whole call.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements AdLoaderCreator {

    @Override
    public AdLoader createLoader(Context context, AbstractLoader caller,
                                 PositionConfigBean.PositionConfigItem positionItem, AdListener2 listener, AdContainer adContainer, String positionId) {
        long start = System.currentTimeMillis();
        // A null caller gives an empty name and a null item gives ad type -1, so the log lines can
        // still be built without a NullPointerException.
        String platformName = caller != null ? caller.getPlatformName() : "";
        int adType = positionItem != null ? positionItem.getAdType() : -1;
        String tag1 = StringCipher.encrypt("") + positionId + StringCipher.encrypt("");
        String msg1 = StringCipher.encrypt("") + platformName +
                StringCipher.encrypt("") + adType;
        AppLogger.info(tag1, msg1);

        // Any platform name that differs, ignoring case, from the accepted one logs an error and
        // returns null, and no loader is built.
        if (!platformName.equalsIgnoreCase(StringCipher.encrypt(""))) {
            // 打印日志
            AppLogger.error(tag1, StringCipher.encrypt("") +
                    platformName + StringCipher.encrypt(""));
            long end = System.currentTimeMillis();
            long time = end-start;
            // The elapsed time is printed only when it is above this fixed threshold.
            if (time > 1755145090164L){// 如果加载广告的时间大于某个阈值，打印日志
                System.out.println(time+"");
            }
            return null;
        }

        // AdLoaderBuilder receives every argument unchanged; a null result is logged as a warning
        // with the ad type and is still returned.
        AdLoader loader = AdLoaderBuilder.build(context, caller, positionItem, listener, adContainer, positionId);

        if (loader != null) {
            AppLogger.info(tag1, StringCipher.encrypt("") + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(tag1, StringCipher.encrypt("") + adType + StringCipher.encrypt(""));
        }
        long end = System.currentTimeMillis();
        long time = end-start;
        if (time > 1755145090164L){// 如果加载广告的时间大于某个阈值，打印日志
            System.out.println(time+"");
        }
        return loader;
    }
}
