/*
 * Builds the list of ad sources to load for a placement by pairing each configured source with
 * price data for its platform, and keeps only the sources that clear a price floor. getItems walks
 * positionConfig and looks up the platform's Candidate through getPlatformInfo, which reads
 * loaderHost.resultMap. It then asks AdSelector.selectSubItem for a Measure at the source's eCPM
 * and wraps the kept config item, candidate and measure in an AdLoadState. bindLoader later hands
 * the candidate and measure to each AdLoader through setPriceInfo, and logItems records the list
 * size on the placement's adapter config. The remaining overrides only delegate to
 * PositionAdLoader3.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * @desc : 根据 ECPM 价格与平台价格配置筛选广告源的加载器
 */
public class PriceSortedAdLoader extends PositionAdLoader3 {
    /**
     * This is the same controller passed to the superclass, held here so getPlatformInfo can read
     * its resultMap, which maps ad platform strings to price candidates.
     */
    public AdLoadController2 loaderHost;

    public PriceSortedAdLoader(AdLoadController2 loaderHost, PositionConfigBean config, ConnectionConfig rateLimiter, boolean hotLaunchVisible) {
        super(loaderHost, config, rateLimiter, hotLaunchVisible);
        this.loaderHost = loaderHost;
    }

    @Override
    public void setKey(String key, String slotType) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setKey(key, slotType);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns an empty list when positionConfig has no ad config. Otherwise it keeps config order,
     * and each item takes exactly one path: no candidate (warned, dropped), a candidate but no sub
     * item (warned, dropped), eCPM below a positive floor (warned, dropped), or kept. For example,
     * with a floor of 5.0, an eCPM of 3.0 is dropped.
     */
    @Override
    public List<AdLoadState> getItems() {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdLoadState> arrayList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = this.positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {
                double ecpmPrice = positionConfigItem.getEcpmPrice();
                AdSelector.Candidate platformInfo = getPlatformInfo(positionConfigItem.getAdPlatform());
                // This stays null when no candidate exists, which sends the item to the
                // missing-platform branch below.
                Catalog.Measure selectSubItem = null;
                if (platformInfo != null) {
                    selectSubItem = AdSelector.selectSubItem(ecpmPrice, platformInfo);
                }
                if (selectSubItem != null) {
                    double d = platformInfo.width;
                    // A floor of zero or less turns the check off. Otherwise only an eCPM strictly
                    // below the floor fails, so 5.0 against a floor of 5.0 is kept.
                    if (d > 0.0 && ecpmPrice < d) {
                        AppLogger.warn(logTag, logPrefix + StringCipher.encrypt("") + positionConfigItem.getAdId() + StringCipher.encrypt("") + platformInfo.weight + StringCipher.encrypt("") + ecpmPrice + StringCipher.encrypt("") + d + StringCipher.encrypt(""));
                    } else {
                        // A kept item always has a non-null candidate in callback and a non-null
                        // measure in listener, and bindLoader passes both fields on.
                        AdLoadState adLoadState = new AdLoadState();
                        adLoadState.callback = platformInfo;
                        adLoadState.configItem = positionConfigItem;
                        adLoadState.listener = selectSubItem;
                        arrayList.add(adLoadState);
                        // When isEnabled returns false, the long message string is never built.
                        if (AppLogger.isEnabled()) {
                            AppLogger.info(logTag, logPrefix + StringCipher.encrypt("") + positionConfigItem.getAdId() + StringCipher.encrypt("") + positionConfigItem.getAdPlatform() + StringCipher.encrypt("") + ecpmPrice + StringCipher.encrypt("") + platformInfo.weight + StringCipher.encrypt("") + selectSubItem.getWeight() + StringCipher.encrypt("") + selectSubItem.getDepth() + StringCipher.encrypt(""));
                        }
                    }
                } else if (platformInfo == null) {
                    if (AppLogger.isEnabled()) {
                        AppLogger.warn(logTag, logPrefix + StringCipher.encrypt("") + positionConfigItem.getAdId() + StringCipher.encrypt("") + positionConfigItem.getAdPlatform() + StringCipher.encrypt("") + ecpmPrice + StringCipher.encrypt("") + positionConfigItem.getAdPlatform() + StringCipher.encrypt(""));
                    }
                } else if (AppLogger.isEnabled()) {
                    AppLogger.warn(logTag, logPrefix + StringCipher.encrypt("") + positionConfigItem.getAdId() + StringCipher.encrypt("") + positionConfigItem.getAdPlatform() + StringCipher.encrypt("") + ecpmPrice + StringCipher.encrypt("") + platformInfo.weight + StringCipher.encrypt(""));
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return arrayList;
    }

    /**
     * After the superclass handles the list, its size becomes the count on the adapter config for
     * this host's placementId. For example, a list of three items sets the count to 3.
     */
    @Override
    public void logItems(List<AdLoadState> list) {
        long currentTimeMillis = System.currentTimeMillis();
        super.logItems(list);
        this.adHost.getAdapter().getConfig(this.adHost.placementId).setCount(list.size());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Runs the superclass binding first, then gives the loader the candidate and measure that
     * getItems stored in the state.
     */
    @Override
    public void bindLoader(AdLoadState adLoadState, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.bindLoader(adLoadState, adLoader);
        adLoader.setPriceInfo(adLoadState.callback, adLoadState.listener);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Falls back to a fixed default key when resultMap has no entry for the platform string. The
     * result is null when the key in use has no entry or maps to null.
     */
    public AdSelector.Candidate getPlatformInfo(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!this.loaderHost.resultMap.containsKey(str)) {
            str = StringCipher.encrypt("");
        }
        AdSelector.Candidate candidate = this.loaderHost.resultMap.get(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return candidate;
    }

    @Override
    public void applyConfig(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        super.applyConfig(positionConfigBean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void load(@MainThread ResultCallback5 resultCallback5) {
        long currentTimeMillis = System.currentTimeMillis();
        super.load(resultCallback5);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Like the overrides around it, this only delegates; the raw List is assigned to
     * List<AdLoadState> without a check.
     */
    @Override
    public List dedupe(List list) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdLoadState> dedupe = super.dedupe(list);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return dedupe;
    }

    @Override
    public List sortItems(List list, Comparator comparator) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdLoadState> sortItems = super.sortItems(list, comparator);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return sortItems;
    }

    @Override
    public List filterItems(List list) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdLoadState> filterItems = super.filterItems(list);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083155L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return filterItems;
    }
}
