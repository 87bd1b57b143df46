/*
 * Loads a single native ad from the ByteDance open ad SDK for a configured slot, optionally as the
 * response to a bid, and hands it to the inherited loader machinery. buildAdSlot makes the request
 * that both getBidToken and onLoadCompleted use. On success, onLoadCompleted stores the first ad,
 * passes its media extras to the bid handling, wraps it in a CsjNativeAd and tells the listener.
 * The anonymous listener reads and writes the loader's state through the static accessors. destroy
 * releases the stored ad before the base cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class PangleNativeAdLoader extends CsjBiddingLoader {
    /**
     * Null until a load succeeds; only the success callback sets it, and destroy checks for null
     * before releasing it.
     */
    private TTNativeAd nativeAd;

    public PangleNativeAdLoader(Context context,
                                AbstractLoader parent,
                                PositionConfigBean.PositionConfigItem positionItem,
                                AdListener2 showListener,
                                AdContainer container, String bidAdm) {
        super(context, parent, positionItem, showListener, container, bidAdm);
    }

    /**
     * Returns the inherited listener; getContainerRef and getContainerHolder return the same
     * field.
     */
    public static AdListener2 getAdContainer(PangleNativeAdLoader loader) {
        return loader.adListener;
    }

    /**
     * Both clearAdStateOnEmpty and clearAdState just call resetLoadingState: the callback uses
     * this one for an empty result and clearAdState for an SDK error.
     */
    public static void clearAdStateOnEmpty(PangleNativeAdLoader loader) {
        loader.resetLoadingState();
    }

    /**
     * Both failure reporters pass the message unchanged to notifyLoadFailed.
     */
    public static void reportLoadFailure(PangleNativeAdLoader loader, String message) {
        loader.notifyLoadFailed(message);
    }

    public static void reportLoadError(PangleNativeAdLoader loader, String message) {
        loader.notifyLoadFailed(message);
    }

    /**
     * Stores the ad and returns it, so the call can sit inside an expression.
     */
    public static TTNativeAd setNativeAd(PangleNativeAdLoader loader, TTNativeAd nativeAd) {
        loader.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void clearAdState(PangleNativeAdLoader loader) {
        loader.resetLoadingState();
    }

    public static AdListener2 getContainerRef(PangleNativeAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener2 getContainerHolder(PangleNativeAdLoader loader) {
        return loader.adListener;
    }

    public static TTNativeAd getNativeAd(PangleNativeAdLoader loader) {
        return loader.nativeAd;
    }

    public static String getSlotKey(PangleNativeAdLoader loader) {
        return loader.slotKey;
    }

    /**
     * Stores the wrapper in the inherited nativeAdData field and returns it.
     */
    public static NativeAdData setAdHolder(PangleNativeAdLoader loader, NativeAdData holder) {
        loader.nativeAdData = holder;
        return holder;
    }

    /**
     * Asks for one native ad with deep links allowed and a 600 by 257 accepted image size. A new
     * slot is built on every call.
     */
    public AdSlot buildAdSlot() {
    
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 257)
                    .setNativeAdType(2)
                    .setAdCount(1);
            // TextUtils.isEmpty is true for null as well as empty, so the bid payload is attached
            // only when one was actually supplied.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            // The inherited hook sees the builder before build() fixes the slot.
            applyBuilderExtras(builder);
            return builder.build();
        
    }
    
    @Override
    public String getBidToken() {
    
            // Asks the SDK's global manager for a token for the same slot settings that
            // onLoadCompleted would request.
            TTAdManager adManager = TTAdSdk.getAdManager();
            return adManager.getBiddingToken(buildAdSlot(),false,2);
        
    }

    @Override
    public void onLoadCompleted() {
    
            // The load is asynchronous. Its result arrives in exactly one of the two callbacks
            // below.
            TTAdNative adNative = createAdNative2();
            adNative.loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
                @Override
                public void onError(int code, String message) {
                
                        // Resets the loading state first, then reports the SDK's error code and
                        // message joined into one string.
                        clearAdState(PangleNativeAdLoader.this);
                        reportLoadError(PangleNativeAdLoader.this, code + StringCipher.encrypt("") + message);
                    
                }

                @Override
                public void onNativeAdLoad(List<TTNativeAd> ads) {
                
                        // A null or empty list counts as a failure and follows the same
                        // reset-then-report order as onError.
                        if (ads == null || ads.isEmpty()) {
                            clearAdStateOnEmpty(PangleNativeAdLoader.this);
                            reportLoadFailure(PangleNativeAdLoader.this, StringCipher.encrypt(""));
                            return;
                        }
                        // Only the first ad is kept, which matches the ad count of 1 set in
                        // buildAdSlot.
                        setNativeAd(PangleNativeAdLoader.this, ads.get(0));
                        // The ad's media extras reach the inherited bid handling before the
                        // wrapper is built.
                        applyBidExtras(getNativeAd(PangleNativeAdLoader.this).getMediaExtraInfo());
                        setAdHolder(PangleNativeAdLoader.this, new CsjNativeAd(getNativeAd(PangleNativeAdLoader.this), getContainerRef(PangleNativeAdLoader.this)
                                , PangleNativeAdLoader.this));
                        AppLogger.info(getSlotKey(PangleNativeAdLoader.this), StringCipher.encrypt(""));
                        // The listener is optional. Without one, the ad is still stored and
                        // wrapped, but nothing is notified.
                        if (getContainerHolder(PangleNativeAdLoader.this) != null) {
                            getAdContainer(PangleNativeAdLoader.this).onAdLoaded();
                        }
                    
                }
            });
        
    }

    @Override
    public void destroy() {
    
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            super.destroy();
        
    }

    @Override
    public void attachActivity(Activity activity) {
    
            // Attaching an activity shows the ad at once through the inherited showAd.
            showAd(activity);
        
    }

    @Override
    public Object getExtra() throws Throwable {
    
        
            return getMediaExtraJson();
        
    }

    public JSONObject getMediaExtraJson() throws Throwable {
    
        
            // Reads a field of the stored ad, then a field of that value, then calls a no-argument
            // method on the result. The names come from StringCipher. Reflection failures
            // propagate out of this method.
            Object fieldValue = ReflectUtils.
                    reflect(nativeAd)
                    .field(StringCipher.encrypt(""))
                    .get();
            Object nestedValue = ReflectUtils.
                    reflect(fieldValue)
                    .field(StringCipher.encrypt(""))
                    .get();
            return ReflectUtils.reflect(nestedValue).method(StringCipher.encrypt("")).get();
        
    }
}
