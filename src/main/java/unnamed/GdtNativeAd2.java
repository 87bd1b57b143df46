/*
 * Loads a single native unified ad from the com.qq.e SDK and wires it into the shared ad pipeline.
 * onLoadCompleted starts the request. On success, the listener keeps the first returned item,
 * reports its eCPM, wraps it with video options, marks the ad loaded and notifies adListener. On
 * failure, it reports through reportWinLoss, handleLoadFailure and onLoadError. Bid, show, resume
 * and destroy act on the stored SDK item only after a successful load, since each checks it for
 * null. The static helpers give the anonymous listener access to the fields, and every method
 * compares its elapsed time with a fixed threshold, printing it only when that is exceeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd2 extends BaseAd {
    /**
     * The first item from the last successful load, of SDK type. It stays null until onADLoaded
     * gets a non-empty list.
     */
    private NativeUnifiedADData nativeAdData;

    public GdtNativeAd2(Context context,
                        AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener2 adListener, AdContainer adContainer, String tag) {
        super(context, loader, positionConfigItem, adListener, adContainer, tag);
    }

    /**
     * videoSoundMode drives the video settings in onADLoaded: 0 means no VideoOption, 1 means
     * muted, and any other value means unmuted.
     */
    public static int getAdType(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        int adType2 = ad.videoSoundMode;
        long endTime = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds this constant; the same check closes
        // nearly every method here.
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return adType2;
    }

    public static String getPosId(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        String posId = ad.posId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return posId;
    }

    public static AdListener2 getAdListener(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = ad.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return adListener2;
    }

    /**
     * Returns the value it was given, so the write can be used inline.
     */
    public static boolean setLoaded(GdtNativeAd2 ad, boolean loaded) {
        long startTime = System.currentTimeMillis();
        ad.loaded = loaded;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return loaded;
    }

    /**
     * Both this helper and onNoAdLoaded forward to handleLoadFailure. onNoAD uses this one, and an
     * empty result list uses the other.
     */
    public static void onLoadFailed(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.handleLoadFailure();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public static AdListener2 getAdListenerCopy(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = ad.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return adListener2;
    }

    public static String getTag(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    public static void onNoAdLoaded(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.handleLoadFailure();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Returns its argument, so the stored item can be used in the same expression.
     */
    public static NativeUnifiedADData setNativeAdData(GdtNativeAd2 ad, NativeUnifiedADData nativeUnifiedADData) {
        long startTime = System.currentTimeMillis();
        ad.nativeAdData = nativeUnifiedADData;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return nativeUnifiedADData;
    }

    public static AdListener2 getAdListenerRef(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = ad.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return adListener2;
    }

    public static NativeUnifiedADData getNativeAdData(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = ad.nativeAdData;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return nativeUnifiedADData;
    }

    /**
     * Despite its name, this returns requestId, which onADLoaded passes into the wrapper.
     */
    public static String getEcpmInfo(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        String ecpmInfo = ad.requestId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return ecpmInfo;
    }

    /**
     * Nothing is stored here; the message goes straight to onLoadError.
     */
    public static void setErrorMessage(GdtNativeAd2 ad, String errorMessage) {
        long startTime = System.currentTimeMillis();
        ad.onLoadError(errorMessage);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public static int getAdTypeRef(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        int adType2 = ad.videoSoundMode;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return adType2;
    }

    /**
     * Writes the inherited NativeAdData field that show() later reads as super.nativeAdData. This
     * is separate from this class's private field of SDK type.
     */
    public static NativeAdData setAdManager(GdtNativeAd2 ad, NativeAdData nativeAdData) {
        long startTime = System.currentTimeMillis();
        ((AdLoader) ad).nativeAdData = nativeAdData;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return nativeAdData;
    }

    /**
     * Before a successful load, this passes null to buildBidJson.
     */
    public JSONObject toJsonObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject bidJson = buildBidJson(this.nativeAdData);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return bidJson;
    }

    @Override
    public void onLoadCompleted() {
        long startTime = System.currentTimeMillis();
        // The listener is built before the request starts. All results come back through its two
        // callbacks.
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as a failure: the ad is never marked loaded and
                // adListener is not told of success.
                if (list == null || list.isEmpty()) {
                    GdtNativeAd2.onNoAdLoaded(GdtNativeAd2.this);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145093087L) {
                        System.out.println(endTime - startTime + "");
                        return;
                    }
                    return;
                }
                // Only the first item is kept; any further items are ignored.
                GdtNativeAd2.setNativeAdData(GdtNativeAd2.this, list.get(0));
                GdtNativeAd2 adapter = GdtNativeAd2.this;
                // The eCPM and eCPM level are both read from the item that was just stored.
                adapter.onBidResult(GdtNativeAd2.getNativeAdData(adapter).getECPM(), GdtNativeAd2.getNativeAdData(GdtNativeAd2.this).getECPMLevel());
                GdtNativeAd2 adapterRef = GdtNativeAd2.this;
                adapterRef.applyExtras(GdtNativeAd2.getNativeAdData(adapterRef).getExtraInfo());
                // Example: mode 1 gives muted=true for both autoplay and the detail page; mode 2
                // gives false for both; mode 0 leaves the option null for the wrapper.
                VideoOption videoOption = null;
                if (GdtNativeAd2.getAdType(GdtNativeAd2.this) != 0) {
                    boolean muted = GdtNativeAd2.getAdTypeRef(GdtNativeAd2.this) == 1;
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                }
                // The wrapper is installed before loaded is set and before onAdLoaded fires, so a
                // listener that shows the ad right away finds it ready.
                GdtNativeAd2.setAdManager(GdtNativeAd2.this, new GdtNativeAdWrapper(GdtNativeAd2.getNativeAdData(GdtNativeAd2.this), videoOption, GdtNativeAd2.getEcpmInfo(GdtNativeAd2.this), GdtNativeAd2.this.getSdkInstance().getPlatformName(), GdtNativeAd2.getPosId(GdtNativeAd2.this), GdtNativeAd2.getAdListener(GdtNativeAd2.this)));
                GdtNativeAd2.setLoaded(GdtNativeAd2.this, true);
                // adListener may be null; in that case the load still completes, just without a
                // callback.
                if (GdtNativeAd2.getAdListenerRef(GdtNativeAd2.this) != null) {
                    GdtNativeAd2.getAdListenerCopy(GdtNativeAd2.this).onAdLoaded();
                }
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > 1755145093087L) {
                    System.out.println(endTime2 - startTime + "");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // Calls reportWinLoss with an empty string, 0 and 3, then logs the SDK error code
                // and message under this ad's tag.
                GdtNativeAd2.this.reportWinLoss("", 0, 3);
                AppLogger.error(GdtNativeAd2.getTag(GdtNativeAd2.this), StringCipher.encrypt("") + adError.getErrorCode() + StringCipher.encrypt("") + adError.getErrorMsg());
                GdtNativeAd2.onLoadFailed(GdtNativeAd2.this);
                // Calls onLoadError after handleLoadFailure, passing the error code joined to the
                // message.
                GdtNativeAd2.setErrorMessage(GdtNativeAd2.this, adError.getErrorCode() + StringCipher.encrypt("") + adError.getErrorMsg());
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145093087L) {
                    System.out.println(endTime - startTime + "");
                }
            }
        };
        (TextUtils.isEmpty(this.bidToken) ? new NativeUnifiedAD(this.appContext, this.posId, nativeADUnifiedListener) : new NativeUnifiedAD(this.appContext, this.posId, nativeADUnifiedListener, this.bidToken)).loadData(1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Always returns true, with no condition.
     */
    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return true;
    }

    @Override
    public void onBidSuccess(String price, int winPrice) {
        long startTime = System.currentTimeMillis();
        if (this.nativeAdData != null) {
            AppLogger.debug(this.tag, StringCipher.encrypt("") + getSdkInstance().getPlatformName() + StringCipher.encrypt("") + this.posId + StringCipher.encrypt("") + price + StringCipher.encrypt("") + winPrice);
            this.nativeAdData.sendLossNotification(winPrice, 1, price);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first, then the SDK item. Before any load, the second step
        // is skipped.
        super.destroy();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAdData;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.destroy();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return true;
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The chained listener wraps adListener with a null second argument; its onAdPlayEnd only
        // delegates.
        if (super.nativeAdData != null) {
            super.nativeAdData.setAdListener(new ListenerChain(this.adListener, null) {
                @Override
                public void onAdPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    super.onAdPlayEnd();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145093088L) {
                        System.out.println(endTime - startTime + "");
                    }
                }
            });
        }
        // super.show runs even when no wrapper exists, for example after a failed load.
        super.show(activity);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public Object getResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = toJsonObject();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
        return jSONObject;
    }

    @Override
    public void onBidFinish() {
        long startTime = System.currentTimeMillis();
        // sendWinNotification receives loserPriceCents. Before a successful load, nothing is sent.
        IBidding bidding = this.nativeAdData;
        if (bidding != null) {
            bidding.sendWinNotification(this.loserPriceCents);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        // Mirrors destroy(): the base class resumes first, then the SDK item if one has loaded.
        super.resume();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAdData;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.resume();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145093088L) {
            System.out.println(endTime - startTime + "");
        }
    }
}
