/*
 * Builds an AdLoader for one accepted platform name by delegating to AdLoaderFactory3. A rejected
 * platform is logged as an error and a null loader as a warning, both under a tag that includes
 * logPrefix.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl3 implements AdLoaderCreator {
    @Override
    public AdLoader createLoader(Context context, AbstractLoader data,
                                 PositionConfigBean.PositionConfigItem info,
                                 AdListener2 listener, AdContainer callback, String logPrefix) {
        long startTime = System.currentTimeMillis();
        
        // Null data or info become an empty name and type -1, so the checks and log lines below
        // never dereference them.
        String platformName = data != null ? data.getPlatformName() : "";
        int adType = info != null ? info.getAdType() : -1;
        String TAG = StringDecoder.encrypt("") + logPrefix + StringDecoder.encrypt("");
        // For any other platform the factory is not called and null is returned.
        if (!platformName.equalsIgnoreCase(StringDecoder.encrypt(""))) {
            AppLogger.error(TAG, StringDecoder.encrypt("") + platformName + StringDecoder.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145096195L) System.out.println(elapsed + "");
            return null;
        }
        
        AdLoader loader = AdLoaderFactory3.createLoader(context, data, info, listener, callback, logPrefix);
        // A null loader is only logged, with the ad type, and is still returned to the caller.
        if (loader == null) {
            AppLogger.warn(TAG, StringDecoder.encrypt("") + adType + StringDecoder.encrypt(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096195L) System.out.println(elapsed + "");
        return loader;
    }
}
