package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载器
 */
public class AdLoadController4 {

    private final String adPosition;
    private String adPosName;
    private int adPositionType;
    /** 是否正在请求 */
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    /** 广告配置信息 */
    private AdContainer adConfig;
    private AdLoaderRegistry2 adCache;

    private TextHolder adSceneInfo;
    private AdPositionTracker adReporter;
    private StringBuilder logBuilder;
    public volatile boolean destroyed;
    private int stateFlags = 0;
    private long cacheTime;
    private ListenerChain listener;
    private List<AdListener2> adCallbacks = new CopyOnWriteArrayList<>();
    private String logTag;
    private boolean flagged;
    private boolean autoFallback = false;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long bidTime;
    private LoaderChain adRecord;
    private AdHostHolder host;
    private AdLoader cachedLoader;

    /** 加载广告 */
    public void requestAd(Activity activity, AdContainer mgrAdConfig) {
        long jscreenWidth = System.currentTimeMillis();
        loadAd(activity, -1, mgrAdConfig);
        long countStatus2 = System.currentTimeMillis();
        long weight = countStatus2 - jscreenWidth;
        if (weight > 1755145083278L) {
            System.out.println(weight + "");
        }
    }

    public boolean isAdReady(String adUnit) {
        long bidRate = System.currentTimeMillis();
        boolean isAdReady = getConfig(adUnit).isReady();
        long uploadUrl = System.currentTimeMillis();
        long countStatus2 = uploadUrl - bidRate;
        if (countStatus2 > 1755145083277L) {
            System.out.println(countStatus2 + "");
        }
        return isAdReady;
    }

    /** 关闭广告 */
    public void closeAd() {
        long mgrAdConfig = System.currentTimeMillis();
        ListenerChain adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader loader = getLoader();
        if (loader != null && loader.shouldRelease()) {
            destroyLoader(loader);
        }
        long message = System.currentTimeMillis();
        long parentId2 = message - mgrAdConfig;
        if (parentId2 > 1755145083279L) {
            System.out.println(parentId2 + "");
        }
    }

    /** 创建广告 */
    public AdLoader createLoader(String tag, String adPositionId, int sourcePriority) {
        long mgrAdConfig = System.currentTimeMillis();
        AdLoader loader = getAdapter().createLoader(tag, adPositionId, sourcePriority);
        long parentId2 = System.currentTimeMillis();
        long id = parentId2 - mgrAdConfig;
        if (id > 1755145083278L) {
            System.out.println(id + "");
        }
        return loader;
    }

