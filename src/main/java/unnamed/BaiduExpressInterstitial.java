/*
 * Adapts the Baidu express interstitial ad to the bidding loader hierarchy. loadAd creates the SDK
 * ad, attaches a listener and requests it, and showAd displays it once the SDK reports it ready.
 * The listener turns SDK callbacks into calls on the listener inherited from the superclass, plus
 * price updates and failure handling. The callbacks reach the instance's inherited fields only
 * through the public static accessors at the bottom, each of which takes the instance and returns
 * one field or forwards one call. loadAd must run before showAd, getAdObject or getSourceAd have
 * an ad to work with.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class BaiduExpressInterstitial extends AbstractBiddingLoader {

    /**
     * Holds the SDK ad from the latest loadAd. It is null until loadAd runs and is replaced by a
     * new object on each call.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Passes every argument straight to the superclass, which keeps the context, listener and
     * position id that the callbacks below read; no ad is created here.
     */
    public BaiduExpressInterstitial(Context context, AbstractLoader loader,
                                    PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdContainer container, String positionId) {
        super(context, loader, configItem, listener, container, positionId);
    }

    @Override
    public void loadAd() {
        long time = System.currentTimeMillis();
        // A new ad object is built on each load with the placement id held by the superclass, so a
        // second loadAd drops the reference to the first one.
        expressAd = new ExpressInterstitialAd(mContext, placementId);
        // The app sid is taken from the saved string in the SDK manager's config and is set on the
        // ad before the request is made.
        expressAd.setAppSid(AppSdkManager.getConfig().getSavedString());
        // The listener is attached before load is called, so every callback the SDK fires for this
        // request goes through it.
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                long time = System.currentTimeMillis();
                AppLogger.info(getPositionIdOnLoaded(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onAdCacheSuccess() {
                long time = System.currentTimeMillis();
                // The price and eCPM level are read from the SDK ad and passed to updatePrice
                // before the listener hears of the load, so code that reacts to onAdLoaded already
                // sees the updated price.
                updatePrice(getExpressAd(BaiduExpressInterstitial.this).getPECPM(), getExpressAd(BaiduExpressInterstitial.this).getECPMLevel());
                // The listener may be null. getListener and getListenerOnCacheSuccess return the
                // same field, so this check guards the call on the next line.
                if (BaiduExpressInterstitial.getListener(BaiduExpressInterstitial.this) != null) {
                    AppLogger.info(getPositionIdOnCacheSuccess(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                    getListenerOnCacheSuccess(BaiduExpressInterstitial.this).onAdLoaded();
                }
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onAdCacheFailed() {
                long time = System.currentTimeMillis();
                // A cache failure is logged only. No listener call or destroy happens on this
                // path.
                AppLogger.info(getPositionIdOnCacheFailed(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onAdClick() {
                long time = System.currentTimeMillis();
                AppLogger.info(getPositionIdOnClick(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                // getListenerOnClick and getListenerOnClicked both read the same listener field,
                // so this null check covers the call inside.
                if (getListenerOnClick(BaiduExpressInterstitial.this) != null) {
                    getListenerOnClicked(BaiduExpressInterstitial.this).onAdClicked();
                }
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onADExposed() {
                long time = System.currentTimeMillis();
                AppLogger.info(getPositionIdOnExposed(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                if (getListenerOnExposed(BaiduExpressInterstitial.this) != null) {
                    // getListenerOnLoaded returns the same listener field as getListenerOnExposed,
                    // so the exposure reaches the checked listener as onAdShowed.
                    getListenerOnLoaded(BaiduExpressInterstitial.this).onAdShowed();
                }
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onADExposureFailed() {
                long time = System.currentTimeMillis();
                // A failed exposure is reported through notifyError with code -100, the same code
                // showAd uses when the ad is not ready. The ad is not destroyed here.
                notifyError(-100, StringCipher.encrypt(""));
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onAdClose() {
                long time = System.currentTimeMillis();
                AppLogger.info(getPositionIdOnClose(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                if (getListenerOnClose(BaiduExpressInterstitial.this) != null) {
                    // getListenerOnFailed returns the listener field just as getListenerOnClose
                    // does, so this sends onAdClosed to the listener checked above.
                    getListenerOnFailed(BaiduExpressInterstitial.this).onAdClosed();
                }
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onAdFailed(int i, String s) {
                long time = System.currentTimeMillis();
                AppLogger.info(getPositionIdOnFailed(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                // The SDK's error code and message go to handleFailure first and the loader is
                // destroyed afterwards, so cleanup follows the failure report.
                reportFailure(BaiduExpressInterstitial.this,i, s);
                destroyAfterFailure(BaiduExpressInterstitial.this);
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onLpClosed() {
                long time = System.currentTimeMillis();
                // A landing page close is logged and not forwarded to the listener.
                AppLogger.info(getPositionIdOnLpClosed(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }

            @Override
            public void onNoAd(int code, String msg) {
                long time = System.currentTimeMillis();
                AppLogger.info(getPositionIdOnNoAd(BaiduExpressInterstitial.this), StringCipher.encrypt(""));
                // A no-fill takes the same route as onAdFailed: handleFailure with the SDK code
                // and message, then destroy.
                reportNoAd(BaiduExpressInterstitial.this,code,msg);
                destroyAfterNoAd(BaiduExpressInterstitial.this);
                if (System.currentTimeMillis()-time >1755145091564L)
                    System.out.println(System.currentTimeMillis()-time+"");
            }
        });
        // 调用SDK代码：load插屏广告
        expressAd.setRequestParameters(buildRequestParameters().build());
        // The result of the request arrives only through the listener attached above, never as a
        // return value here.
        expressAd.load();
        if (System.currentTimeMillis()-time >1755145091564L)
            System.out.println(System.currentTimeMillis()-time+"");
    }

    @Override
    public void showAd(Activity activity) {
        long time = System.currentTimeMillis();
        // The null check covers a showAd call made before any loadAd. isReady keeps show from
        // running on an ad the SDK does not report as ready; that case becomes notifyError with
        // -100.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyError(-100, StringCipher.encrypt(""));
        }
        if (System.currentTimeMillis()-time >1755145091564L)
            System.out.println(System.currentTimeMillis()-time+"");
    }

    @Override
    public AdSourceType getAdSourceType() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis()-time >1755145091564L)
            System.out.println(System.currentTimeMillis()-time+"");
        // Returns the fixed INTERACTION source type whatever the load state.
        return AdSourceType.INTERACTION;
    }

    @Override
    public Object getAdObject() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis()-time >1755145091564L)
            System.out.println(System.currentTimeMillis()-time+"");
        // Returns the SDK ad object itself, which is null before loadAd.
        return expressAd;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        long time = System.currentTimeMillis();
        // Reaches two levels into the SDK object by reflection: first a field of expressAd, then a
        // field of that value, with both field names supplied by StringCipher.encrypt. If
        // ReflectUtils cannot resolve a field, the failure goes to the caller through the throws
        // Throwable clause.
        ReflectUtils reflectUtils = ReflectUtils.reflect(expressAd);
        Object adproCore = reflectUtils.field(StringCipher.encrypt("")).get();
        Object result = ReflectUtils.reflect(adproCore).field(StringCipher.encrypt("")).get();
        if (System.currentTimeMillis()-time >1755145091564L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }

    @Override
    public boolean isBiddingEnabled() {
        long time = System.currentTimeMillis();
        // Adds nothing to the superclass decision, so bidding follows the inherited rule.
        boolean enabled = super.isBiddingEnabled();
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return enabled;
    }
    
    /**
     * These static accessors let the anonymous listener reach instance fields through an explicit
     * target. Each one returns a single field or forwards a single call, and none of them checks
     * target for null.
     */
    public static ExpressInterstitialAd getExpressAd(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        ExpressInterstitialAd result = target.expressAd;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    /**
     * Each getPositionIdOn accessor returns the same positionId field; the suffix only names the
     * callback that uses it.
     */
    public static String getPositionIdOnLoaded(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    /**
     * Like each getListener accessor, this returns the shared listener field, which may be null.
     */
    public static AdListener2 getListenerOnLoaded(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static AdListener2 getListener(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static AdListener2 getListenerOnClick(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static AdListener2 getListenerOnClicked(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static AdListener2 getListenerOnClose(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static String getPositionIdOnNoAd(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static AdListener2 getListenerOnFailed(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static String getPositionIdOnCacheSuccess(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static String getPositionIdOnClose(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static String getPositionIdOnLpClosed(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static String getPositionIdOnExposed(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static AdListener2 getListenerOnExposed(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static AdListener2 getListenerOnCacheSuccess(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        AdListener2 result = target.listener;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static String getPositionIdOnClick(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    /**
     * reportNoAd and reportFailure both pass the code and message unchanged to handleFailure.
     */
    public static void reportNoAd(BaiduExpressInterstitial target, int code, String message){
        long time = System.currentTimeMillis();
        target.handleFailure(code,message);
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
    }
    
    public static String getPositionIdOnFailed(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    /**
     * destroyAfterNoAd and destroyAfterFailure both call destroy on the target; the callbacks run
     * them after the matching report.
     */
    public static void destroyAfterNoAd(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        target.destroy();
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
    }
    
    public static void reportFailure(BaiduExpressInterstitial target, int i, String s){
        long time = System.currentTimeMillis();
        target.handleFailure(i,s);
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
    }
    
    public static String getPositionIdOnCacheFailed(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        String result = target.positionId;
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
        return result;
    }
    
    public static void destroyAfterFailure(BaiduExpressInterstitial target){
        long time = System.currentTimeMillis();
        target.destroy();
        if (System.currentTimeMillis()-time >1755145091565L)
            System.out.println(System.currentTimeMillis()-time+"");
    }
}
