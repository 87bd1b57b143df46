/*
 * Chooses a loader class from the position config's ad type and constructs it, passing all six
 * arguments through unchanged. Ad types 1 to 5, 7, 9 and 11 to 13 each map to one loader class.
 * The gaps 6, 8 and 10, like any other value, reach the default branch.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 创建穿山甲加载器
 */
public class AdLoaderBuilder {

    /**
     * Returns null when adType has no case (a null positionItem included).
     */
    public static AdLoader build(Context context, AbstractLoader caller, PositionConfigBean.PositionConfigItem positionItem,
                                 AdListener2 listener, AdContainer adContainer, String positionId) {
        // For example, ad type 11 builds a FullScreenVideoAdLoader while type 3 builds the
        // different FullScreenVideoLoader, and type 13 builds a PangleNativeAdLoader; a missing
        // item gives -1, which matches no case.
        int adType = positionItem != null ? positionItem.getAdType() : -1;
        switch (adType) {
            case 1:
                return new ExpressAdLoader(context, caller, positionItem, listener, adContainer, positionId);
            case 2:
                return new TtRewardVideoProvider(context, caller, positionItem, listener, adContainer, positionId);
            case 3:
                return new FullScreenVideoLoader(context, caller, positionItem, listener, adContainer, positionId);
            case 4:
                return new CsjSplashWrapper(context, caller, positionItem, listener, adContainer, positionId);
            case 5:
                return new ExpressNativeAd(context, caller, positionItem, listener, adContainer, positionId);
            case 7:
                return new DrawFeedAdWrapper(context, caller, positionItem, listener, adContainer, positionId);
            case 9:
                return new FeedAdLoader(context, caller, positionItem, listener, adContainer, positionId);
            case 11:
                return new FullScreenVideoAdLoader(context, caller, positionItem, listener, adContainer, positionId);
            case 12:
                return new NativeAdLoader(context, caller, positionItem, listener, adContainer, positionId);
            case 13:
                return new PangleNativeAdLoader(context, caller, positionItem, listener, adContainer, positionId);
            default:
                return null;
        }
    }
}
