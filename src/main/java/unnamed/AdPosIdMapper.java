/*
 * Runs an ad preloading queue driven by a remote preload config. requestConfig fetches a
 * PreLoadBean and stores it in config, then handleConfig starts up to adLoadQueueSize loads from
 * its position list. Each load either skips its position (already held by the primary
 * AdLoaderCache2 service, or already loading) or moves it from the list into loadQueue and starts
 * a controller. The controller's callbacks free the slot, start the next position, and in loop
 * mode hand over to the high-eCPM cache preloader once loadQueue drains. preloadInternal shares
 * the same lock-guarded set of in-flight ids when it re-runs a LoaderChain's controller as a
 * clone.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 描述 : 广告广告位 posId 映射信息
 */
public class AdPosIdMapper {

    private static final String TAG = StringDecoder.encrypt("");

    /**
     * Ids with a load in flight. For config entries the id is the chosen posId; for chains it is
     * the chain key, so both kinds share one namespace. Every access goes through addLoading,
     * removeLoading or isLoading under lock.
     */
    private final Set<String> loadingPosIds = new HashSet<>();
    /**
     * Beans whose load has been started and has not yet reported back. tryPreload only hands over
     * to the high-eCPM preloader when this is empty. The copy-on-write list lets callbacks remove
     * entries while toString iterates it for logging.
     */
    private final List<PreLoadBean.AdConfigBean> loadQueue = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set once by startPreload and never cleared here, so the high-eCPM preload starts at most
     * once per instance, whether it is triggered by start() or by tryPreload.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Set when a config request goes out. Only onFail clears it, so after a successful request,
     * later requestConfig and refresh calls only log a warning.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Makes release act at most once.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    private PreLoadBean config;
    /**
     * Defaults to 3 and is overwritten by adLoadQueueSize in handleConfig. If start() runs before
     * any config has arrived, the high-eCPM preloader gets 3.
     */
    private int loadQueueSize = 3;

    /**
     * Returns the one shared instance held by InstanceHolder. The instance is built when that
     * holder class is first initialized.
     */
    public static AdPosIdMapper getInstance() {
        long jscImStart = System.currentTimeMillis();
        AdPosIdMapper instance = InstanceHolder.getInstance();
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
        return instance;
    }

