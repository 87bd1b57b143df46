/*
 * Picks a concrete AdLoader for one ad position from two inputs: the wrapped loader's platform
 * name and the position's numeric ad type. The caller supplies the platform wrapper, the position
 * config, the listener, the container and the vendor string, and all six are passed unchanged to
 * whichever constructor is chosen. Only one platform name is handled. Any other name, or a type
 * with no case, yields null, so callers must be ready for a null loader.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 创建加载器
 */
public class AdLoaderFactory3 {

    public static AdLoader createLoader(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 listener, AdContainer adContainer, String adVendor) {
        long startTime = System.currentTimeMillis();
        // A null loader gives an empty platform name instead of a NullPointerException, and a null
        // positionConfig gives type -1. Type -1 matches no case below, so the result is null.
        String platformName = loader != null ? loader.getPlatformName() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        AdLoader loader2 = null;
        // Loaders are built only when the platform name equals the value StringCipher.encrypt
        // returns here. The call is made on platformName, which is never null after the fallback
        // above.
        if (platformName.equals(StringCipher.encrypt(""))) {
            // Several types share one class: 3 and 11 both build KsFullScreenVideoProvider, and 10
            // and 13 both build KsInterstitialAdapter. Types 6 and 8 have no case. For example,
            // adType 7 builds a DrawAdLoader, while adType 6 leaves loader2 null.
            switch (adType) {
                case 1:
                    loader2 = new ExpressAdLoader(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 2:
                    loader2 = new KsFullScreenAdAdapter(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 3:
                    loader2 = new KsFullScreenVideoProvider(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 4:
                    loader2 = new KsSplashAdPresenter(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 5:
                    loader2 = new PositionAdLoader(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 7:
                    loader2 = new DrawAdLoader(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 9:
                    loader2 = new KsFeedAdProvider(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 10:
                    loader2 = new KsInterstitialAdapter(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 11:
                    loader2 = new KsFullScreenVideoProvider(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 12:
                    loader2 = new FallbackNativeAd(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                case 13:
                    loader2 = new KsInterstitialAdapter(context, loader, positionConfig, listener, adContainer, adVendor);
                    break;
                default:
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096212l) {
            System.out.println(elapsed + "");
        }
        // Null here means the platform or the type was not matched.
        return loader2;
    }

}
