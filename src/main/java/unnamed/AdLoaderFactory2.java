/*
 * Maps a platform loader and a position config to a concrete AdLoader by ad type, and returns null
 * when nothing matches. The context, listener, container and request id are passed unchanged to
 * whichever constructor is picked, so each built loader receives the same six arguments. The time
 * spent choosing is measured, and it is printed only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 创建 AdLoader
 */
public class AdLoaderFactory2 {

    /**
     * Returns a new loader or null. A null abstractLoader or positionConfig is swapped for a
     * placeholder value before use, so neither is dereferenced here. A null config yields ad type
     * -1, which matches no case and leads to a null result.
     */
    public static AdLoader createAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adLoadListener,
                                          AdContainer adLoaderContainer, String realRequestId) {
        long start = System.currentTimeMillis();
        String platformName = abstractLoader != null ? abstractLoader.getPlatformName() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        AdLoader adLoader = null;
        // only the one supported platform gets a loader
        if (platformName.hashCode() == 70423 && platformName.equals(StringCipher.decode("ACoz"))) {
            // Codes 10 and 13 both build the same interstitial adapter class. Any code not listed,
            // including -1 from a null config, leaves adLoader null. For example, adType 22 builds
            // a BannerAdAdapter.
            switch (adType) {
                case 6: {
                    adLoader = new RewardVideoController(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 7: {
                    adLoader = new GdtNativeAd(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 8: {
                    adLoader = new SplashAdWrapper(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 9: {
                    adLoader = new NativeExpressAd(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 3: {
                    adLoader = new UnifiedInterstitialAdapter(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 23: {
                    adLoader = new SplashAdView(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 22: {
                    adLoader = new BannerAdAdapter(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 10: {
                    adLoader = new GdtInterstitialAdapter(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 11: {
                    adLoader = new RewardInterstitialAd(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 12: {
                    adLoader = new GdtNativeAd2(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                case 13: {
                    adLoader = new GdtInterstitialAdapter(context, abstractLoader, positionConfig, adLoadListener, adLoaderContainer, realRequestId);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        long time = (System.currentTimeMillis() - start);
        // A duration is printed only when it is above this threshold, as the number of
        // milliseconds followed by "ms)".
        if (time > 1755145093103L) {
            System.out.println(time + "ms)");
        }

        // Callers must check for null, which signals an unsupported platform or ad type.
        return adLoader;
    }


}
