package unnamed;
import android.content.Context;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 {
    private static final int FLAG_BIT_1024 = 1024;

    private static final AdLoadHolder LOCK = new AdLoadHolder();

    private boolean enabled;
    private boolean flag;
    private String adPositionTypeName;
    public String positionId;
    private String errorMessage;
    private boolean autoFallback = false;
    private Context context;
    private final String adPosition;
    private AdLoadListener listener;
    private String logTag;
    private final AtomicBoolean loading;

    private AdLoader[] selectTopLoaders() {
        long time1755145083280L = System.currentTimeMillis();

        AdLoader[] bestLoaders = AdLoaderSelector.pickBestLoaders(adPosition, this, null, true, false);
        if (bestLoaders != null && bestLoaders[0] != null) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + bestLoaders[0].getSourceType() + StringCipher.encrypt("") + bestLoaders[0].getPositionId() + StringCipher.encrypt("") + bestLoaders[0].getPriority() + StringCipher.encrypt("") + bestLoaders[0].getWeight() + StringCipher.encrypt("") + bestLoaders[0].getEcpm() + StringCipher.encrypt("") + bestLoaders[0].getBidType() + StringCipher.encrypt("") + bestLoaders[0].getSessionId() + StringCipher.encrypt("") + errorMessage);
        }
        if (bestLoaders != null && bestLoaders[1] != null) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + bestLoaders[1].getSourceType() + StringCipher.encrypt("") + bestLoaders[1].getPositionId() + StringCipher.encrypt("") + bestLoaders[1].getPriority() + StringCipher.encrypt("") + bestLoaders[1].getWeight() + StringCipher.encrypt("") + bestLoaders[1].getEcpm() + StringCipher.encrypt("") + bestLoaders[1].getBidType() + StringCipher.encrypt("") + bestLoaders[1].getSessionId() + StringCipher.encrypt("") + errorMessage);
        }
        String s = getAdPosition();
        AdLoader adLoader1 = null;
        AdLoader adLoader2 = null;
        if (s != null) {
            adLoader1 = createLoader(s, errorMessage, 0);
            if (adLoader1 != null) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adLoader1.getSourceType() + StringCipher.encrypt("") + adLoader1.getPositionId() + StringCipher.encrypt("") + adLoader1.getPriority() + StringCipher.encrypt("") + adLoader1.getWeight() + StringCipher.encrypt("") + adLoader1.getEcpm() + StringCipher.encrypt("") + adLoader1.getBidType() + StringCipher.encrypt("") + adLoader1.getSessionId() + StringCipher.encrypt("") + errorMessage);
             }
            adLoader2 = createLoader(s, errorMessage, 1);
            if (adLoader2 != null) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adLoader2.getSourceType() + StringCipher.encrypt("") + adLoader2.getPositionId() + StringCipher.encrypt("") + adLoader2.getPriority() + StringCipher.encrypt("") + adLoader2.getWeight() + StringCipher.encrypt("") + adLoader2.getEcpm() + StringCipher.encrypt("") + adLoader2.getBidType() + StringCipher.encrypt("") + adLoader2.getSessionId() + StringCipher.encrypt("") + errorMessage);
            }
        }
        AdLoader[] results = {bestLoaders[0], bestLoaders[1]};
        if (results[0] != null) {
            if (adLoader1 != null) {
                if (adLoader1.getEcpm() >= results[0].getEcpm()) {
                    results[1] = results[0];
                    results[0] = adLoader1;
                } else if (results[1] == null || adLoader1.getEcpm() >= results[1].getEcpm()) {
                    results[1] = adLoader1;
                }
            }
        } else {
            results[0] = adLoader1;
        }
        if (results[0] != null) {
            if (adLoader2 != null) {
                if (adLoader2.getEcpm() >= results[0].getEcpm()) {
                    results[1] = results[0];
                    results[0] = adLoader2;
                } else if (results[1] == null || adLoader2.getEcpm() >= results[1].getEcpm()) {
                    results[1] = adLoader2;
                }
            }
        } else {
            results[0] = adLoader2;
        }

        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return results;
    }

    public static boolean setPreloaded(AdLoadController4 obj, boolean isPreloaded) {
        long time1755145083280L = System.currentTimeMillis();

        obj.flag = isPreloaded;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return isPreloaded;
    }

    private AdLoader loadAd(PositionConfigBean config, boolean isCacheLoad) {
        long time1755145083279L = System.currentTimeMillis();

        String adId = getAdId();
        String sourceId = getRetryCountText();
        String adPosition = getCountString();
        AdLoader adLoader = null;
        AdLoader adLoader1 = null;
        AdLoader adLoader2 = null;

        // 检查高价缓存
        boolean key = getListener2() != null && getListener2().shouldSkipHighEcpmCache();
        if (!key && HighEcpmCacheManager.getInstance().isEnabled(this.adPosition, config)) {
            AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);

            adLoader = AdLoaderCache2.highEcpmInstance().pollHighEcpm(sourceId, false);
            if (adLoader != null) {
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader.getPositionId());
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader.getEcpm());
            } else {
                AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
                HighEcpmCacheManager.getInstance().onCacheMiss(sourceId);
            }
        } else {
            if (key) {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            } else {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            }
        }

        // 检查外部缓存
        adLoader1 = AdLoaderCache2.externalInstance().pollExternal(adPosition, getSourceId(), getAdTypeId(), false);
        boolean key0 = AdLoaderCache2.externalInstance().hasExternal(adId, adPosition);
        if (adLoader1 != null) {
            AppLogger.info(logTag, StringCipher.encrypt("") + adLoader1.getPositionId());
            AppLogger.info(logTag, StringCipher.encrypt("") + adLoader1.getEcpm());
        } else {
            AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
        }

        // 检查广告缓存
        if (config.isEnableCache()) {
            AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
            adLoader2 = AdLoaderCache2.defaultInstance().poll(adId);
            if (adLoader2 != null) {
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader2.getPositionId());
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader2.getEcpm());
            } else {
                AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
            }
        } else {
            AppLogger.info(logTag, StringCipher.encrypt(""));
        }

        // 选择最佳广告
        AdLoader bestAd = pickBetterLoader(adLoader2, pickBetterLoader(adLoader, adLoader1));

        if (adLoader == null && adLoader2 == null && !key0) {
            AppLogger.debug(logTag, StringCipher.encrypt(""));
            bestAd = null;
        }

        if (bestAd == null) {
            long time1755145083278L = System.currentTimeMillis() - time1755145083279L;
            if (time1755145083278L >1755145083278L){
                System.out.println(time1755145083278L + "");
            }
            return null;
        }

        if (adLoader != null && bestAd != adLoader) {
            adLoader.getStatistics().setSelfEcpm(adLoader.getEcpm());
            double ecpm = bestAd.getEcpm();
            adLoader.getStatistics().setWinnerEcpm(ecpm);
        }

        AppLogger.info(logTag, StringCipher.encrypt("") + bestAd.getPositionId());
        if (!isCacheLoad) {
            bestAd.markUsed();
        }
        if (bestAd.isHighEcpmCache()) {
            this.positionId = sourceId;
        } else if (bestAd.isExternalCache()) {
            this.positionId = adPosition;
        } else {
            this.positionId = adId;
        }

        long time1755145083278L = System.currentTimeMillis() - time1755145083279L;
        if (time1755145083278L >1755145083278L){
            System.out.println(time1755145083278L + "");
        }
        return bestAd;
    }

    public static void dispatchMessage(AdLoadController4 obj, String message) {
        long time1755145083280L = System.currentTimeMillis();

        obj.handleMessage(message);
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    public static AdLoadHolder getHolder() {
        long time1755145083280L = System.currentTimeMillis();

        AdLoadHolder holder = LOCK;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return holder;
    }

    public static void addToHolder(String value) {
        long time1755145083280L = System.currentTimeMillis();

        LOCK.add(value);
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    public static Context getContext(AdLoadController4 obj) {
        long time1755145083280L = System.currentTimeMillis();

        Context result = obj.context;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return result;
    }

    // 在后台线程读取广告位配置并应用
    private void loadConfigAsync() {
        long time1755145083280L = System.currentTimeMillis();

        PositionConfigBean config = PositionConfigStore.getConfig(adPosition);
        String id = IdGenerator.nextId();
        TaskExecutor.execute(() -> applyConfig(config, id));
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    private void postCallback(Runnable runnable, AdCallback callback) {
        long time1755145083280L = System.currentTimeMillis();

        TaskExecutor.post(() -> runCallback(callback, runnable), false);
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    public static boolean setEnabled(AdLoadController4 obj, boolean enabled) {
        long time1755145083280L = System.currentTimeMillis();

        obj.enabled = enabled;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return enabled;
    }
}
