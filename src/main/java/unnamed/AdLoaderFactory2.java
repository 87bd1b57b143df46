package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 创建 AdLoader
 */
public class AdLoaderFactory2 {

    /**
     * Returns null when the platform check fails or adType has no case. This includes a null
     * positionConfig. Callers must handle null.
     */
    public static AdLoader createAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfig, LoadListener adLoadListener,
                                          LoaderContainer adLoaderContainer, String realRequestId) {
        long start = System.currentTimeMillis();
        // The fallback lets a null abstractLoader reach the hashCode call below without throwing.
        String platformName = abstractLoader != null ? abstractLoader.getPlatformName() : "";
        // -1 matches no case, so a null config leaves adLoader null.
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        AdLoaderBase adLoader = null;
        // only the one supported platform gets a loader
        if (platformName.hashCode() == 70423 && platformName.equals(EncodedStrings.decode("ACoz"))) {
            // Case order has no effect because every case breaks. Types without a case, such as 1,
            // 2, 4 or 5, fall to default and yield null.
            switch (adType) {
                case 6: {
                    adLoader = new AdType6Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 7: {
                    adLoader = new AdType7Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 8: {
                    adLoader = new AdType8Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 9: {
                    adLoader = new AdType9Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 3: {
                    adLoader = new AdType3Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 23: {
                    adLoader = new AdType23Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 22: {
                    adLoader = new AdType22Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 10: {
                    adLoader = new AdType10Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 11: {
                    adLoader = new AdType11Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 12: {
                    adLoader = new AdType12Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 13: {
                    adLoader = new AdType13Loader(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        long time = (System.currentTimeMillis() - start);
        if (time > 1755145093103L) {
            System.out.println(time + "ms)");
        }

        return adLoader;
    }


}
