/*
 * Builds an ad loader for one ad position. loadAd walks the ad items from AppSdkManager's config
 * and takes those whose platform name matches the given platform loader. For each match it picks a
 * splash controller or a preload loader. createAdAndConfig then builds a ViewConfig through
 * buildLoaderConfig and calls the AdItem factory chosen by the position type. The first match that
 * yields a non-null ad instance is bound to its loader and returned. If no match yields one, the
 * result is null.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告加载帮助类
 */
public class AdLoaderHelper2 {
    /**
     * Returns the ad instance and the config it was built with as one Pair, so the caller can bind
     * both. The config is built before the type check, so it exists even when the instance is
     * null.
     */
    private static Pair<BannerAdBridge, ViewConfig> createAdAndConfig(Context context, AdItem adItem, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String cid, String label) {
        long startTime = System.currentTimeMillis();
        BannerAdBridge loadAdInstance;
        int adPositionType = positionConfigItem.getAdPositionType();
        ViewConfig viewConfig = buildLoaderConfig(positionConfigItem, adListener, adContainer, cid, label);
        // Each of position types 1, 2, 3, 4, 5, 6 and 8 has its own factory method on AdItem. Any
        // other value, such as 0 or 7, leaves the instance null.
        if (adPositionType == 6) {
            loadAdInstance = adItem.createType6(context, viewConfig);
        } else if (adPositionType == 2) {
            loadAdInstance = adItem.createType2(context, viewConfig);
        } else if (adPositionType == 1) {
            loadAdInstance = adItem.createType1(context, viewConfig);
        } else if (adPositionType == 3) {
            loadAdInstance = adItem.createType3(context, viewConfig);
        } else if (adPositionType == 4) {
            loadAdInstance = adItem.createType4(context, viewConfig);
        } else if (adPositionType == 8) {
            loadAdInstance = adItem.createType8(context, viewConfig);
        } else if (adPositionType == 5) {
            loadAdInstance = adItem.createType5(context, viewConfig);
        } else {
            // A null instance here makes loadAd move on to the next matching ad item instead of
            // returning.
            loadAdInstance = null;
        }
        Pair result = new Pair<>(loadAdInstance, viewConfig);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083339L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    private static ViewConfig buildLoaderConfig(PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String cid, String label) {
        long startTime = System.currentTimeMillis();
        ViewConfig result = new ViewConfig();
        result.setPath(cid);
        result.setTarget(adListener);
        // A null AdContainer gives a null container view rather than an exception.
        result.setContainer(adContainer != null ? adContainer.getContainerView() : null);
        result.setName(positionConfigItem.getAdId());
        // The enabled flag carries whether this position is top priority, meaning priorityS equals
        // 0.
        result.setEnabled(isTopPriority(positionConfigItem)); //是不是最高优先级的广告
        // The ECPM price from the position config is stored as the scale.
        result.setScale(positionConfigItem.getEcpmPrice());
        result.setLabel(label);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083339L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Returns the first loader whose ad item yields a non-null ad instance, or null when the list
     * is missing or empty, no platform name matches, or every matching item's factory returns
     * null.
     */
    public static AdLoader loadAd(Context context, AbstractLoader platformLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String cid) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;

        List<AdItem> list = AppSdkManager.getConfig().getAdItems();
        // A null or empty ad item list skips the loop, so the method returns null.
        if (list != null && list.size() > 0) {

            for (AdItem adItem : list) {
                // Platform names must match exactly, since String.equals is case-sensitive.
                if (adItem.getPlatformName().equals(platformLoader.getPlatformName())) {
                    AdBinder2 adBinder2;
                    // A splash controller is used only when the position is top priority and the
                    // item has splash enabled. Otherwise a preload loader is used.
                    if (isTopPriority(positionConfigItem) && adItem.isSplashEnabled()) {
                        AdSplashController splashController = new AdSplashController(context, platformLoader, positionConfigItem, adListener, adContainer, cid);
                        adLoader = splashController;
                        adBinder2 = splashController;
                    } else {
                        PreloadAdLoader preloadAdLoader = new PreloadAdLoader(context, platformLoader, positionConfigItem, adListener, adContainer, cid);
                        adLoader = preloadAdLoader;
                        adBinder2 = preloadAdLoader;
                    }

                    // The listener and label put into the ViewConfig come from the new loader, not
                    // straight from the caller's adListener, so ad callbacks pass through the
                    // loader.
                    Pair<BannerAdBridge, ViewConfig> pair = createAdAndConfig(context, adItem, positionConfigItem, adLoader.getAdListener(), adContainer, cid, adLoader.getLabel());
                    BannerAdBridge loadAdInstance = pair.first;
                    ViewConfig viewConfig = pair.second;
                    // When the instance is null, the loader just created is dropped and the loop
                    // goes on. A later match builds a fresh loader.
                    if (loadAdInstance != null) {
                        adBinder2.bind(loadAdInstance, viewConfig);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1755145083339L) {
                            System.out.println(duration + "ms)");
                        }
                        return adLoader;
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083339L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    /**
     * A null config counts as not top priority. Only a priorityS of exactly 0 counts as top
     * priority.
     */
    private static boolean isTopPriority(PositionConfigBean.PositionConfigItem positionConfigItem) {
        long startTime = System.currentTimeMillis();
        boolean result = positionConfigItem != null && positionConfigItem.getPriorityS() == 0;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083339L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
