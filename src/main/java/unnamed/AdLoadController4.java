package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 {
    // 状态标志位
    private static final int FLAG_BIT_9 = 512;
    private static final int FLAG_BIT_4 = 16;
    private static final int FLAG_BIT_11 = 2048;
    private static final int FLAG_BIT_10 = 1024;
    private static final int FLAG_BIT_8 = 256;
    private static final int FLAG_REQUESTED = 0x02;
    private static final int FLAG_PAUSED = 0x20;
    private static final int FLAG_AUTO = 0x01;
    private static final int FLAG_SHOWN = 0x04;
    private static final int FLAG_CLOSED = 0x08;
    private static final int FLAG_BIT_6 = 64;
    private static final int FLAG_BIT_7 = 128;

    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");
    public static long timeoutMillis = 5000L;

    private static final AdLoadHolder LOCK = new AdLoadHolder();

    private AdLoadListener adLoaderFactory;
    private boolean hasStarted;
    private AdLoadStats loadStats;
    private StringBuilder logBuilder;
    private AdLoadCallback listener;
    private long lastShowTime;
    private boolean flagged;
    private LoaderChain adRecord;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private String adPositionTypeName;
    private StrategyHelper adResponse;
    private long cacheTime;
    private boolean enabled;
    public String positionId;
    private AdLoader cachedLoader;
    private String adPosName;
    private AdHostHolder host;
    private long bidTime;
    private long elapsedTime;
    private int adPositionType;
    private String errorMessage;
    private List<AdListener2> adCallbacks = new CopyOnWriteArrayList<>();
    private final AtomicBoolean initFlag = new AtomicBoolean();
    private int stateFlags = 0;
    private final Map<String, AdCacheEntry> loaderMap = new ConcurrentHashMap<>();
    private boolean autoFallback = false;
    private AdLoader lastLoader = null;
    private Context context;
    private final Handler mainHandler;
    private final String adSlotKey;
    private final String adPosition;
    private AdContainer adConfig;
    private TextHolder adSceneInfo;
    private String logTag;
    private final AtomicBoolean loadingFlag;
    private final AdPositionTracker adReporter;
    public volatile boolean destroyed;

    public AdLoadController4(Context context, @NonNull TextHolder strategy) {
        this(context, strategy, null, null);
    }

    // 加载结束: 复位加载标志, 未销毁时登记当前controller
    private void onLoadFinished() {
        loadingFlag.compareAndSet(true, false);
        if (!flagged) {
            ControllerRegistry.getInstance().register(this);
        }
    }

    private boolean hasFlag(int flag) {
        return (stateFlags & flag) == flag;
    }

    private AdLoader getTopLoader() {
        return selectTopLoaders()[0];
    }

    private void destroyLoader(AdLoader registry) {
        if (registry == null) {
            return;
        }

        // stop and destroy
        registry.stop();
        registry.destroy();
    }

    public static String getRequestId(AdLoadController4 controller) {
        return controller.logTag;
    }

    private void dispatchResult(AdError3 state) {
        adReporter.reportLoadResult(this, getLoader(), state);
    }

    public static void runOnInstance(AdLoadController4 instance, String pos, PositionConfigBean cfgItem, Runnable task) {
        instance.dispatchShow(pos, cfgItem, task);
    }

    private void tryShowAd(Activity activity, int screenOrientation, PositionConfigBean head) {

        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPosition + StringCipher.encrypt("")
                + (adRecord != null) + StringCipher.encrypt("") + flagged + StringCipher.encrypt("") + this);

        if (isRequesting() || stateFlags == 0 || head == null) {
            return;
        }
        AdLoader cachedLoader = getLoader();
        if (flagged && cachedLoader != null) {
            this.autoFallback = true;
            this.lastLoader = cachedLoader;
            this.showAd(activity, screenOrientation);
            return;
        }

        adPosName = head.getVAdPosId();
        adPositionType = head.getAdPositionType();
        adPositionTypeName = head.getAdPositionTypeName();
        AdLoader[] loaders = this.selectTopLoaders();
        // 拿到最上头的广告加载器, 由loader决定是否需要fallback
        AdLoader loader = loaders[0];
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + loader);
        // 1.不是空loader 2.不是准备对 3. cpm 不低于最低价
        if (loader != null && !loader.isReady() && !this.isEcpmBelowLimit(head, loader)) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getName() +
                    StringCipher.encrypt("") + loader.getAdSrcCode() +
                    StringCipher.encrypt("") + loader.getAdSrcPlacementId() +
                    StringCipher.encrypt("") + loader.needsRetry() +
                    StringCipher.encrypt("") + loader.getErrorCode() +
                    StringCipher.encrypt("") + loader.getCreateTime() +
                    StringCipher.encrypt("") + loader.getLoadMode() +
                    StringCipher.encrypt("") + errorMessage);

            if (loader.needsRetry()) {
                loader = loader.fallback(activity, this, adConfig, errorMessage, this.listener);
                if (loader != null) {
                    LoaderChain record = adRecord;
                    if (record != null) {
                        loader.setRecord(record);
                    }
                }
            }

            if (loader != null) {
                this.adReporter.recordRequest(this, this.adPosition, errorMessage);
                this.autoFallback = true;
                this.lastLoader = loader;

                String placeId;
                if (this.adRecord != null) {
                    placeId = this.adRecord.getPlacementId();
                } else {
                    placeId = this.getMessage();
                }
                AdReporter.reportSimpleEvent(adPosition, placeId);
                // 竞价链表链接
                if (loader.getBidConfig() != null
                        && StringCipher.encrypt("").equals(loader.getBidConfig().getSourceType())) {
                    AdLoaderHelper.chainThreeLoaders(loader, loader, loaders[1]);
                }

                loader.show(activity, screenOrientation, true);
                AdCacheEntry config = this.getConfig(placeId);
                if (config != null && config.needsAttach()) {
                    attachPendingLoader(head);
                }
                return;
            }
        }

        this.reportLoadEvent(head, screenOrientation);
        if (this.listener != null) {
            AdError3 error = new AdError3();
            error.setErrorCode(701);
            error.setErrorMessage(StringCipher.encrypt(""));
            this.listener.dispatchEvent(error);
        }
    }

    public static AdLoadController4 cloneController(
            AdLoadController4 src) {
        Context context = src.context;
        if (context == null) {
            context = AppSdkManager.getApplication();
        }
        AdContainer newCfg = null;
        if (src.adConfig != null) {
            newCfg = src.adConfig.copy();
        }
        return new AdLoadController4(context, src.adSceneInfo, newCfg);
    }

    public static void bindLoader(AdLoadController4 instance, PositionConfigBean cfg, AdLoader loader) {
        instance.applyLoader(cfg, loader);
    }

    public static void reportErrorOn(AdLoadController4 instance, AdError3 err) {
        instance.postResult(err);
    }

    private void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        loadingFlag.compareAndSet(true, false);
        flagged = true;
    }

    public static LoaderChain getShowableAd(AdLoadController4 controller) {
        return controller.adRecord;
    }

    private void reportLoadEvent(PositionConfigBean item, int screenOrientation) {
        AdPositionConfig config = new AdPositionConfig();
        if (adConfig != null) {
            config.setAdKey(adConfig.getAdKey());
            config.setAdPosition(adPosition);
            config.setAuthorName(adConfig.getAdKey());
            config.setExtraJson(adConfig.getExtraJson());
        }
        if (item == null) {
            item = AdPositionCache.findPositionConfig(adPosition);
        }

        if (item != null) {
            config.setCpAdPosId(item.getCpAdPosId());
            config.setVAdPosId(item.getVAdPosId());
            config.setVadPosName(item.getVadPosName());
            config.setAdPosName(item.getAdPosName());
            config.setAdPositionType(item.getAdPositionType());
            config.setAdPositionTypeName(item.getAdPositionTypeName());
            config.setModuleName(StringCipher.encrypt(""));
            config.setCategory(String.valueOf(screenOrientation));
            config.setPosKey(StringCipher.encrypt(""));
            config.setStgId(item.getStgId());
            config.setSummary(item.getStgName());
            config.setHost(item.getCrowdId());
            config.setTag(item.getModuleId());
            config.setHost2(item.getModuleName());
            config.setLimit(item.getEcpmLimit());
            config.setErrorMessage(errorMessage);
        }

        AdReporter.reportAdFull(config, getStats(), 701,
                StringCipher.encrypt(""));
    }

    private void scheduleLoad() {
        AsyncHandler.postToMainThread(() -> loadFromResponse());
    }

    private void onLoaderError(AdLoader loader) {
        adReporter.loadPosition(this);
        if (loadingFlag.get()) {
            postResult(new AdError3(500,
                    StringCipher.encrypt("")));
        }
    }

    public static AdPositionTracker getDispatcher(AdLoadController4 instance) {
        return instance.adReporter;
    }

    public static void destroyController(AdLoadController4 instance) {
        instance.destroy();
    }

    public static AdLoadListener getListener(AdLoadController4 instance) {
        return instance.adLoaderFactory;
    }

    private void showCachedAd(Activity activity, int screenOrientation) {
        if (isRequesting()) {
            return;
        }
        LoaderChain record = adRecord;
        if (record != null) {
            adReporter.recordRequest(this, adPosition, record.getPlacementId());
            AdReporter.reportSimpleEvent(adPosition, adRecord.getPlacementId());
            adRecord.show(activity, screenOrientation);
        }
    }

    public static boolean checkDestroyed(AdLoadController4 instance) {
        return instance.flagged;
    }

    private void setReportType(AdPositionConfig configItem, PageState stat) {
        configItem.setDetail(stat.getEncoding());
        if (isFailed()) {
            configItem.setPredictType(3);
        } else if (isPaused2()) {
            configItem.setPredictType(4);
        } else if (isLoading() || isPaused()) {
            if (isTimeout()) {
                configItem.setPredictType(1);
            } else if (isClosed()) {
                configItem.setPredictType(2);
            } else if (isBlocked()) {
                configItem.setPredictType(2);
            } else {
                configItem.setPredictType(0);
            }
        } else {
            configItem.setPredictType(0);
        }
    }

}