    /**
     * The compareAndSet lets exactly one caller through, even when start() and tryPreload race.
     */
    private void startPreload() {
        long jscImStart = System.currentTimeMillis();
        if (started.compareAndSet(false, true)) {
            AppLogger.info(TAG, StringDecoder.encrypt(""));
            HighEcpmCacheManager.getInstance().startPreload(loadQueueSize);
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Starts one position's load, or skips it and moves on to the next. The dedup key uses
     * vAdPosId when it is non-empty, otherwise adPosId. For example, adPosId "A" with an empty
     * vAdPosId gives key "A", while adPosId "A" with vAdPosId "V" gives "V". The AdRequest is
     * always built from adPosId. Entries with a vAdPosId start via resetAll, the others via
     * resetState2. Skips recurse through loadNext, so a run of skipped entries is consumed within
     * one call.
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> posList, PreLoadBean.AdConfigBean configBean, boolean loop) {
        long jscImStart = System.currentTimeMillis();
        String adPosId = configBean.adPosId;
        String vAdPosId = configBean.vAdPosId;
        String posId = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        // 检测主服务缓存中是否存在
        if (AdLoaderCache2.getPrimaryService().hasLoader(posId)) {
            AppLogger.info(TAG, StringDecoder.encrypt("") + adPosId + StringDecoder.encrypt("") + vAdPosId);
            // The bean must leave posList before loadNext runs, because loadNext always takes
            // index 0. Without the removal it would pick this same bean again and recurse without
            // end.
            posList.remove(configBean);
            loadNext(posList, loop);
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return;
        }
        // A load with the same key is already in flight, from this queue or from preloadInternal,
        // so this entry is dropped rather than loaded twice.
        if (isLoading(posId)) {
            AppLogger.info(TAG, StringDecoder.encrypt("") + adPosId + StringDecoder.encrypt("") + vAdPosId);
            posList.remove(configBean);
            loadNext(posList, loop);
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return;
        }
        // The key is marked before the controller exists, so the same key arriving again sees it
        // as loading and is dropped.
        addLoading(posId);

        // 创建广告请求
        AdRequest adRequest = new AdRequest(adPosId);
        AdContainer adContainer = new AdContainer();
        // The failure and success callbacks do the same bookkeeping. Either way the key is
        // unmarked, the bean leaves loadQueue and the next position starts, so a failed position
        // does not stall the rest of the list.
        AdLoadController4 adCore = new AdLoadController4(AdConfigHolder.getApplication(), adRequest, adContainer, new AdListenerLogger() {

            /**
             * 加载失败
             * @param msg msg
             */
            @Override
            public void onAdFailed(String msg) {
                long jscImStart = System.currentTimeMillis();
                super.onAdFailed(msg);
                removeLoading(posId);
                loadQueue.remove(configBean);
                AppLogger.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + adPosId + StringDecoder.encrypt("") + vAdPosId);
                AppLogger.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + loadQueue.size() + StringDecoder.encrypt("") + loadQueue.toString());
                // Each finished load hands its slot to the next head of posList, so the window
                // opened by handleConfig slides along the list until it is empty.
                loadNext(posList, loop);
                // This runs after every completion, but only the one that leaves loadQueue empty
                // in loop mode actually starts the high-eCPM preload.
                tryPreload(loop);
                long jscImEnd = System.currentTimeMillis();
                if (jscImEnd - jscImStart > 1755145083145L) {
                    System.out.println(jscImEnd - jscImStart + "");
                }
            }

            /**
             * 加载成功
             */
            @Override
            public void onAdLoaded() {
                long jscImStart = System.currentTimeMillis();
                super.onAdLoaded();
                removeLoading(posId);
                loadQueue.remove(configBean);
                AppLogger.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + adPosId + StringDecoder.encrypt("") + vAdPosId);
                AppLogger.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + loadQueue.size() + StringDecoder.encrypt("") + loadQueue.toString());
                loadNext(posList, loop);
                tryPreload(loop);
                long jscImEnd = System.currentTimeMillis();
                if (jscImEnd - jscImStart > 1755145083145L) {
                    System.out.println(jscImEnd - jscImStart + "");
                }
            }
        });
        // The bean is dequeued from posList and added to loadQueue before the controller is
        // started. So even a callback fired during the start call finds the bean queued and the
        // list already advanced.
        posList.remove(configBean);
        loadQueue.add(configBean);

        // 开始加载广告
        if (!TextUtils.isEmpty(vAdPosId))
            adCore.resetAll();
        else
            adCore.resetState2();
        AppLogger.info(TAG, StringDecoder.encrypt("") + adPosId + StringDecoder.encrypt("") + vAdPosId);
        AppLogger.info(TAG, StringDecoder.encrypt("") + loadQueue.size() + StringDecoder.encrypt("") + loadQueue.toString());
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Takes the write lock, so a mark never interleaves with a concurrent isLoading read.
     */
    private void addLoading(String posId) {
        long jscImStart = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPosIds.add(posId);
        } finally {
            lock.writeLock().unlock();
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
        }
    }

    /**
     * Called from both load callbacks; removing a key that is absent leaves the set unchanged.
     */
    private void removeLoading(String posId) {
        long jscImStart = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPosIds.remove(posId);
        } finally {
            lock.writeLock().unlock();
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
        }
    }

    /**
     * Uses the read lock, so several checks can run at once while any add or remove waits.
     */
    private boolean isLoading(String posId) {
        long jscImStart = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return loadingPosIds.contains(posId);
        } finally {
            lock.readLock().unlock();
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
        }
    }

    /**
     * Always takes the head of posList, relying on callers having removed the previous bean. It
     * does nothing once the list is empty.
     */
    private void loadNext(List<PreLoadBean.AdConfigBean> posList, boolean loop) {
        long jscImStart = System.currentTimeMillis();
        if (!posList.isEmpty()) {
            loadAd(posList, posList.get(0), loop);
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * If the SDK is not ready it returns without loading anything. The caller has already stored
     * config, and requesting stays set. Otherwise it opens up to adLoadQueueSize parallel loads;
     * for example, a size of 3 with 5 positions starts 3 loop iterations. With a size of 0 and a
     * non-empty list, nothing starts and tryPreload is not reached.
     */
    private void handleConfig(PreLoadBean preLoadBean, boolean loop) {
        long jscImStart = System.currentTimeMillis();
        if (!AdConfigHolder.isSdkReady()) {
            AppLogger.warn(null, StringDecoder.encrypt(""));
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return;
        }

        //1.限制最多数量maxLoadSize
        int maxLoadSize = preLoadBean.adLoadQueueSize;
        // The size is stored before the list is checked, so an empty list still passes the
        // configured size to startPreload.
        loadQueueSize = maxLoadSize;
        AppLogger.infoWithDepth(TAG, StringDecoder.encrypt("") + loadQueueSize, 2);

        // This is the same list object that was stored in config, so the removals made by loadAd
        // also shrink what getVAdPosId searches.
        List<PreLoadBean.AdConfigBean> posList = preLoadBean.positionList;
        if (AppLogger.isEnabled()) {
            AppLogger.info(TAG, StringDecoder.encrypt("") + posList);
        }
        // With no positions there is nothing to wait for, so it goes straight to the loop handover
        // check.
        if (posList == null || posList.isEmpty()) {
            AppLogger.info(TAG, StringDecoder.encrypt(""));
            tryPreload(loop);
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return;
        }

        // The count is capped at the list size; for example, 2 positions with a size of 3 gives 2
        // iterations.
        if (posList.size() < maxLoadSize) {
            maxLoadSize = posList.size();
        }
        for (int i = 0; i < maxLoadSize; i++) {
            // A single loadAd call can consume several entries through skips. For example, with
            // [A, B, C] where A and B are already cached, the first call removes A and B and
            // starts C. The second iteration then finds the list empty and returns.
            if (posList.isEmpty()) {
                long jscImEnd = System.currentTimeMillis();
                if (jscImEnd - jscImStart > 1755145083147L) {
                    System.out.println(jscImEnd - jscImStart + "");
                }
                return;
            }
            loadAd(posList, posList.get(0), loop);
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * There are three cases. In loop mode with nothing queued, it starts the high-eCPM preload.
     * Outside loop mode it only logs. In loop mode with loads still queued, it logs and waits for
     * a later completion to call it again.
     */
    private void tryPreload(boolean loop) {
        long jscImStart = System.currentTimeMillis();
        if (loop && loadQueue.isEmpty()) {
            startPreload();
        } else if (!loop) {
            AppLogger.debug(TAG, StringDecoder.encrypt(""));
        } else {
            AppLogger.debug(TAG, StringDecoder.encrypt(""));
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Returns the vAdPosId of the first position whose adPosId matches, which may itself be null
     * or empty. It returns null when no config has arrived, when the list is null or empty, when
     * adPosId is empty, or when nothing matches. Entries already taken off the list by loading or
     * skipping are no longer found.
     */
    public String getVAdPosId(String adPosId) {
        long jscImStart = System.currentTimeMillis();
        if (config == null || config.positionList == null || config.positionList.isEmpty() || TextUtils.isEmpty(adPosId)) {
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return null;
        }
        for (PreLoadBean.AdConfigBean configBean : config.positionList) {
            if (adPosId.equals(configBean.adPosId)) {
                String vAdPosId = configBean.vAdPosId;
                long jscImEnd = System.currentTimeMillis();
                if (jscImEnd - jscImStart > 1755145083147L) {
                    System.out.println(jscImEnd - jscImStart + "");
                }
                return vAdPosId;
            }
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
        return null;
    }

    /**
     * 请求配置
     *
     * @param loop loop
     */
    public void requestConfig(boolean loop) {
        long jscImStart = System.currentTimeMillis();
        // Only one request can be outstanding. A success leaves the flag set, so config is
        // requested once unless the request fails.
        if (requesting.compareAndSet(false, true)) {
            AdLogger.logStart();
            AdPositionConfigLoader loader = AdPositionConfigLoader.getInstance(AdConfigHolder.getApplication());
            loader.loadPreLoad(new ResultCallback6() {
                // config is assigned before handleConfig runs, so getVAdPosId can see the
                // positions while their loads are being started.
                public void onPreLoad(PreLoadBean preLoadBean) {
                    long jscImStart = System.currentTimeMillis();
                    config = preLoadBean;
                    handleConfig(preLoadBean, loop);
                    long jscImEnd = System.currentTimeMillis();
                    if (jscImEnd - jscImStart > 1755145083144L) {
                        System.out.println(jscImEnd - jscImStart + "");
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long jscImStart = System.currentTimeMillis();
                    // The result is cast without a check, so a non-PreLoadBean result throws here.
                    onPreLoad((PreLoadBean) result);
                    long jscImEnd = System.currentTimeMillis();
                    if (jscImEnd - jscImStart > 1755145083144L) {
                        System.out.println(jscImEnd - jscImStart + "");
                    }
                }

                @Override
                public void onFail(String msg) {
                    long jscImStart = System.currentTimeMillis();
                    // Clearing the flag lets a later requestConfig or refresh retry after a
                    // failure.
                    requesting.set(false);
                    long jscImEnd = System.currentTimeMillis();
                    if (jscImEnd - jscImStart > 1755145083144L) {
                        System.out.println(jscImEnd - jscImStart + "");
                    }
                }
            });
        } else {
            AppLogger.warn(TAG, StringDecoder.encrypt(""));
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Starts the high-eCPM preload without waiting for config. Because started is then set, a
     * later drain of loadQueue in loop mode will not start it again.
     */
    public void start() {
        long jscImStart = System.currentTimeMillis();
        startPreload();
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Requests config in loop mode, so a fully drained queue hands over to the high-eCPM
     * preloader. It has no effect once a request has succeeded.
     */
    public void refresh() {
        long jscImStart = System.currentTimeMillis();
        requestConfig(true);
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Reports whether the high-eCPM preload has been started by either path.
     */
    public boolean isStarted() {
        long jscImStart = System.currentTimeMillis();
        boolean isStarted = started.get();
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
        return isStarted;
    }

    /**
     * Returns true from the moment a request is issued until it fails, and stays true after a
     * success.
     */
    public boolean isRequesting() {
        long jscImStart = System.currentTimeMillis();
        boolean isRequesting = requesting.get();
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
        return isRequesting;
    }

    /**
     * This public entry always takes the checked path, with insert true.
     */
    public void preload(LoaderChain loaderChain) {
        long jscImStart = System.currentTimeMillis();
        preloadInternal(loaderChain, true);
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Only the first call resets the cooldown of BottomAdPoolManager. It leaves started,
     * requesting and the loading set untouched.
     */
    public void release() {
        long jscImStart = System.currentTimeMillis();
        if (released.compareAndSet(false, true)) {
            AppLogger.info(TAG, StringDecoder.encrypt(""));
            BottomAdPoolManager.getInstance().resetCooldown();
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Only acts when the position config found by the controller's source id has cache-not-empty
     * auto-bidding on. In that case it looks for a loader in the secondary service first, keyed by
     * position type, source id and session, and falls back to the primary service by ad id. A
     * clone of the controller is then started against a host filled from that loader. A null
     * controller, a missing config or no loader found all end without starting anything.
     */
    public void loadBidding(AdLoadController4 adCore) {
        long jscImStart = System.currentTimeMillis();
        if (adCore == null) {
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return;
        }
        String sourceId = adCore.getSourceId();
        PositionConfigBean configBean = AppInfo.findPositionConfig(sourceId);
        if (configBean != null) {
            if (configBean.isCacheNotEmptyAutoBidding()) {
                // 添加竞价逻辑
                AdLoader adLoader = AdLoaderCache2.getSecondaryService().findLoaderWithFlag(adCore.getAdPositionTypeText(), adCore.getSourceId(), adCore.getSessionId(), false);
                if (adLoader == null) {
                    // 从主服务查找
                    adLoader = AdLoaderCache2.getPrimaryService().getLoader(adCore.getAdId());
                }
                if (adLoader != null) {
                    String bidStatus = StringDecoder.encrypt(adLoader.isBidding() ? "" : "");
                    AppLogger.info(StringDecoder.encrypt("") + sourceId, StringDecoder.encrypt("") + bidStatus + StringDecoder.encrypt("") + adLoader.getAdInfo().getSourceId() + StringDecoder.encrypt("") + adLoader.getPositionId() + StringDecoder.encrypt("") + adLoader.isReady());
                    AdLoadController4 newCore = AdLoadController4.cloneController(adCore);
                    AdHostHolder host = new AdHostHolder();
                    host.setPositionId(adLoader.getPositionId());
                    host.setSourceId(adLoader.getAdInfo().getSourceId());
                    host.setReady(adLoader.isReady());
                    host.setSessionKey(adLoader.getSessionId());
                    host.setLoadType(adLoader.getLoadType());
                    newCore.startLoad(host);
                } else {
                    AppLogger.debug(TAG, StringDecoder.encrypt(""));
                }
            } else {
                AppLogger.debug(TAG, StringDecoder.encrypt(""));
            }
        }
        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * With insert true, a position config found by ad type must allow cache-empty auto-push and
     * the chain must be valid, or it returns. A missing config only logs and carries on. With
     * insert false, these checks are skipped. Both paths then share the key-based dedup with
     * loadAd.
     */
    public void preloadInternal(final LoaderChain loaderChain2, boolean insert) {
        long jscImStart = System.currentTimeMillis();
        if (loaderChain2 == null) {
            AppLogger.warn(TAG, StringDecoder.encrypt(""));
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return;
        }
        //1.检查预加载条件
        String adType = loaderChain2.getAdType();
        final String key = loaderChain2.key;
        if (insert) {
            AppLogger.infoWithDepth(StringDecoder.encrypt("") + key, loaderChain2.logTag + StringDecoder.encrypt(""), 2);
            PositionConfigBean positionConfig = AppInfo.findPositionConfig(adType);
            if (positionConfig != null) {
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    AppLogger.info(StringDecoder.encrypt("") + key, loaderChain2.logTag + StringDecoder.encrypt(""));
                    long jscImEnd = System.currentTimeMillis();
                    if (jscImEnd - jscImStart > 1755145083147L) {
                        System.out.println(jscImEnd - jscImStart + "");
                    }
                    return;
                } else {
                    if (!loaderChain2.isChainValid()) {
                        AppLogger.info(StringDecoder.encrypt("") + key, loaderChain2.logTag + StringDecoder.encrypt(""));
                        long jscImEnd = System.currentTimeMillis();
                        if (jscImEnd - jscImStart > 1755145083147L) {
                            System.out.println(jscImEnd - jscImStart + "");
                        }
                        return;
                    }
                }
            } else {
                AppLogger.info(StringDecoder.encrypt("") + key, loaderChain2.logTag + StringDecoder.encrypt(""));
            }
        } else {
            AppLogger.info(StringDecoder.encrypt("") + key, loaderChain2.logTag + StringDecoder.encrypt(""));
        }
        //2.防重
        if (isLoading(key)) {
            AppLogger.info(StringDecoder.encrypt("") + key, loaderChain2.logTag + StringDecoder.encrypt(""));
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083147L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return;
        }
        addLoading(key);
        AppLogger.info(StringDecoder.encrypt("") + key, loaderChain2.logTag + StringDecoder.encrypt(""));
        //3.执行加载
        AdLoadController4 adLoadCore = loaderChain2.getAdapter();
        // The load runs on a clone. Expiry is still read from the chain's own controller when the
        // start mode is chosen below.
        AdLoadController4 newCore = AdLoadController4.cloneController(adLoadCore);
        // This listener only unmarks the key. Unlike loadAd's, it leaves loadQueue and tryPreload
        // alone, so chain preloads never trigger the loop handover.
        AdListenerLogger listener = new AdListenerLogger() {
            @Override
            public void onAdFailed(String errMsg) {
                long jscImStart = System.currentTimeMillis();
                super.onAdFailed(errMsg);
                removeLoading(key);

                long jscImEnd = System.currentTimeMillis();
                if (jscImEnd - jscImStart > 1755145083145L) {
                    System.out.println(jscImEnd - jscImStart + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long jscImStart = System.currentTimeMillis();
                super.onAdLoaded();
                removeLoading(key);

                long jscImEnd = System.currentTimeMillis();
                if (jscImEnd - jscImStart > 1755145083145L) {
                    System.out.println(jscImEnd - jscImStart + "");
                }
            }
        };
        // The listener is attached before any of the start calls below.
        newCore.prepareLoader(listener);
        // Picks one of four start calls from two inputs: whether the chain's controller has
        // expired and whether insert is true.
        if (adLoadCore.isExpired()) {
            if (insert) {
                newCore.resetState();
            } else {
                newCore.markPaused();
            }
        } else {
            if (insert) {
                newCore.markDone();
            } else {
                newCore.resetAfterLoad();
            }
        }

        long jscImEnd = System.currentTimeMillis();
        if (jscImEnd - jscImStart > 1755145083147L) {
            System.out.println(jscImEnd - jscImStart + "");
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this class is initialized, which the JVM does once,
     * on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdPosIdMapper INSTANCE = new AdPosIdMapper();

        private InstanceHolder() {
        }

        public static AdPosIdMapper getInstance() {
            long jscImStart = System.currentTimeMillis();
            AdPosIdMapper instance = INSTANCE;
            long jscImEnd = System.currentTimeMillis();
            if (jscImEnd - jscImStart > 1755145083146L) {
                System.out.println(jscImEnd - jscImStart + "");
            }
            return instance;
        }
    }
}
