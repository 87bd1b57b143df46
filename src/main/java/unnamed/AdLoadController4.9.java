package unnamed;
import android.content.Context;
import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 广告加载控制器
 */
public class AdLoadController4 {

    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");

    private static final AdLoadHolder LOCK = new AdLoadHolder();

    private static final int FLAG_AUTO = 1;
    private static final int FLAG_REQUESTED = 2;
    private static final int FLAG_SHOWN = 4;
    private static final int FLAG_CLOSED = 8;
    private static final int FLAG_PAUSED = 32;
    private static final int FLAG_BIT_16 = 16;
    private static final int FLAG_BIT_64 = 64;
    private static final int FLAG_BIT_128 = 128;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_BIT_1024 = 1024;
    private static final int FLAG_BIT_2048 = 2048;

    public static long timeoutMillis = 5000;

    private String adPosition;
    public String positionId;

    private long cacheTime;
    private Context context;
    private String adSlotKey;
    private long elapsedTime;

    private List<AdListener2> adCallbacks = new CopyOnWriteArrayList<>();
    private boolean flagged;

    private final String adPosName;
    private int adPositionType;
    private final String adPositionTypeName;

    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private LoaderChain adRecord;

    /**
     * 带位置ID内部类
     */
    public static class AdLoadCallback implements AdLoadListener {

        private final String posId;
        private final AdLoadController4 adLoader;

        public AdLoadCallback(AdLoadController4 adLoader, String posId) {
            this.posId = posId;
            this.adLoader = adLoader;
        }

        private void handleLoadSuccess() {

            long mStartTime1 = System.currentTimeMillis();
            if (AdLoadController4.getShowableAd(adLoader) == null) {
                AppLogger.error(AdLoadController4.getRequestId(adLoader), StringCipher.encrypt("") + AdLoadController4.getAppKey(adLoader) + StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt(""));
                // 获取广告异常
                AsyncHandler.postToMainThread(() -> handleFailure());
                long mEndTime1 = System.currentTimeMillis();
                if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                    System.out.println(mEndTime1 - mStartTime1 + "");
                }
                return;
            }

