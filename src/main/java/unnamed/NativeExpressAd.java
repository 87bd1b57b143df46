/*
 * Loads and shows one native express ad through the ad SDK. onLoadCompleted builds an anonymous
 * SDK listener, picks a width from the container and starts a load. The onADLoaded callback stores
 * the first returned view in expressView, reports its price, sets loaded and notifies adListener.
 * showAd, the bid callbacks, buildAdJson and destroyExpressView all read expressView, so they act
 * only after a successful load has stored it. The static accessors let the anonymous listener read
 * or write the inherited logTag, adListener and loaded fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAd extends BaseAd {

    /**
     * Null until onADLoaded stores the first view of a result; each method that uses it checks for
     * null first, except buildAdJson, which passes it on as is.
     */
    private NativeExpressADView expressView;

    public NativeExpressAd(Context context, AbstractLoader AbstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdContainer adContainer, String taskId) {
        super(context, AbstractLoader, positionConfigItem, listener, adContainer, taskId);
    }
    @Override
    public void onLoadCompleted() {
        long j = System.currentTimeMillis();
        //初始化并且加载广告
        NativeExpressAD nativeExpressAD;
        // Every callback logs with logTag first; only loaded, exposure, click, close and no-ad
        // callbacks change state or notify adListener.
        NativeExpressAD.NativeExpressADListener adListener2 = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                long j = System.currentTimeMillis();
                AppLogger.info(getLoadedTag(NativeExpressAd.this), StringDecoder.decode(""));
                // A null or empty result is handled like any load failure, through loadFailed.
                if (adList == null || adList.isEmpty()) {
                    handleLoadFailure(NativeExpressAd.this);
                } else {
                    //当前只针对单个广告位加载的情况，这里只获取第一个广告
                    NativeExpressADView expressADView = adList.get(0);
                    // Only the first view is kept; if a later load delivers a list, it replaces
                    // the stored view.
                    setExpressView(NativeExpressAd.this, expressADView);
                    AdData data = getExpressView(NativeExpressAd.this).getBoundData();
                    // Bound data can be absent; when present, its ECPM and ECPM level go to
                    // onBidResult before loaded is set.
                    if (data != null) {
                        onBidResult(data.getECPM(), data.getECPMLevel());
                    }
                    applyExtras(getExpressView(NativeExpressAd.this).getExtraInfo());
                    // Loaded is set before the listener is told, so a listener that checks it
                    // inside onAdLoaded already sees true.
                    setLoaded(NativeExpressAd.this, true);
                    // The null check and the call both read the same adListener field through two
                    // accessors.
                    if (getLoadCheckListener(NativeExpressAd.this) != null) {
                        getLoadedListener(NativeExpressAd.this).onAdLoaded();
                    }
                }
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }
            @Override
            public void onRenderFail(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                //广告渲染失败
                AppLogger.info(getRenderFailTag(NativeExpressAd.this), StringDecoder.decode(""));
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }
            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                //广告渲染成功
                AppLogger.info(getRenderSuccessTag(NativeExpressAd.this), StringDecoder.decode(""));
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }
            @Override
            public void onADExposure(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                //广告曝光
                AppLogger.info(getExposureTag(NativeExpressAd.this), StringDecoder.decode(""));
                // Exposure, click and close each forward to the matching adListener method only
                // when adListener is set.
                if (getExposureCheckListener(NativeExpressAd.this) != null) {
                    getExposureListener(NativeExpressAd.this).onAdShowed();
                }
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }
            @Override
            public void onADClicked(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                //广告点击
                AppLogger.info(getClickedTag(NativeExpressAd.this), StringDecoder.decode(""));
                if (getClickCheckListener(NativeExpressAd.this) != null) {
                    getClickListener(NativeExpressAd.this).onAdClicked();
                }
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }
            @Override
            public void onADClosed(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                //广告关闭
                AppLogger.info(getClosedTag(NativeExpressAd.this), StringDecoder.decode(""));
                if (getCloseCheckListener(NativeExpressAd.this) != null) {
                    getClosedListener(NativeExpressAd.this).onAdClosed();
                }
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                //点击离开应用
                AppLogger.info(getLeftAppTag(NativeExpressAd.this), StringDecoder.decode(""));
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long j = System.currentTimeMillis();
                //广告没有填充
                AppLogger.info(getNoAdTag(NativeExpressAd.this), StringDecoder.decode(""));
                // A no-fill is reported through reportWinLoss with an empty string, 0 and 3 before
                // the load is marked failed.
                reportWinLoss("", 0, 3);
                handleNoAd(NativeExpressAd.this);
                // The error text joins the SDK error code, a decoded piece and the SDK message,
                // and goes to onLoadError after loadFailed has already run.
                reportError(NativeExpressAd.this, String.valueOf(adError.getErrorCode()) + StringDecoder.decode("") + adError.getErrorMsg());
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1755145093094L) {
                    System.out.println(j2 + "");
                }
            }
        };
        // Falls back to the application context when no activity context is available.
        Context context = getActivityContext();
        if (context == null) {
            context = appContext;
        }
        //设置adapter内部广告渲染宽度
        int expectedAdWidth = 320;
        // The width stays 320 dp unless the container view has a laid-out width. For example, a
        // view 1080 px wide with 24 px padding on each side leaves 1032 px, which is 344 dp on a
        // density of 3. A width of zero or less, as before layout, keeps 320.
        AdContainer adContainer = container;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup viewGroup = container.getContainerView();
            int availableWidth = viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
            if (availableWidth > 0) {
                expectedAdWidth = SizeUtils.px2dp(availableWidth);
            }
        }
        // A null or empty bidToken selects the plain constructor; otherwise the token is passed so
        // the load is tied to that bid.
        if (TextUtils.isEmpty(bidToken)) {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(expectedAdWidth, -2), positionId, adListener2);
        } else {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(expectedAdWidth, -2), positionId, adListener2, bidToken);
        }
        //播放策略
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build());
        //加载模板
        nativeExpressAD.loadAD(1);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return true;
    }

    @Override
    public Object prepareData() throws Throwable {
        long j = System.currentTimeMillis();
        JSONObject object = buildAdJson();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return object;
    }

    public JSONObject buildAdJson() throws Throwable {
        long j = System.currentTimeMillis();
        // Passes the stored view to the inherited buildBidJson, so a call before a successful load
        // passes null.
        JSONObject object = buildBidJson(expressView);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return object;
    }

    @Override
    public void onBidSuccess(String uuid, int result) {
        long j = System.currentTimeMillis();
        if (expressView != null) {
            AppLogger.debug(logTag, StringDecoder.decode("") + getAdSource().getName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + uuid + StringDecoder.decode("") + result);
            expressView.sendLossNotification(result, 1, uuid);
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }

    @Override
    public void onBidFinish() {
        long j = System.currentTimeMillis();
        IBidding adResult = expressView;
        if (adResult != null) {
            adResult.sendWinNotification(loserPriceCents);
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long j = System.currentTimeMillis();
        if (expressView == null) {
            return;
        }
        //两层容器
        //第一层外部容器，创建容器布局，直接添加！
        if (expressView.getParent() != null) {
            return;
        }
        if (container == null) {
            return;
        }
        ViewGroup externalContainer = container.getContainerView();
        if (externalContainer == null) {
            return;
        }
        // The view is rendered before it is attached; the outer FrameLayout takes the container's
        // full width with wrapped height, and the ad view is centered inside it.
        expressView.render();
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        FrameLayout containerLayout = new FrameLayout(activity);
        containerParams.gravity = Gravity.CENTER;
        externalContainer.addView(containerLayout, containerParams);
        //第二层 加入自渲染，添加的SDK渲染之后的广告布局，和容器居中
        LayoutParams adContainerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adContainerParams.gravity = Gravity.CENTER;
        containerLayout.addView(expressView, adContainerParams);
        //移除监听，回收数据，注意传入第一层，监听第一层移除才算真正移除
        ViewRemoveHelper.attachRemoveListener(containerLayout, expressView, () -> destroyExpressView());
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }

    private void destroyExpressView() {
        // Destroys the view but leaves the field set, so later bid callbacks still find a non-null
        // view.
        long j = System.currentTimeMillis();
        if (expressView != null) {
            expressView.destroy();
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }

    /**
     * All listener getters in this class return the same adListener field; their names only mark
     * the callback that uses them.
     */
    public static AdListener2 getClosedListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * All tag getters return the same logTag field, used as the log tag for each callback.
     */
    public static String getNoAdTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    public static String getClosedTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Forwards the built error text to the inherited onLoadError.
     */
    public static void reportError(NativeExpressAd a, String str) {
        long j = System.currentTimeMillis();
        a.onLoadError(str);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }
    public static String getRenderSuccessTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Used only for the null check in onADExposure; the call that follows reads the same field
     * again.
     */
    public static AdListener2 getExposureCheckListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Called for an empty loaded list; it ends in loadFailed, the same as handleNoAd.
     */
    public static void handleLoadFailure(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        a.loadFailed();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }
    public static String getLeftAppTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    public static AdListener2 getExposureListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Used only for the null check in onADClosed, before getClosedListener reads the same field.
     */
    public static AdListener2 getCloseCheckListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Can return null before a successful load; onADLoaded calls it only after setExpressView has
     * stored a view.
     */
    public static NativeExpressADView getExpressView(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        NativeExpressADView obj = a.expressView;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Writes the inherited loaded flag and returns the value written.
     */
    public static boolean setLoaded(NativeExpressAd a, boolean z) {
        long j = System.currentTimeMillis();
        a.loaded = z;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return z;
    }
    /**
     * Stores the view on the given instance and returns that same view.
     */
    public static NativeExpressADView setExpressView(NativeExpressAd a, NativeExpressADView nativeExpressADView) {
        long j = System.currentTimeMillis();
        a.expressView = nativeExpressADView;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return nativeExpressADView;
    }
    public static String getLoadedTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Used only for the null check in onADLoaded before getLoadedListener is called.
     */
    public static AdListener2 getLoadCheckListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    public static String getExposureTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    public static AdListener2 getLoadedListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Used only for the null check in onADClicked; getClickListener then reads the same field.
     */
    public static AdListener2 getClickCheckListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    public static AdListener2 getClickListener(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        AdListener2 obj = a.adListener;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    public static String getClickedTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    public static String getRenderFailTag(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        String obj = a.logTag;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
        return obj;
    }
    /**
     * Called from onNoAD; it marks the load failed before reportError passes on the error text.
     */
    public static void handleNoAd(NativeExpressAd a) {
        long j = System.currentTimeMillis();
        a.loadFailed();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1755145093095L) {
            System.out.println(j2 + "");
        }
    }
}
