/*
 * Picks and builds an AdLoader for one ad position. It compares the platform's name with a single
 * name obtained from StringCipher, then switches on the position's ad type to choose a concrete
 * loader class, passing every argument on unchanged. Any other platform, an unlisted ad type, a
 * null platform or a null bean yields null, so callers must handle a null result. The choice is
 * timed, and the time is printed only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 加载器工厂
 */
public class AdLoaderFactory {

    /**
     * 创建对应加载器
     *
     * @param bean     位置配置数据
     */
    public static AdLoader createLoader(
            Context context,
            AbstractLoader platform,
            PositionConfigBean.PositionConfigItem bean,
            AdListener2 ui,
            AdContainer view,
            String 场景值
    ) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = null;
        // A null platform is read as an empty name rather than dereferenced.
        String platformName = platform != null ? platform.getPlatformName() : "";
        // A null bean gives type -1, which no case lists, so no loader is created.
        int adType = bean != null ? bean.getAdType() : -1;


        if (platformName.equals(StringCipher.encrypt("JQ8OJQQ="))) {
            // Types 18 and 6 build the same loader class, as do types 5 and 15. With no default
            // branch, any other type leaves loader null.
            switch (adType) {
                case 18:
                    loader = new BaiduExpressAd(context, platform, bean, ui, view, 场景值);
                    break;
                case 2:
                    loader = new RewardVideoAdAdapter(context, platform, bean, ui, view, 场景值);
                    break;
                case 3:
                    loader = new RewardVideoAdapter3(context, platform, bean, ui, view, 场景值);
                    break;
                case 4:
                    loader = new BaiduSplashAdapter(context, platform, bean, ui, view, 场景值);
                    break;
                case 5:
                    loader = new BaiduFeedAd(context, platform, bean, ui, view, 场景值);
                    break;
                case 6:
                    loader = new BaiduExpressAd(context, platform, bean, ui, view, 场景值);
                    break;
                case 7:
                    loader = new BaiduFeedAd4(context, platform, bean, ui, view, 场景值);
                    break;
                case 8:
                    loader = new BaiduFeedAd5(context, platform, bean, ui, view, 场景值);
                    break;
                case 9:
                    loader = new BaiduFeedAd2(context, platform, bean, ui, view, 场景值);
                    break;
                case 10:
                    loader = new BaiduExpressInterstitial(context, platform, bean, ui, view, 场景值);
                    break;
                case 11:
                    loader = new FullScreenVideoSource(context, platform, bean, ui, view, 场景值);
                    break;
                case 12:
                    loader = new BaiduFeedAd3(context, platform, bean, ui, view, 场景值);
                    break;
                case 13:
                    loader = new BaiduFeedAdLoader(context, platform, bean, ui, view, 场景值);
                    break;
                case 14:
                    loader = new SplashAdSource(context, platform, bean, ui, view, 场景值);
                    break;
                case 15:
                    loader = new BaiduFeedAd(context, platform, bean, ui, view, 场景值);
                    break;
            }
        }
        long timeCost = System.currentTimeMillis() - startTime;
        // The timing is printed only when the elapsed milliseconds exceed this fixed constant.
        if (timeCost > 1755145091583L) {
            System.out.println(timeCost + "ms)");
        }
        return loader;
    }
}