            AdLoadController4.setSource(adLoader, posId);
            AppLogger.debug(AdLoadController4.getRequestId(adLoader), StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader));
            AdLoadController4.setPreloaded(adLoader, false);
            AdLoadController4.getShowableAd(adLoader).load();
            int chainSize = adLoader.getChainSize();
            AdLoadController4.getMainHandler(adLoader).removeCallbacksAndMessages(null);
            AdLoadController4.getMainHandler(adLoader).postDelayed(
                   () -> {
                        long mStartTime = System.currentTimeMillis();
                       AdLoadController4.triggerInternalLoad(adLoader);
                       long mEndTime = System.currentTimeMillis();
                       if ((mEndTime - mStartTime) > 1755145083274L) {
                           System.out.println(mEndTime - mStartTime + "");
                       }
                   }, AdLoadController4.getShowableAd(adLoader).getLastUpdate() * chainSize);

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        // 处理加载失败
        private void handleFailure() {

            long mStartTime1 = System.currentTimeMillis();
            if (adLoader.isFailed()) {
                AppLogger.info(AdLoadController4.getRequestId(adLoader), StringCipher.encrypt(""));
                adLoader.processLoad(posId);
            }

            if (AdLoadController4.getListener2(adLoader) != null) {
                AdLoadController4.getListener2(adLoader).onAdFailed(StringCipher.encrypt("") + AdLoadController4.getAppKey(adLoader) + StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt(""));
            }

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        private void notifyFailure(String message) {

            long mStartTime1 = System.currentTimeMillis();
            adLoader.appendLog(message);
            if (AdLoadController4.getListener2(adLoader) != null) {
                AdLoadController4.getListener2(adLoader).onAdFailed(message);
            }

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        private void notifyBeanFailure(PositionConfigBean config) {

            long mStartTime1 = System.currentTimeMillis();
            adLoader.appendLog(config.getAdPosName());
            if (AdLoadController4.getListener2(adLoader) != null) {
                AdLoadController4.getListener2(adLoader).onAdFailed(config.getAdPosName() + StringCipher.encrypt(""));
            }

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        /**
         * 加载失败回调处理
         */
        @Override
        public void onAdFailed2(int errorCode, String message) {

            long mStartTime1 = System.currentTimeMillis();
            if (adLoader == null || adLoader.isRequesting()) {
                long mEndTime1 = System.currentTimeMillis();
                if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                    System.out.println(mEndTime1 - mStartTime1 + "");
                }
                return;
            }

            if (AdLoadController4.getListener(adLoader) != null) {
                AdLoadController4.getListener(adLoader).onAdFailed2(errorCode, message);
            }

            long baseTime = adLoader.getConfig(posId).getStartTime();
            if (errorCode == -2) {
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt("") + errorCode + " " + message + StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
            } else {
                AppLogger.error(null, AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt("") + errorCode + " " + message);
            }

            long costTime = SystemClock.uptimeMillis() - baseTime;
            AppLogger.info(null, StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt("") + costTime);

            AdPositionConfig data = new AdPositionConfig();
            data.setIndex(adLoader.hashCode());
            data.setPositionId(posId);
            data.setAdUnitId(AdLoadController4.getAdUnitId(adLoader));
            data.setUpdatedAt(baseTime);

            if (adLoader.isPaused2()) {
                data.setLastModified(AdLoadController4.getRequestTime(adLoader));
            } else {
                data.setLastModified(SystemClock.uptimeMillis());
            }

            if (adLoader.isFailed()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isPaused2()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isFlag1024Set()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isTimeout()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isClosed()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isBlocked()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else {
                data.setPosKey(StringCipher.encrypt(""));
            }

            data.setStatus(errorCode);
            data.setToken(message);
            data.setFlags(adLoader.getFlagsBinary());
            if (AdLoadController4.getLoadInfo(adLoader) != null) {
                data.setExtraJson(AdLoadController4.getLoadInfo(adLoader).getExtraJson());
            }

            EventReporter3.reportAdPreview(data);

            StatReporter.getInstance(AdLoadController4.getContext(adLoader)).reportAdDisplay(3, AdLoadController4.getAdUnitId(adLoader), "", "", message);
            AsyncHandler.postToMainThread(() -> notifyFailure(message));

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }
    }

    public final static class StatsFacade {

        private final AdLoadController4 app;

        public StatsFacade(AdLoadController4 adLoader) {
            this.app = adLoader;
        }

        public static Map<String, String> getStats() {

            long mStartTime = System.currentTimeMillis();
            Map<String, String> stats = AdLoadController4.getSharedStore().getStats();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
            return stats;
        }

        public static boolean isReady() {

            long mStartTime = System.currentTimeMillis();
            boolean isReady = AdLoadController4.getSharedStore().isReady();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
            return isReady;
        }

        public static void loadConfig(JSONObject config) {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getSharedStore().loadConfig(config);
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public void start() {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getDispatcher(app).markWithAdConfig();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public void stop() {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getDispatcher(app).markNoConfig();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public boolean isLoading() {

            long mStartTime = System.currentTimeMillis();
            boolean isLoading = AdLoadController4.checkDestroyed(app);
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
            return isLoading;
        }

        public void addListener(AdSelector.Candidate item) {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getDispatcher(app).updateSource(item);
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public void updatePrice(double cpm, String currency, String posId) {

            long mStartTime = System.currentTimeMillis();
            AdPositionConfig posConfig = app.getConfig(posId).getPositionConfig();
            if (posConfig != null) {
                posConfig.setEcpm(cpm);
                posConfig.setBidEcpm(cpm);
                posConfig.setCurrency(currency);
                posConfig.setBidCurrency(currency);
            }

            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }
    }
}
