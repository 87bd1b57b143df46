/*
 * Builds the ad loaders for one ad position. load hands loadAndDispatch to
 * AsyncHandler.executeTask; that wraps each config item in an AdLoadState, sorts by eCPM with
 * higher prices first, gives equal-price neighbours a shared load index, creates a loader per item
 * through AdLoaderUtils and registers each created loader with adHost. The unmodifiable list of
 * items that got a loader then goes to the callback through AsyncHandler.postToMainThread.
 * positionConfig and preloadEnabled are read when a load runs, so applyConfig affects later loads.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述：按 eCPM 排序广告位配置项，并为其创建广告加载器 <br>
 */
public class PositionAdLoader3 implements AdItemProcessor {

    public PositionConfigBean positionConfig;

    /**
     * Copied into LoadParams.isSync for every loader built in a load pass.
     */
    public boolean preloadEnabled;

    public LoaderChain adHost;

    /**
     * logPrefix is concatenated into each log line, giving the text null there until setKey has
     * been called.
     */
    public String logTag, logPrefix;
    public ConnectionConfig reporter;


    /**
     * @param positionConfig 广告位配置
     */
    public PositionAdLoader3(LoaderChain adHost, PositionConfigBean positionConfig
            , ConnectionConfig reporter, boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
        this.positionConfig = positionConfig;
        this.adHost = adHost;
        this.reporter = reporter;
    }

