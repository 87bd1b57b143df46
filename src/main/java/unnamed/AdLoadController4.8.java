package unnamed;

import static java.lang.System.currentTimeMillis;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 {

    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");
    private final AtomicBoolean loading;
    private final AdPositionTracker adReporter;
    private static final AdLoadHolder LOCK = new AdLoadHolder();
    private final Handler mainHandler;
    private final String adSlotKey;
    private final String adPosition;
    public String positionId;
    private Context context;
    private String errorMessage;
    private StrategyHelper adResponse;
    private String logTag;
    private int stateFlags;
    private static final int FLAG_PAUSED = 32;
    private int adPositionType;
    private AdLoader cachedLoader;
    private boolean autoFallback = false;
    private AdContainer adConfig;
    private long bidTime;
    private TextHolder adSceneInfo;
    private LoaderChain adRecord;
    private AdLoadListener adLoaderFactory;
    public volatile boolean destroyed;
    private AdLoaderRegistry2 adCache;
    public String getFlagsBinary() {
        long cs = currentTimeMillis();
        String ret = Integer.toBinaryString(stateFlags);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public String getSlotValue(String key) {
        long cs = currentTimeMillis();
        String ret = getConfig(key).getValue();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void resetAll() {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 256 和 32
        clearStateFlags();  // 清除现有状态标志
        addStateFlags(256);
        addStateFlags(FLAG_PAUSED);
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    public AdLoader getLoader() {
        long cs = currentTimeMillis();
        // 根据 chain 获取 AdLoader，必要时回退到 getFirstLoader()
        AdLoader res = null;
        if (adRecord != null) {
            res = adRecord.getLoader();
        }
        if (autoFallback && (res == null || res.isInvalid())) {
            res = getFirstLoader();
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return res;
    }
    public boolean isChainComplete() {
        long cs = currentTimeMillis();
        LoaderChain cur = adRecord;
        if (cur == null) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return true;
        }
        while (cur != null) {
            if (!cur.isFinished()) {
                long ce = currentTimeMillis() - cs;
                if (ce > 1755145083279L) {
                    System.out.println(ce + "");
                }
                return false;
            }
            cur = cur.getNext();
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return true;
    }
    public void fillAdInfo(String key, AdLoader loader) {
        long cs = currentTimeMillis();
        AdCacheEntry cfg = getConfig(key);
        AdInfo in = loader.getAdInfo();
        AdInfo out = cfg.getAdInfo();
        if (out != null) {
            out.setLegacyPath(in.getLegacyId());
            out.setRegion(in.getVersion3());
            out.setPageTitle(in.getOwner());
            out.setFileName(in.getSummary4());
            out.setOffset(in.getShowRate());
            out.setRatio3(in.resolveValue());
            out.setConfigFromCache(in.getActive());
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }

    public int getCount(String key) {
        long cs = currentTimeMillis();
        int ret = getConfig(key).getCount();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public boolean hasLoader(AdLoader loader) {
        long cs = currentTimeMillis();
        if(adRecord != null) {
            boolean ret = adRecord.contains(loader);
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083278L) {
                System.out.println(ce + "");
            }
            return ret;
        } else {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083278L) {
                System.out.println(ce + "");
            }
            return false;
        }

    }
    @Deprecated
    public void showDeprecatedToast() {
        long cs = currentTimeMillis();
        if (AdDebugConfig.isDebug()) {
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show();
        }
        adReporter.reportStatus(adConfig != null ? adConfig.getStatus() : null);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
    }
    public void resetState2() {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 256 和 2
        clearStateFlags();  // 清除现有状态标志
        addStateFlags(256);
        addStateFlags(2);
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    public void incrementCount2(String key) {
        long cs = currentTimeMillis();
        AdCacheEntry e = getConfig(key);
        e.setCount(e.getCount() + 1);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }
    public String getAdPosition() {
        long cs = currentTimeMillis();
        String positionId1 = positionId;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return positionId1;
    }
    public boolean isFlag1024Set() {
        long cs = currentTimeMillis();
        boolean ret = hasFlag(1024);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void showAd(Activity activity, int adCount) {
        long cs = currentTimeMillis();
        loadAd(activity, adCount, null);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }
    public AdLoaderRegistry2 getAdapter() {
        long cs = currentTimeMillis();
        if (adCache != null) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083278L) {
                System.out.println(ce + "");
            }
            return adCache;
        }
        if (isPaused2()) {
            adCache = AdRegistryFactory.createPausedRegistry(positionId);
        } else if (isFlag1024Set()) {
            adCache = AdRegistryFactory.createFlag1024Registry(positionId);
        } else {
            adCache = AdRegistryFactory.createDefaultRegistry(positionId);
        }
        AdLoaderRegistry2 ret = adCache;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public String getTag() {
        long cs = currentTimeMillis();
        String tag = logTag;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return tag;
    }
    public AdContainer getListener2() {
        long cs = currentTimeMillis();
        AdContainer ret = adConfig;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return ret;
    }

    public LoaderChain getChain() {
        long cs = currentTimeMillis();
        LoaderChain ret = adRecord;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void markLoaded() {
        long cs = currentTimeMillis();
        addStateFlags(16);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }

    public int getStatusCode() {
        long cs = currentTimeMillis();
        if(isFlag4Set()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 2;
        }
        if (isFailed()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 3;
        }
        if (isTimeout()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 4;
        }
        if (isClosed()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 5;
        }
        if (isFlag1024Set()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 6;
        }
        if (isBlocked()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 7;
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return -1;
    }
    /**
     * 判断广告是否低于 ECPM 限制
     */
    public boolean isEcpmBelowLimit(PositionConfigBean ep, AdLoader loader) {
        long cs = currentTimeMillis();
        boolean ret;
        if (loader != null && loader.isBidding()) {
            // 获取 ECPM 限制
            if (ep == null) {
                ep = PositionConfigCache.getPositionConfig(adPosition);
            }
            double ecpmLimit = (ep != null) ? ep.getBidEcpmLimit() : -1;
            AdLogger.log(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + adPosition +
                    StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt("") +
                    loader.getEcpm() +
                    StringCipher.encrypt("") + ecpmLimit);
            ret = loader.getEcpm() < ecpmLimit;
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return ret;
        } else {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return false;
        }
    }
    // Getter for SourceId
    public String getSourceId() {
        long cs = currentTimeMillis();
        String ret = adPosition;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }

    // 检查是否设置了状态标志位 4
    public boolean isFlag4Set() {
        long cs = currentTimeMillis();
        boolean ret = hasFlag(4);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void resetAfterLoad() {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 2
        clearStateFlags();  // 清除现有状态标志
        addStateFlags(2);
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    public String getMessage() {
        long cs = currentTimeMillis();
        String result = errorMessage;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return result;
    }
    public void showAdDefault(Activity activity) {
        long cs = currentTimeMillis();
        loadAd(activity, -1, null);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }
    public String getCountString() {
        long cs = currentTimeMillis();
        String ret = String.valueOf(adPositionType);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void setLoader(AdLoader loader) {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 8
        clearStateFlags();  // 清除现有状态标志
        addStateFlags(8);
        cachedLoader = loader;
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    public AdLoadController4(Context context, @NonNull TextHolder adSceneInfo,
                             AdContainer listener) {
        this(context, adSceneInfo, listener, null);
    }
    public AdLoadController4(Context context, @NonNull TextHolder adSceneInfo,
                             AdContainer listener, AdListener2 adListener) {
        this.context = context;
        this.stateFlags = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());

        if (AdConfigManager.getInstance().hasPosition(adSceneInfo.getText())) {
            adSlotKey = adSceneInfo.getText();
            adPosition = AdConfigManager.getInstance().getPositionId(adSlotKey);
        } else {
            adSlotKey = null;
            adPosition = adSceneInfo.getText();
        }

        adConfig = listener;
        prepareLoader(adListener);
        this.adSceneInfo = adSceneInfo;
        logTag = StringCipher.encrypt("") + adPosition;
        this.loading = new AtomicBoolean(false);
        this.adReporter = new AdPositionTracker(adPosition);
        destroyed = false;
    }

}
