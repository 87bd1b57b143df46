package unnamed;

import android.app.Activity;
import android.content.Context;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 {

    public String positionId;
    private String adPosName;
    private static final int FLAG_PAUSED = 1 << 5;    // b0100000
    private static final int FLAG_AUTO = 1 << 0;      // b00000001
    private static final int FLAG_REQUESTED = 1 << 1; // b00000010
    private static final int FLAG_SHOWN = 1 << 2;     // b00000100
    private String sessionId;
    private static final int FLAG_CLOSED = 1 << 3;    // b00001000
    private static final int FLAG_BIT_64 = 1 << 6;    // b01000000
    private static final int FLAG_BIT_128 = 1 << 7;   // b10000000
    private static final int FLAG_BIT_2048 = 1 << 11; // b100000000000
    private boolean enabled;
    public volatile boolean destroyed;

    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");
    public static long timeoutMillis = 5000L;
    private static final AdLoadHolder LOCK = new AdLoadHolder();
    private final String adPosition;
    private int stateFlags = 0;
    private AdContainer adConfig;
    private ListenerChain listener; // 广告加载回调
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem; // 高价格广告位配置
    private final Map<String, AdCacheEntry> loaderMap = new ConcurrentHashMap<>();
    private AdLoader cachedLoader;
    private AdLoader lastLoader = null;
    private Context context;
    private String logTag;

    private AdLoadListener adLoaderFactory;
    private AdAdapter2 adCache;
    private List<AdListener2> adCallbacks = new CopyOnWriteArrayList<>();
    private int adPositionType;
    private final AdPositionTracker adReporter;
    private long cacheTime;
    private AdHostHolder host;
    private LoaderChain adRecord;
    private long bidTime;

    /**
     * 转交给静态的 AdLoadHolder 记录
     */
    public static void withLock(String logTag, int second) {
        final long timestamp = System.currentTimeMillis();
        LOCK.record(logTag, second);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 静态入口，调用尝试显示
     */
    public static void timedTryShow(AdLoadController4 controller, Activity activity, int actionMode, PositionConfigBean configBean) {
        final long timestamp = System.currentTimeMillis();
        controller.tryShowAd(activity, actionMode, configBean);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取缓存加载器
     */
    public static AdLoader getCachedLoader(AdLoadController4 controller) {
        final long timestamp = System.currentTimeMillis();
        AdLoader loader = controller.cachedLoader;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    /**
     * 释放监听与上下文，必要时销毁加载器
     */
    private void release() {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.debug(logTag, this + StringCipher.encrypt(""));
        loadingFlag.set(true);
        if (listener != null) {
            listener.setListener(null);
        }

        AdLoader loader = getLoader();
        if (loader != null) {
            if (!AdPreloadCache.getInstance().canReuse(this)) {
                AppLogger.debugWithDepth(logTag, this + StringCipher.encrypt(""), 2);
            } else {
                if (loader.isConsumed()) {
                    AppLogger.debugWithDepth(logTag, this + StringCipher.encrypt("") + loader, 2);
                    destroyLoader(loader);
                }
            }
        }
        context = null;
        adConfig = null;

        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取缓存时间
     */
    public static long getCacheTime(AdLoadController4 controller) {
        final long timestamp = System.currentTimeMillis();
        long time = controller.cacheTime;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return time;
    }

    /**
     * 清除状态位
     */
    private void clearFlag(int flag) {
        final long ts = System.currentTimeMillis();
        stateFlags = stateFlags & (~flag);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 记录加载链后执行
     */
    private void runWithCallback(LoaderChain chain, Runnable runnable) {
        long startTime = System.currentTimeMillis();
        adRecord = chain;
        runnable.run();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 发送异步结果
     */
    private void postResult(AdError3 adError) {
        final long ts = System.currentTimeMillis();
        AsyncHandler.postToMainThread(() -> dispatchResult(adError));
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 加载完成后执行
     */
    private void runWhenReady(AdLoadRequester.LoadParams params, final Runnable runnable) {
        long timestamp = System.currentTimeMillis();
        AdLoadRequester.loadAds(params, chain -> postRunnable(runnable, chain));
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取广告容器
     */
    public static AdContainer getAdConfig(AdLoadController4 controller) {
        final long timestamp = System.currentTimeMillis();
        AdContainer config = controller.adConfig;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return config;
    }

    /**
     * 按高价格广告位配置的结果分发回调，没有配置时通知失败
     */
    private void requestAd2() {
        long timestamp = System.currentTimeMillis();
        setTag(StringCipher.encrypt("") + adPosition);
        String sessionId;
        if (highEcpmItem != null) {
            sessionId = EventReporter3.getSessionId();
            AdCacheEntry config = getConfig(sessionId);
            config.setBidTime(bidTime);
            if (highEcpmItem.isSuccess()) {
                AdLoadCallback callback = new AdLoadCallback(this, sessionId);
                callback.onConfigLoaded(highEcpmItem);
            } else {
                AdLoadCallback callback = new AdLoadCallback(this, sessionId);
                callback.onAdFailed2(-1, highEcpmItem.errorMsg);
            }
        } else {
            if (listener != null) {
                listener.onAdFailed(StringCipher.encrypt(""));
            }
        }
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 重置状态位，记录宿主后发起请求
     */
    public void startLoad(AdHostHolder holder) {

        long timestamp = System.currentTimeMillis();

        clearStateFlags();
        addStateFlags(FLAG_SHOWN);
        host = holder;

        // 广告请求
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 按状态把适配器交给对应的缓存
     */
    public void showAd(String flag) {
        long timestamp = System.currentTimeMillis();
        AdAdapter2 adapter = getAdapter();
        boolean isPaused = isPaused2();
        if (isPaused) {
            AdLoaderCache2.getTracker().mergeFrom(flag, adapter);
        } else if (isFlag1024Set()) {
            AdLoaderCache2.getDefaultSource().mergeFrom(flag, adapter);
        } else {
            AdLoaderCache2.getPrimaryService().mergeFrom(flag, adapter);
        }

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083278L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取广告数据
     */
    public AbstractLoader getAdData() {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = getLoader();
        AbstractLoader data = (loader != null) ? loader.getAbstractLoader() : null;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083278L) {
            System.out.println(cost + "");
        }
        return data;
    }

    /**
     * 获取待处理的加载器
     */
    public AdLoader getPendingLoader() {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = lastLoader;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    /**
     * 设置 512 与已请求状态位后发起请求
     */
    public void markDone() {
        long timestamp = System.currentTimeMillis();

        clearStateFlags();
        addStateFlags(512);
        addStateFlags(FLAG_REQUESTED);
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取重试次数
     */
    public int getRetryCount() {
        long timestamp = System.currentTimeMillis();
        int count = adPositionType;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return count;
    }

    /**
     * 递增计数
     */
    public void incrementCount(String requestId) {
        long timestamp = System.currentTimeMillis();
        AdCacheEntry config = getConfig(requestId);
        int count = config.getCount();
        config.setCount(count + 1);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083278L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取加载数据
     */
    public AdInfo3 getLoaderData() {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            AdInfo3 info = loader.getAdInfo();
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1755145083279L) {
                System.out.println(cost + "");
            }
            return info;
        }
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return null;
    }

    /**
     * 标记为暂停
     */
    public void markPaused() {
        long timestamp = System.currentTimeMillis();

        clearStateFlags();
        addStateFlags(FLAG_PAUSED);
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取会话ID
     */
    public String getSessionId() {
        long timestamp = System.currentTimeMillis();
        String tag = sessionId;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return tag;
    }

    /**
     * 处理加载器
     */
    public void handleLoader() {
        long timestamp = System.currentTimeMillis();
        onLoaderError(getLoader());
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取缓存条目，没有时新建
     */
    public AdCacheEntry getConfig(String tag) {
        long timestamp = System.currentTimeMillis();
        AdCacheEntry result;
        if (loaderMap.containsKey(tag)) {
            result = loaderMap.get(tag);
        } else {
            result = new AdCacheEntry();
            result.setConfig(AdConfigManager.getInstance().shouldShow(adPosition));
            loaderMap.put(tag, result);
        }
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * 标记为已请求
     */
    public void markRequested() {
        long timestamp = System.currentTimeMillis();

        clearStateFlags();
        addStateFlags(FLAG_BIT_2048);
        addStateFlags(FLAG_REQUESTED);
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取重试次数文本
     */
    public String getRetryCountText() {
        long timestamp = System.currentTimeMillis();
        String text = String.valueOf(adPositionType);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return text;
    }

    /**
     * 检查是否已取消
     */
    public boolean isCancelled() {
        long timestamp = System.currentTimeMillis();
        boolean cancelled = hasFlag(FLAG_BIT_128);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return cancelled;
    }

    /**
     * 准备加载器
     */
    public void prepareLoader(final AdListener2 adListener2) {
        long timestamp = System.currentTimeMillis();
        listener = new ListenerChain(adListener2, adCallbacks) {

            private void reportLoaded() {
                long start = System.currentTimeMillis();
                AdLoadController4.getDispatcher(AdLoadController4.this).markLoadSuccess(AdLoadController4.this, AdLoadController4.this.getLoader());
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long timestamp = System.currentTimeMillis();
                AdLoader loader1 = AdLoadController4.this.getLoader();
                AdLoaderBalancer.onLoadResult(AdLoadController4.this, loader1);
                // 打印日志
                AppLogger.debug(AdLoadController4.getRequestId(AdLoadController4.this), AdLoadController4.this + StringCipher.encrypt("") + (loader1 != null ? loader1.getEcpm() : -1));
                if (AdLoadController4.this.isEcpmBelowLimit(null, loader1)) {
                    onAdFailed(StringCipher.encrypt(""));
                    // 上报
                    EventReporter3.reportAdWithReason(loader1.getReportData(), 2, StringCipher.encrypt(""));
                    long cost = System.currentTimeMillis() - timestamp;
                    if (cost > 1755145083272L) {
                        System.out.println(cost + "");
                    }
                    return;
                }
                if (AdLoadController4.this.isReady()) {
                    AdLogger.logLoader(AdLoadController4.getAdUnitId(AdLoadController4.this), AdLoadController4.this.getLoader());
                }
                AdLoadController4.destroyController(AdLoadController4.this);
                super.onAdLoaded();
                if (AdLoadController4.this.isRequesting() && loader1 != null && !loader1.isConsumed() && !loader1.isExpired() && loader1.getCacheType() != 0) {
                    if (AdLoadController4.this.isPaused2()) {
                        AdLoaderCache2.getTracker().cacheLoader(AdLoadController4.this.positionId, loader1);
                    } else {
                        AdLoaderCache2.getPrimaryService().saveLoader(AdLoadController4.this.positionId, loader1);
                    }
                }
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdPlayEnd() {
                long timestamp = System.currentTimeMillis();
                AdLogger.logText(AdLoadController4.getAdUnitId(AdLoadController4.this));
                AsyncHandler.postToMainThread(this::reportLoaded);
                super.onAdPlayEnd();
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdClosed() {
                long timestamp = System.currentTimeMillis();
                AdLoadController4.setEnabled(AdLoadController4.this, true);
                super.onAdClosed();
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                long timestamp = System.currentTimeMillis();
                // 打印日志
                AppLogger.debug(AdLoadController4.getRequestId(AdLoadController4.this), AdLoadController4.this + StringCipher.encrypt("") + msg);
                if (AdLoadController4.this.isReady()) {
                    AdLogger.logAdPosition(AdLoadController4.getAdUnitId(AdLoadController4.this), msg);
                }
                AdLoadController4.destroyController(AdLoadController4.this);
                if (StringCipher.encrypt("").equals(msg)) {
                    AdLoadController4.this.destroyed = true;
                }
                super.onAdFailed(msg);
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void dispatchEvent(AdError3 adError) {
                long timestamp = System.currentTimeMillis();
                AdLogger.logAdResult(AdLoadController4.getAdUnitId(AdLoadController4.this), adError);
                AdLoadController4.reportErrorOn(AdLoadController4.this, adError);
                super.dispatchEvent(adError);
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

        };
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 检查状态位 16
     */
    public boolean isLoaded() {
        long timestamp = System.currentTimeMillis();
        boolean loaded = hasFlag(16);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return loaded;
    }

    /**
     * 检查暂停状态
     */
    public boolean isPaused() {
        long timestamp = System.currentTimeMillis();
        boolean paused = hasFlag(FLAG_PAUSED);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return paused;
    }
}