    @Override
    public void setKey(String logTag, String logPrefix) {
        long start = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.logTag = logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns a fresh list on each call, empty when the config list is null or empty, so sorting
     * it never reorders the config's own list; each AdLoadState starts with only configItem set,
     * and dedupe and bindLoader fill in the rest.
     */
    @Override
    public List<AdLoadState> getItems() {
        long start = System.currentTimeMillis();
        ArrayList<PositionConfigBean.PositionConfigItem> items = positionConfig.getAdConfig();
        List<AdLoadState> loadItems = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : items) {
                AdLoadState loadState = new AdLoadState();
                loadState.configItem = item;
                loadItems.add(loadState);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
        return loadItems;
    }

    public void logItems(List<AdLoadState> items) {
        long start = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringCipher.encrypt(""));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void applyConfig(PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns at once; the work runs in the task given to AsyncHandler.executeTask, and the
     * callback fires later from the task posted in loadAndDispatch.
     */
    @Override
    public void load(@MainThread final ResultCallback5<List<AdLoadState>> callback) {
        long start = System.currentTimeMillis();
        AsyncHandler.executeTask(() -> loadAndDispatch(callback));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 加载，完成后发送结果
     *
     * @param callback 回调
     */
    private void loadAndDispatch(final ResultCallback5<List<AdLoadState>> callback) {
        long start = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringCipher.encrypt(""));
        // 拿到价格排序后的加载项，并按价格分配加载序号
        List<AdLoadState> items = dedupe(sortItems(getItems(), new EcpmComparator()));
        AppLogger.debug(logTag, logPrefix + StringCipher.encrypt("") + items.size());
        // 过滤创建 loader，并赋值给 item
        final List<AdLoadState> loadItems = filterItems(items);
        AsyncHandler.postToMainThread(() -> {
            long callbackStart = System.currentTimeMillis();
            callback.onResult(loadItems);
            long callbackDuration = System.currentTimeMillis() - callbackStart;
            if (callbackDuration > 1755145083172L) {
                System.out.println(callbackDuration + "");
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
    }

    /**
     * The loader receives a copy of the item's price tier as its loadIndex and the item keeps a
     * reference to the loader; the info log in filterItems reads loadIndex back from the loader.
     */
    public void bindLoader(AdLoadState item, AdLoader loader) {
        long start = System.currentTimeMillis();
        loader.loadIndex = item.loadIndex;
        item.adLoader = loader;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Keeps every item and sets loadIndex in list order: it starts at 1 and rises by one whenever
     * the price differs from the previous item's, so sorted prices 80, 80, 50, 20 get 1, 1, 2, 3.
     * The -999 start only forces a step on the first item; a first price of exactly -999 would
     * keep index 0.
     */
    @Override
    public List<AdLoadState> dedupe(List<AdLoadState> items) {
        long start = System.currentTimeMillis();
        int loadIndex = 0;
        double lastEcpm = -999d;
        for (AdLoadState item : items) {
            double ecpm = item.configItem.getEcpmPrice();
            if (lastEcpm != ecpm) {
                loadIndex++;
            }
            item.loadIndex = loadIndex;
            if (AppLogger.isEnabled()) {
                AppLogger.debug(logTag, logPrefix + StringCipher.encrypt("") + item.configItem.getAdId() +
                        StringCipher.encrypt("") + ecpm + StringCipher.encrypt("") + loadIndex);
            }
            lastEcpm = ecpm;
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
        return items;
    }

    /**
     * Sorts the given list in place with EcpmComparator and returns that same list.
     */
    @Override
    public List<AdLoadState> sortItems(List<AdLoadState> items, Comparator<AdLoadState> comparator) {
        long start = System.currentTimeMillis();
        Collections.sort(items, new EcpmComparator());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
        return items;
    }

    /**
     * Keeps, in sorted order, only items for which createLoader returned a loader; each kept
     * loader is bound to its item, tagged by the source marker and added to adHost, while items
     * without a loader are dropped.
     */
    @Override
    public List<AdLoadState> filterItems(List<AdLoadState> items) {
        long start = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringCipher.encrypt(""));
        List<AdLoadState> result = new ArrayList<>();
        // 策略配置
        AdConfig2.PositionTypeConfig strategy = AdConfigManager.getInstance().getStrategyById(adHost.getLevel());
        // 渠道过滤器
        PlatformBlockFilter platformFilter = null;
        // The platform filter exists only under the debug config; otherwise null goes to every
        // createLoader call.
        if (AppSdkManager.isDebugConfig()) {
            platformFilter = new PlatformBlockFilter();
        }
        LoaderSourceMarker sourceMarker = new LoaderSourceMarker(adHost.getAdType());

        // 遍历处理
        boolean hasFiltered = false;

        // Built once, so every loader of this pass shares the same request id, context, position
        // config and timeout.
        AdLoaderUtils.LoadParams params = buildLoadParams();

        for (AdLoadState item : items) {
            // 处理单次加载,并返回加载过程中，是否存在上游拦截广告加载
            AdLoaderUtils.LoadResult loadResult = createLoader(item.configItem, strategy, params, platformFilter);
            // OR-ed across all items, including those that got no loader, so at most one toast
            // follows the loop however many items were intercepted.
            hasFiltered = hasFiltered || loadResult.filtered;
            AdLoader adLoader = loadResult.loader;
            if (adLoader == null) {
                continue;
            }
            bindLoader(item, adLoader);
            result.add(item);
            sourceMarker.tagLoader(adLoader);
            adHost.addLoader(adLoader);
        }

        if (hasFiltered) {
            ToastHelper.showToast(AppSdkManager.getApplication(), StringCipher.encrypt(""), false);
        }

        if (AppLogger.isEnabled()) {
            if (result.size() > 0) { // 打印日志
                for (AdLoadState item : result) {
                    AppLogger.info(logTag, logPrefix + StringCipher.encrypt("") + item.configItem.getAdId()
                            + StringCipher.encrypt("") + item.adLoader.getSourceName()
                            + StringCipher.encrypt("") + item.adLoader.loadIndex + StringCipher.encrypt("")
                    );
                }
            }
        }

        // Wrapped so neither logItems nor the callback can change the list; the AdLoadState
        // objects inside stay mutable.
        result = Collections.unmodifiableList(result);
        logItems(result);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 创建加载参数
     *
     * @return 加载参数
     */
    public AdLoaderUtils.LoadParams buildLoadParams() {
        long start = System.currentTimeMillis();
        AdLoaderUtils.LoadParams loadParams = new AdLoaderUtils.LoadParams();
        loadParams.requestId = adHost.placementId;
        loadParams.isSync = preloadEnabled;
        loadParams.context = adHost.context;
        loadParams.positionConfig = positionConfig;
        loadParams.positionStatus = adHost.owner;
        loadParams.extraInfo = adHost.adConfig.getHandle();
        loadParams.timeout = adHost.adConfig.getOffset();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
        return loadParams;
    }

    /**
     * 创建 AdLoader 广告加载对象
     *
     * @param configItem     广告项配置
     * @param strategyConfig 广告策略配置
     * @param params         加载参数
     * @param filter         渠道过滤器
     */
    public AdLoaderUtils.LoadResult createLoader(PositionConfigBean.PositionConfigItem configItem
            , AdConfig2.PositionTypeConfig strategyConfig
            , AdLoaderUtils.LoadParams params
            , @Nullable PositionFilter filter) {
        long start = System.currentTimeMillis();
        AdLoaderUtils.LoadResult result = AdLoaderUtils.loadSingleItem(params, configItem, strategyConfig, filter);
        // The result is returned even without a loader so filterItems can read its filtered flag;
        // the message is logged only in that case and only when non-empty.
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                AppLogger.debug(logTag, logPrefix + result.message);
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1755145083172L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Orders by descending configured eCPM: compareEcpm gives 0 only when both arguments are the
     * same object, -1 when A's price is higher and 1 otherwise, so 80 against 50 gives -1 and 80
     * sorts first.
     */
    public static final class EcpmComparator implements Comparator<AdLoadState> {
        @Override
        public int compare(AdLoadState sourceA, AdLoadState sourceB) {
            long start = System.currentTimeMillis();
            int result = compareEcpm(sourceA, sourceB);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1755145083171L) {
                System.out.println(duration + "");
            }
            return result;
        }

        public int compareEcpm(AdLoadState sourceA, AdLoadState sourceB) {
            long start = System.currentTimeMillis();
            double configEcpmA = sourceA.configItem.getEcpmPrice();
            double configEcpmB = sourceB.configItem.getEcpmPrice();
            if (sourceA == sourceB) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1755145083171L) {
                    System.out.println(duration + "");
                }
                return 0;
            }

            int result = (configEcpmA > configEcpmB) ? -1 : 1;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1755145083171L) {
                System.out.println(duration + "");
            }
            return result;
        }
    }

}
