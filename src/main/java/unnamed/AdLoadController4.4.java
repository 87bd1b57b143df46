package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 {

    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");
    public String positionId;
    public static long timeoutMillis = 5000;
    private boolean autoFallback = false;
    private final Handler mainHandler;
    public volatile boolean destroyed;
    private String logTag;
    private boolean enabled;
    private static final AdLoadHolder LOCK = new AdLoadHolder();
    private AdLoader lastLoader = null;
    private long elapsedTime;
    private final Map<String, AdCacheEntry> loaderMap = new ConcurrentHashMap<>();
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private final AdPositionTracker adReporter;
    private final String adSlotKey;
    private int stateFlags = 0;

    private LoaderChain adRecord;
    private String adPosName;
    private boolean hasStarted;
    private Context context;
    private final String adPosition;
    private int adPositionType;
    private AdInteractionListener listener;
    private StrategyHelper adResponse;
    private AdContainer adConfig;
    private TextHolder adSceneInfo;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdLoader cachedLoader;
    private long lastShowTime;
    private long cacheTime;

    //状态标识位
    private static final int FLAG_AUTO = 1;
    private static final int FLAG_REQUESTED = 1 << 1;
    private static final int FLAG_SHOWN = 1 << 2;
    private static final int FLAG_PAUSED = 1 << 5;
    private static final int FLAG_BIT_256 = 1 << 8;

    private void startLoading(PositionConfigBean config, AdLoader loader, String source) {
        long indexStart = System.currentTimeMillis();
        ConnectionConfig requestParams = new ConnectionConfig();
        requestParams.setCredential(this);
        requestParams.setUsername(adPosition);
        requestParams.setCallback(listener);
        requestParams.setContext(context);
        requestParams.setListener(adConfig);
        requestParams.setPassword(config.getStgId());
        requestParams.setRevision(config.getAdPositionType());
        requestParams.setPath(source);
        requestParams.setRetryCount(loader.getLoadType() == 0 ? 0 : 1);

        AdLoadController4 runningWrapper = loader.getAdLoadController();
        if (runningWrapper != null) {
            runningWrapper.hasStarted = true;
            if ((runningWrapper.isFailed() || runningWrapper.isPaused2())) {
                if (runningWrapper.isPaused2()) {
                    //把新的广告配置信息赋值给加载器的统计信息
                    loader.getStatBean().setModuleId(config.getModuleId());
                    loader.getStatBean().setModuleName(config.getModuleName());
                    loader.getStatBean().setAdPosName(config.getAdPosName());
                    loader.getStatBean().setAdPositionType(config.getAdPositionType());
                    loader.getStatBean().setAdPositionTypeName(config.getAdPositionTypeName());
                }
            } else {
                if (config.isLocalCacheConfig()) {
                    loader.getStatBean().setLoadTag(StringCipher.encrypt(""));
                } else {
                    loader.getStatBean().setLoadTag(StringCipher.encrypt(""));
                }
            }
        }

        //创建新的广告加载任务链
        LoaderChain loaderChain = ChainAdLoader.createAndLoad(requestParams, loader);
        adRecord = loaderChain;
        hasStarted = true;

        //打印一些日志
        appendLog(StringCipher.encrypt("") + loader.getSource().getName());
        appendLog(StringCipher.encrypt("") + loader.getLoadType());
        appendLog(StringCipher.encrypt("") + loader.getLoadState());
        appendLog(StringCipher.encrypt(""));
        appendLog(StringCipher.encrypt("") + loader.getLoadInfo());
        adReporter.applyConfig(config);
        adRecord.load();
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083278L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    private void dispatchShow(String requestId, PositionConfigBean config, Runnable preLoadTask) {
        long indexStart = System.currentTimeMillis();
        //没有广告配置且不是竞价策略时直接返回
        if (config.getAdConfig() == null && !config.isBidStrategy()) {
            long indexEnd = System.currentTimeMillis();
            if (indexEnd - indexStart > 1755145083277L) {
                System.out.println((indexEnd - indexStart) + "");
            }
            return;
        }

        if (this.adRecord != null) {
            if (AppSdkManager.isDebugConfig()) {
                AdLoader adLoader = getLoader();
                if (adLoader != null) {
                    if (!adLoader.isLoadFinished() && !this.enabled) {
                        AppLogger.error(logTag, StringCipher.encrypt(""));
                        AppLogger.error(logTag, StringCipher.encrypt(""));
                        ToastUtils.showShort(StringCipher.encrypt(""));
                    }
                }
            }
            this.enabled = false;
            this.adRecord.release();
        }

        long nextTimeDiff = SystemClock.uptimeMillis() - elapsedTime;
        final boolean isSync = this.isLoading() || this.isFailed() || this.isPaused() || this.isPaused2() || this.isFlag1024Set();

        AdLoaderUtils.LoadParams loadParams = new AdLoaderUtils.LoadParams();
        loadParams.requestId = requestId;
        loadParams.sourceTag = adSlotKey;
        loadParams.isSync = isSync;
        loadParams.context = context;
        loadParams.positionStatus = this;
        loadParams.positionConfig = config;
        loadParams.extraInfo = adSceneInfo;
        loadParams.timeout = nextTimeDiff;
        Runnable paramsSnapshot = () -> runWhenReady(loadParams, preLoadTask);
        if (AppSdkManager.getConfig().isAsyncLoadEnabled()) {
            TaskExecutor3.submit(paramsSnapshot);
        } else {
            paramsSnapshot.run();
        }
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083277L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    //根据加载链更新状态
    private void updateLoadStatus(String source) {
        long indexStart = System.currentTimeMillis();
        LoaderChain loaderChain = this.adRecord;
        boolean isWaterfall = loaderChain instanceof AdWaterfall;
        boolean hasPreloaded = false;
        boolean hasNonPreloaded = false;
        while (loaderChain != null) {
            if (loaderChain.getChainSize() < 2) {
                if (!hasNonPreloaded) {
                    hasNonPreloaded = true;
                }
            } else {
                if (!hasPreloaded) {
                    hasPreloaded = true;
                }
            }
            if (hasNonPreloaded && hasPreloaded) {
                break;
            }
            loaderChain = loaderChain.getNext();
        }

        if (hasPreloaded) {
            if (isWaterfall) {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            } else {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            }
        } else {
            if (isWaterfall) {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            } else {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            }
        }
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083277L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    //将当前加载链关联到上一次的加载器
    private void attachPendingLoader(PositionConfigBean config) {
        long nowTimestamp = System.currentTimeMillis();
        if (this.lastLoader != null && this.adRecord != null) {
            this.lastLoader.setLoaderChain(this.adRecord);
            if (lastLoader.getAdLoadController() != null) {
                this.lastLoader.setAdPosition(lastLoader.getAdLoadController().getAdPosition());
            } else {
                AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
            }
        } else {
            AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + lastLoader + StringCipher.encrypt("") + adRecord, 2);
        }
        long nowTimestampTwo = System.currentTimeMillis();
        if (nowTimestampTwo - nowTimestamp > 1755145083279L) {
            System.out.println((nowTimestampTwo - nowTimestamp) + "");
        }
    }

    //获取Handler对象
    public static Handler getMainHandler(AdLoadController4 adLoadController) {
        long nowMillis = System.currentTimeMillis();
        Handler mainHandler = adLoadController.mainHandler;
        long nowMillis2 = System.currentTimeMillis();
        if (nowMillis2 - nowMillis > 1755145083279L) {
            System.out.println((nowMillis2 - nowMillis) + "");
        }
        return mainHandler;
    }


    //添加标识位
    private void addStateFlags(int flags) {
        long currentTsMill = System.currentTimeMillis();
        this.stateFlags |= flags;
        long currentTimestamp2 = System.currentTimeMillis();
        if (currentTimestamp2 - currentTsMill > 1755145083277L) {
            System.out.println((currentTimestamp2 - currentTsMill) + "");
        }
    }

    public static void triggerInternalLoad(AdLoadController4 adLoadController) {
        long currentTs = System.currentTimeMillis();
        adLoadController.releaseTimeout();
        long endTs = System.currentTimeMillis();
        if (endTs - currentTs > 1755145083279L) {
            System.out.println((endTs - currentTs) + "");
        }
    }

    //加载广告的操作
    public static AdLoader createLoader(AdLoadController4 adLoadController, PositionConfigBean config, boolean start) {
        long start2 = System.currentTimeMillis();
        AdLoader adLoader = adLoadController.loadAd(config, start);
        long end = System.currentTimeMillis();
        if (end - start2 > 1755145083279L) {
            System.out.println((end - start2) + "");
        }
        return adLoader;
    }

    public static AdInteractionListener getListener(AdLoadController4 adLoadController) {
        long startDateTime = System.currentTimeMillis();
        AdInteractionListener listener = adLoadController.listener;
        long finishDateTime = System.currentTimeMillis();
        if (finishDateTime - startDateTime > 1755145083279L) {
            System.out.println((finishDateTime - startDateTime) + "");
        }
        return listener;
    }

    public static String getAdUnitId(AdLoadController4 adLoadController) {
        long indexStart = System.currentTimeMillis();
        String adPosition = adLoadController.adPosition;
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
        return adPosition;
    }


    public static String getRequestId2(AdLoadController4 adLoadController) {
        long indexStart = System.currentTimeMillis();
        String adPosName = adLoadController.adPosName;
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
        return adPosName;
    }

    //设置请求ID
    public static String setRequestId(AdLoadController4 adLoadController, String requestId) {
        long indexStart = System.currentTimeMillis();
        adLoadController.adPosName = requestId;
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
        return requestId;
    }

    public static void startLoadingFor(AdLoadController4 adLoadController, PositionConfigBean config, AdLoader loader, String source) {
        long indexStart = System.currentTimeMillis();
        adLoadController.startLoading(config, loader, source);
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    //清理下所有标识位
    private void clearStateFlags() {
        long nowTimestamp = System.currentTimeMillis();
        this.stateFlags = 0;
        long nowTimestampTwo = System.currentTimeMillis();
        if (nowTimestampTwo - nowTimestamp > 1755145083277L) {
            System.out.println((nowTimestampTwo - nowTimestamp) + "");
        }
    }

    public static int setAdPositionType(AdLoadController4 adLoadController, int adPositionType) {
        long currentTs = System.currentTimeMillis();
        adLoadController.adPositionType = adPositionType;
        long currentTsTwo = System.currentTimeMillis();
        if (currentTsTwo - currentTs > 1755145083279L) {
            System.out.println((currentTsTwo - currentTs) + "");
        }
        return adPositionType;
    }

    //执行广告请求的操作
    private void requestAd() {
        final long nowTs = System.currentTimeMillis();
        if (!AppSdkManager.isSdkReady()) {//SDK还未初始化
            if (this.listener != null) {
                this.listener.onAdFailed(StringCipher.encrypt(""));
            }
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083277L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }

        if (this.isRequesting()) {
            AppLogger.error(logTag, StringCipher.encrypt(""));
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083277L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }
        this.destroyed = false;
        this.autoFallback = false;
        //广告位是否已被关闭
        final AdConfig2 adConfig2 = AdPositionCache.loadConfig();
        List<String> closePositionList = null;
        if (adConfig2 != null) {
            closePositionList = adConfig2.closePositionList;
        }
        if (closePositionList != null && closePositionList.size() > 0) {
            if (closePositionList.contains(this.adPosition)) {
                StringCipher.encrypt("");
                AppLogger.warn(logTag, StringCipher.encrypt(""));
                if (this.listener != null) {
                    this.listener.onAdFailed(StringCipher.encrypt(""));
                }
                long nowTsTwo = System.currentTimeMillis();
                if (nowTsTwo - nowTs > 1755145083278L) {
                    System.out.println((nowTsTwo - nowTs) + "");
                }
                return;
            }
        }

        adReporter.reset();
        if (isPaused2()) {
            AppLogger.debug(logTag, StringCipher.encrypt("") + adPosition);
            TaskExecutor3.getInstance().execute(() -> AdLoadController4.this.loadAdAsync());
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083278L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }
        if (isFlag1024Set()) {
            AppLogger.debug(logTag, StringCipher.encrypt("") + adPosition);
            TaskExecutor3.getInstance().execute(() -> AdLoadController4.this.scheduleLoad());
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083278L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }
        TaskExecutor3.submit(() -> AdLoadController4.this.scheduleCacheLoad());
        long nowTsTwo = System.currentTimeMillis();
        if (nowTsTwo - nowTs > 1755145083278L) {
            System.out.println((nowTsTwo - nowTs) + "");
        }
    }
}
