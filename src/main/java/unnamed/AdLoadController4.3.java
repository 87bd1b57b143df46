package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 {

    private Context context;
    private AdContainer adConfig;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;

    public String positionId;
    private String logTag;
    private long bidTime;
    private long cacheTime;
    private long loadStartUptime;

    private StrategyHelper adResponse;
    private AdLoader cachedLoader;
    private final AdPositionTracker adReporter;
    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");

    private ListenerChain listener;

    private static final int FLAG_AUTO = 1 << 0;
    private static final int FLAG_REQUESTED = 1 << 1;
    private static final int FLAG_SHOWN = 1 << 2;
    private static final int FLAG_CLOSED = 1 << 3;
    private static final int FLAG_BIT_16 = 1 << 4;
    private static final int FLAG_BIT_32 = 1 << 5;
    private static final int FLAG_BIT_64 = 1 << 6;
    private static final int FLAG_BIT_128 = 1 << 7;
    private static final int FLAG_BIT_256 = 1 << 8;
    private static final int FLAG_BIT_512 = 1 << 9;
    private static final int FLAG_BIT_2048 = 1 << 11;
    private final String adSlotKey;
    public static long timeoutMillis = 5000;
    private final String adPosition;
    private final AtomicBoolean loading;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private String errorMessage;
    private static final SettingStore LOCK = new SettingStore();

    private LoaderChain adRecord;

    // 加载广告
    private void loadAdInternal(@Nullable PositionConfigBean configBean, String requestId) {
        String adRequest = null;
        long startTime = System.currentTimeMillis();
        loadStartUptime = SystemClock.uptimeMillis();
        int bidType = 0;
        if (configBean != null) {
            bidType = configBean.getBidStrategyType();
        }
        AppLogger.debugWithDepth(logTag, StringCipher.encrypt("") + getAdSlotName() + StringCipher.encrypt("") + MediaItem2.typeName(bidType), 2);
        this.errorMessage = requestId;
        if (isReady()) {
            AdPositionConfig config = new AdPositionConfig();
            config.setPosition(adPosition);
            config.setRequestId(requestId);
            EventReporter.reportAdRequest(config);

            if (configBean != null) {
                adPosName = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                adPositionTypeName = configBean.getAdPositionTypeName();
                adReporter.fillFromBean(configBean, requestId);
                positionId = getAdId();
                // 广告标识非空
                if (!TextUtils.isEmpty(adPosName)) {
                    boolean isCached = AdPreloadCache.getInstance().preload(adPosName, this);
                    if (isCached) {
                        AppLogger.verbose(logTag, adPosition + " " + adPosName + StringCipher.encrypt(""));
                        long endTime = System.currentTimeMillis();
                        long eee = endTime - startTime;
                        if (eee > 1755145083278L) {
                            System.out.println(eee + "");
                        }
                        return;
                    }
                    AppLogger.verbose(logTag, adPosition + " " + adPosName + StringCipher.encrypt(""));
                }
            }
            boolean changed = loading.compareAndSet(false, true);
            if (!changed) {
                AppLogger.error(logTag, StringCipher.encrypt(""));
                long endTime = System.currentTimeMillis();
                long eee = endTime - startTime;
                if (eee > 1755145083278L) {
                    System.out.println(eee + "");
                }
                return;
            }
            if (!isChainComplete()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isUnavailable() && !isEcpmBelowLimit(configBean, loader) && !LoaderEntry.isUnusable(loader)) {
                    AppLogger.error(logTag, StringCipher.encrypt(""));
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return;
                }
            }
            if (getListener2() != null) {
                adRequest = getListener2().getTag();
            }
            adReporter.startLoad(adRequest);
            if (configBean != null) {
                adPosName = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                adPositionTypeName = configBean.getAdPositionTypeName();
                AdLoader loader = findLoader(configBean, false);
                if (loader != null) {
                    if (!isEcpmBelowLimit(configBean, loader)) {
                        startLoading(configBean, loader, requestId);
                        if (!MediaItem2.matchesOne(bidType)) {
                            MediaItem2 item2 = MediaItem2.builder()
                                    .setTitle(adSlotKey)
                                    .setLabel(adPosition)
                                    .setType(adPositionType)
                                    .setName(requestId)
                                    .setWeight(getEcpm())
                                    .setRank(getStatusCode())
                                    .setCount(bidType)
                                    .build();
                            AdPositionConfigLoader positionConfigLoader = AdPositionConfigLoader.getInstance(context);
                            positionConfigLoader.requestPosition(item2);
                        }
                        long endTime = System.currentTimeMillis();
                        long eee = endTime - startTime;
                        if (eee > 1755145083278L) {
                            System.out.println(eee + "");
                        }
                        return;
                    }
                }
            }
        }

        boolean expired = isExpired();
        if (expired && configBean != null) {
            adPosName = configBean.getVAdPosId();
            adPositionType = configBean.getAdPositionType();
            adPositionTypeName = configBean.getAdPositionTypeName();
            positionId = getAdId();
            AdLoader loader = cachedLoader;
            if (loader != null) {
                showAd(configBean, loader);
                AppLogger.verbose(logTag, adPosition + " " + adPosName + StringCipher.encrypt(""));
            }
            long endTime = System.currentTimeMillis();
            long eee = endTime - startTime;
            if (eee > 1755145083278L) {
                System.out.println(eee + "");
            }
            return;
        }
        boolean cancelled = isCancelled();
        if (cancelled && configBean != null) {
            adPosName = configBean.getVAdPosId();
            AdLoader loader = findLoader(configBean, true);
            if (loader != null) {
                if (!isEcpmBelowLimit(configBean, loader)) {
                    AppLogger.debug(logTag, adPosition + " " + adPosName + StringCipher.encrypt(""));
                    adReporter.applyConfig(configBean);
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return;
                }
            }
        }
        AppLogger.verbose(logTag, StringCipher.encrypt("") + adPosition + StringCipher.encrypt(""));
        AdCacheEntry configRecord = getConfig(requestId);
        configRecord.setRequestTime(SystemClock.uptimeMillis());
        if (configBean != null) {
            adPositionType = configBean.getAdPositionType();
        } else {
            adPositionType = 0;
        }
        MediaItem2.MediaItemBuilder builder = MediaItem2.builder()
                .setTitle(adSlotKey)
                .setLabel(adPosition)
                .setType(adPositionType)
                .setName(requestId)
                .setWeight(getEcpm())
                .setRank(getStatusCode())
                .setCount(bidType)
                .setInfo(new AdLoadCallback(this, requestId));
        MediaItem2 item2 = builder.setEnabled(adConfig != null && adConfig.isEnabled()).build();
        AdPositionConfigLoader positionConfigLoader = AdPositionConfigLoader.getInstance(context);
        positionConfigLoader.requestPosition(item2);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
    }

    public static void putBoolean(String appKey, boolean value) {
        long startTime = System.currentTimeMillis();
        LOCK.putBoolean(appKey, value);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    // 加载广告
    private void loadAd(PositionConfigBean configBean, String requestId) {
        long startTime = System.currentTimeMillis();
        loadAdInternal(configBean, requestId);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    // 启动加载
    private void loadFromResponse() {
        long startTime = System.currentTimeMillis();
        setTag(StringCipher.encrypt("") + adPosition);
        if (adResponse != null) {
            if (adResponse.getResult() != null) {
                String appKey = EventReporter.getSessionId();
                AdCacheEntry configRecord = getConfig(appKey);
                configRecord.setRequestTime(SystemClock.uptimeMillis());
                if (adResponse.getResult().isSuccess()) {
                    new AdLoadCallback(this, appKey).onSuccess(adResponse.getResult());
                } else {
                    new AdLoadCallback(this, appKey).onAdFailed2(-1, adResponse.getResult().errorMsg);
                }
            } else {
                if (listener != null) {
                    listener.onAdFailed(StringCipher.encrypt(""));
                }
            }
        } else {
            if (listener != null) {
                listener.onAdFailed(StringCipher.encrypt(""));
            }
        }
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    // 添加请求
    private void loadAdAsync() {
        long startTime = System.currentTimeMillis();
        AsyncHandler.postToMainThread(() -> requestAd2());
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
    }

    public static String getAppKey(AdLoadController4 param) {
        long startTime = System.currentTimeMillis();
        String result = param.adSlotKey;
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
        return result;
    }

    public static void putString(String appKey, String result) {
        long startTime = System.currentTimeMillis();
        LOCK.putString(appKey, result);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    public static String setAdPositionTypeName(AdLoadController4 param, String value) {
        long startTime = System.currentTimeMillis();
        param.adPositionTypeName = value;
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
        return value;
    }

    private void showAd(PositionConfigBean configBean, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        ConnectionConfig config = new ConnectionConfig();
        config.setController(this);
        config.setPosition(adPosition);
        config.setListener(listener);
        config.setContext(context);
        config.setAdConfig(adConfig);
        config.setStgId(configBean.getStgId());
        config.setAdPositionType(configBean.getAdPositionType());
        config.setLoadMode(loader.getLoadMode() == 0 ? 0 : 1);
        config.setSourceInfo(loader.getSourceInfo());
        this.adRecord = ChainAdLoader.createAndLoad(config, loader);
        appendLog(StringCipher.encrypt("") + loader.getSource().getName());
        appendLog(StringCipher.encrypt("") + loader.getLoadMode());
        appendLog(StringCipher.encrypt("") + loader.getSourceId());
        appendLog(StringCipher.encrypt(""));
        appendLog(StringCipher.encrypt("") + loader.getDetail());
        adReporter.applyConfigPreload(configBean);
        this.adRecord.load();
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
    }

    private AdLoader pickBetterLoader(AdLoader adResult, AdLoader newLoader) {
        long startTime = System.currentTimeMillis();
        if (newLoader != null) {
            if (adResult != null) {
                if (adResult.getScore() >= newLoader.getScore()) {
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return adResult;
                } else {
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return newLoader;
                }
            } else {
                long endTime = System.currentTimeMillis();
                long eee = endTime - startTime;
                if (eee > 1755145083278L) {
                    System.out.println(eee + "");
                }
                return newLoader;
            }
        }
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
        return adResult;
    }
}