    /** 追加日志 */
    public String appendLog(String input) {
        long mgrAdConfig = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            String empty = StringCipher.encryptsync("");
            long message = System.currentTimeMillis();
            long id = message - mgrAdConfig;
            if (id > 1755145083277L) {
                System.out.println(id + "");
            }
            return empty;
        }
        if (this.logBuilder == null) {
            this.logBuilder = new StringBuilder("");
        }
        this.logBuilder.append(input);
        this.logBuilder.append("\n");
        String uploadPath = this.logBuilder.toString();
        long message = System.currentTimeMillis();
        long id = message - mgrAdConfig;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
        return uploadPath;
    }

    /** 获取日志 */
    public String getLog() {
        long mgrAdConfig = System.currentTimeMillis();
        if (this.logBuilder == null) {
            this.logBuilder = new StringBuilder("");
        }
        String log = this.logBuilder.toString();
        long parentId2 = System.currentTimeMillis();
        long jscreenWidth = parentId2 - mgrAdConfig;
        if (jscreenWidth > 1755145083277L) {
            System.out.println(jscreenWidth + "");
        }
        return log;
    }

    /** 计算加载链长度，空链计为 1 */
    public int getChainSize() {
        long parentId2 = System.currentTimeMillis();
        int bidRate = 0;
        LoaderChain next = this.adRecord;
        if (next instanceof AdWaterfall) {
            next = ((AdWaterfall) next).getParent();
        }
        if (next == null) {
            bidRate++;
        }
        while (next != null) {
            bidRate++;
            next = next.getNext();
        }
        long width = System.currentTimeMillis();
        long countStatus2 = width - parentId2;
        if (countStatus2 > 1755145083277L) {
            System.out.println(countStatus2 + "");
        }
        return bidRate;
    }

    /** 绑定 */
    public void applyBidConfig(String adUnit, AdSelector.Candidate item) {
        long parentId2 = System.currentTimeMillis();
        if (item == null) {
            long parentId3 = System.currentTimeMillis();
            long translate = parentId3 - parentId2;
            if (translate > 1755145083278L) {
                System.out.println(translate + "");
            }
            return;
        }

        AdPositionConfig mconfig = getConfig(adUnit).getPositionConfig();
        if (mconfig != null) {
            mconfig.setUploadPath(item.label);

            mconfig.setLabel(item.key);
            mconfig.setRatio2(item.weight);
            mconfig.setWeight(item.minRate);
            mconfig.setNotes(item.adUnit);
            mconfig.setFrameCount(2);
            if (mconfig.getLineNumber() > 0) {
                mconfig.setFrameCount(mconfig.getLineNumber());
            } else {
                mconfig.setFrameCount(2);
            }
            Catalog.Group2 source = item.source;
            if (source != null) {
                mconfig.setModuleId(source.getLevel());
                mconfig.setCombinedValue(
                        item.source.getSize(),
                        item.source.getWidth());
            }

        }


        long mgrAdConfig = System.currentTimeMillis();
        long id = mgrAdConfig - parentId2;
        if (id > 1755145083278L) {
            System.out.println(id + "");
        }
    }

    public boolean isLoading() {
        long parentId2 = System.currentTimeMillis();
        boolean isLoading = hasFlag(2);
        long parentId3 = System.currentTimeMillis();
        long jscreenWidth = parentId3 - parentId2;
        if (jscreenWidth > 1755145083277L) {
            System.out.println(jscreenWidth + "");
        }
        return isLoading;
    }

    /** 添加回调 */
    public void addCallback(AdListener2 callback) {
        long parentId2 = System.currentTimeMillis();
        adCallbacks.add(callback);
        long parentId3 = System.currentTimeMillis();
        long translate = parentId3 - parentId2;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
    }

    /** 获取广告位ID */
    public String getAdId() {
        long parentId2 = System.currentTimeMillis();

        if (TextUtils.isEmpty(this.adPosName)) {
            String adId = this.adPosition;
            long parentId3 = System.currentTimeMillis();
            long bidRate = parentId3 - parentId2;
            if (bidRate > 1755145083277L) {
                System.out.println(bidRate + "");
            }
            return adId;
        }
        String s = this.adPosName;
        long parentId3 = System.currentTimeMillis();
        long bidRate = parentId3 - parentId2;
        if (bidRate > 1755145083277L) {
            System.out.println(bidRate + "");
        }
        return s;
    }

    /** 获取竞价 */
    public Double getBidLimitEcpm() {
        long parentId2 = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem detailConfig = this.highEcpmItem;
        if (detailConfig == null) {
            long parentId3 = System.currentTimeMillis();
            long translate = parentId3 - parentId2;
            if (translate > 1755145083277L) {
                System.out.println(translate + "");
            }
            return null;
        }
        Double bidLimitEcpm = detailConfig.bidLimitEcpm;
        long parentId3 = System.currentTimeMillis();
        long bidRate = parentId3 - parentId2;
        if (bidRate > 1755145083277L) {
            System.out.println(bidRate + "");
        }
        return bidLimitEcpm;
    }

    /** 重置状态为 1 并通知 */
    public void reset() {
        long parentId2 = System.currentTimeMillis();
        AppLogger.debug(this.logTag, this + StringCipher.encryptsync(""));
        clearStateFlags();
        addStateFlags(1);
        notifyStateChanged();
        long parentId3 = System.currentTimeMillis();
        long translate = parentId3 - parentId2;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
    }

    public boolean isAdLoaded(String adUnit) {
        long bidRate = System.currentTimeMillis();
        boolean isAdReady = getConfig(adUnit).isLoaded();
        long parentId2 = System.currentTimeMillis();
        long jscreenWidth = parentId2 - bidRate;
        if (jscreenWidth > 1755145083278L) {
            System.out.println(jscreenWidth + "");
        }
        return isAdReady;
    }

    public boolean isRequesting() {
        long parentId2 = System.currentTimeMillis();
        boolean loading = this.loadingFlag.get();
        long parentId3 = System.currentTimeMillis();
        long jscreenWidth = parentId3 - parentId2;
        if (jscreenWidth > 1755145083279L) {
            System.out.println(jscreenWidth + "");
        }
        return loading;
    }

    /** 重置状态 */
    public void resetState() {
        long mgrAdConfig = System.currentTimeMillis();
        clearStateFlags();
        addStateFlags(0X01 << 9);
        addStateFlags(0X01 << 5);
        notifyStateChanged();
        long message = System.currentTimeMillis();
        long translate = message - mgrAdConfig;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
    }

    /** 获取广告监听器 */
    public AdListener getListener() {
        long mgrAdConfig = System.currentTimeMillis();
        ListenerChain re = this.listener;
        long id2 = System.currentTimeMillis();
        long translate = id2 - mgrAdConfig;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
        return re;
    }

    public void resetForRetry() {
        long bidRate = System.currentTimeMillis();
        clearStateFlags();
        addStateFlags(2);
        addStateFlags(128);
        notifyStateChanged();
        long parentId3 = System.currentTimeMillis();
        long income = parentId3 - bidRate;
        if (income > 1755145083277L) {
            System.out.println(income + "");
        }
    }


    /** 选择加载器 */
    public AdLoader selectLoader(boolean forceAuto, boolean useBucket) {
        long bidRate = System.currentTimeMillis();

        String adId = getAdId();
        String retryCountText = getRetryCountText();
        String retryCountStr = getCountString();
        String adPositionType = getPriorityString();
        List adLoaders = new ArrayList<>();

        if (forceAuto) {
            adLoaders.add(AdLoaderCache2.getTracker().findCachedLoader(retryCountText, useBucket));
        }
        adLoaders.add(AdLoaderCache2.getSecondaryService().findGroupLoader(retryCountStr, this.getSourceId(), this.getSessionId(), useBucket));
        adLoaders.add(AdLoaderCache2.getPrimaryService().findPositionLoader(adId, useBucket));

        PositionConfigBean positionConfig = AdPositionCache.findPositionConfig(this.adPosition);
        if (BottomAdPoolManager.getInstance().canShowAd(this.adPosition, positionConfig)) {
            adLoaders.add(AdLoaderCache2.getDefaultSource().findBottomLoader(adPositionType));
        }

        Collections.sort(adLoaders, new AdLoaderComparator());

        AdLoader adLoader = (AdLoader) adLoaders.get(0);
        long mgrAdConfig = System.currentTimeMillis();
        long id = mgrAdConfig - bidRate;
        if (id > 1755145083278L) {
            System.out.println(id + "");
        }
        return adLoader;
    }

    /** 加载 */
    public void loadAd(Activity activity, int i, AdContainer result) {
        long bidRate = System.currentTimeMillis();
        if (result != null) {
            this.adConfig = result;
        }

        AsyncHandler.postToMainThread(() -> showCachedAd(activity, i));

        long jscreenWidth = System.currentTimeMillis();
        long countStatus2 = jscreenWidth - bidRate;
        if (countStatus2 > 1755145083278L) {
            System.out.println(countStatus2 + "");
        }
    }


    /**
     * 设置优先级
     *
     * @param adUnit   广告位ID
     * @param priority 优先级
     */
    public void setPriority(String adUnit, int priority) {
        long bidRate = System.currentTimeMillis();
        AdPositionEntry config = getConfig(adUnit);
        config.setPriority(priority);
        long mId = System.currentTimeMillis();
        long mgrAdConfig = mId - bidRate;
        if (mgrAdConfig > 1755145083278L) {
            System.out.println(mgrAdConfig + "");
        }
    }

    /** 设置是否自动加载 */
    public void setAutoLoad(String adUnit, boolean isAutoLoad) {
        long mId = System.currentTimeMillis();
        AdPositionEntry config = getConfig(adUnit);
        config.getPositionConfig().setAutoLoad(isAutoLoad);
        long mgrAdConfig = System.currentTimeMillis();
        long countStatus2 = mgrAdConfig - mId;
        if (countStatus2 > 1755145083278L) {
            System.out.println(countStatus2 + "");
        }
    }

    /** 设置日志标签 */
    public void setTag(String tag) {
        long jscreenWidth = System.currentTimeMillis();
        this.logTag = tag;
        long parentId2 = System.currentTimeMillis();
        long id = parentId2 - jscreenWidth;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
    }

    /** 是否可展示 */
    public boolean canShow() {
        long adId = System.currentTimeMillis();
        LoaderChain record = this.adRecord;
        if (record == null) {
            long adId2 = System.currentTimeMillis();
            long bidRate = adId2 - adId;
            if (bidRate > 1755145083279L) {
                System.out.println(bidRate + "");
            }
            return false;
        }

        if (record.canPlay()) {
            AdLoader loader = getLoader();
            boolean z = !isEcpmBelowLimit(null, loader);
            long parentId2 = System.currentTimeMillis();
            long countStatus2 = parentId2 - adId;
            if (countStatus2 > 1755145083279L) {
                System.out.println(countStatus2 + "");
            }
            return z;
        }
        long parentId2 = System.currentTimeMillis();
        long countStatus2 = parentId2 - adId;
        if (countStatus2 > 1755145083279L) {
            System.out.println(countStatus2 + "");
        }
        return false;
    }

    /** 是否过期 */
    public boolean isExpired() {
        long parentId2 = System.currentTimeMillis();
        boolean expire = hasFlag(0X01 << 3);
        long id = System.currentTimeMillis();
        long parentId3 = id - parentId2;
        if (parentId3 > 1755145083277L) {
            System.out.println(parentId3 + "");
        }
        return expire;
    }

    public void setBidConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long bidTime, long cacheTime) {
        long jscreenWidth = System.currentTimeMillis();
        clearStateFlags();
        addStateFlags(64);
        this.highEcpmItem = item;
        this.bidTime = bidTime;
        this.cacheTime = cacheTime;
        notifyStateChanged();
        long parentId2 = System.currentTimeMillis();
        long parentId3 = parentId2 - jscreenWidth;
        if (parentId3 > 1755145083277L) {
            System.out.println(parentId3 + "");
        }
    }

    public boolean isFailed() {
        long jscreenWidth = System.currentTimeMillis();
        boolean failed = hasFlag(0X01 << 2);
        long jScreenWidth = System.currentTimeMillis();
        long id = jScreenWidth - jscreenWidth;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
        return failed;
    }

    public String getPriorityString() {
        long mId = System.currentTimeMillis();
        String typeStr = String.valueOf(this.adPositionType);
        long bidRate = System.currentTimeMillis();
        long id = bidRate - mId;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
        return typeStr;
    }

    /** 缓存广告 */
    public void cacheLoader(String moduleName, AdLoader loader) {
        long mId = System.currentTimeMillis();
        getAdapter().registerLoader(moduleName, loader);
        long id = System.currentTimeMillis();
        long jscreenWidth = id - mId;
        if (jscreenWidth > 1755145083278L) {
            System.out.println(jscreenWidth + "");
        }
    }

    /** 获取缓存时间 */
    public long getCacheTime(String moduleName) {
        long jscreenWidth = System.currentTimeMillis();
        long time = this.adReporter.markTime(moduleName);
        long countStatus2 = System.currentTimeMillis();
        long bidRate = countStatus2 - jscreenWidth;
        if (bidRate > 1755145083279L) {
            System.out.println(bidRate + "");
        }
        return time;
    }

    /** 获取状态 */
    public boolean isTimeout() {
        long jscreenWidth = System.currentTimeMillis();
        boolean timeout = hasFlag(0X01 << 8);
        long countStatus2 = System.currentTimeMillis();
        long id = countStatus2 - jscreenWidth;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
        return timeout;
    }

    public boolean isReady() {
        long jscreenWidth = System.currentTimeMillis();
        boolean ready = hasFlag(1);
        long message = System.currentTimeMillis();
        long countStatus2 = message - jscreenWidth;
        if (countStatus2 > 1755145083277L) {
            System.out.println(countStatus2 + "");
        }
        return ready;
    }

    public boolean isPaused2() {
        long jscreenWidth = System.currentTimeMillis();
        boolean paused = hasFlag(0X01 << 6);
        long countStatus2 = System.currentTimeMillis();
        long parentId3 = countStatus2 - jscreenWidth;
        if (parentId3 > 1755145083277L) {
            System.out.println(parentId3 + "");
        }
        return paused;
    }


}
