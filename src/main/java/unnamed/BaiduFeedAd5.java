/*
 * Loads a native feed ad through the Baidu SDK and takes part in bidding through
 * AbstractBiddingLoader. loadAd sets the app SID, sends the request and handles the result in an
 * anonymous FeedAdListener. On success that listener stores the first NativeResponse, updates the
 * bid price, wraps the response in a BaiduNativeAd and notifies the ad listener. On failure or an
 * empty result it reports an error string and calls finish. The static accessors let the callbacks
 * read and write the instance fields, and showAd later rebinds the wrapped ad to the showing
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

// Each method measures its own running time and prints it when it exceeds a fixed threshold.
public class BaiduFeedAd5 extends AbstractBiddingLoader {

    /**
     * Created once in the constructor and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; getAdObject, getSourceAd and the wrapped
     * ad all read it from here.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd5(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem item, AdListener2 listener, AdContainer container, String positionId) {
        super(context, loader, item, listener, container, positionId);
        // Uses the positionId field that the super constructor has just set, so this line must
        // stay after the super call.
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    /**
     * Used by onNativeLoad when the SDK returns a null or empty list; it forwards the message to
     * report.
     */
    public static void reportLoadFailure(BaiduFeedAd5 ad, String m) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.report(m);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the stored response as well, so a caller can store and use it in one expression.
     */
    public static NativeResponse storeNativeResponse(BaiduFeedAd5 ad, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    /**
     * Handles the onNoAd path, where the message is the code and the SDK text that onNoAd joined.
     */
    public static void reportNoAd(BaiduFeedAd5 ad, String m) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.report(m);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads the same adListener field as getLoadListener and getAdSlot, so the null check on one
     * of them guards calls through another.
     */
    public static AdListener2 getAdListener(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Like the other log-tag getters below, this returns the shared logTag field; they differ only
     * in the callback that uses them.
     */
    public static String getNoAdLogTag(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getLoadFailLogTag(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener2 getLoadListener(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Called after reportFailMessage in onNativeFail, so the error is reported before the loader
     * finishes.
     */
    public static void finishWithError(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.finish();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    public static void finishWithNoAd(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.finish();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getVideoSuccessLogTag(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getVideoFailLogTag(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getLoadSuccessLogTag(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Returns adListener, which onNativeLoad passes as the third argument of the BaiduNativeAd
     * constructor.
     */
    public static AdListener2 getAdSlot(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static void finishWithEmpty(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.finish();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reportFailMessage(BaiduFeedAd5 ad, String m) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.report(m);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Supplies the context given to the constructor; showAd later replaces it on the wrapped ad
     * with the showing Activity.
     */
    public static Context getAppContext(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = ad.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd5 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    /**
     * Stores the wrapper in the inherited nativeAdData field, which showAd reads.
     */
    public static NativeAdData setAdObject(BaiduFeedAd5 ad, NativeAdData adData) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.nativeAdData = adData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return adData;
    }

    @Override
    public Object getAdObject() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = this.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request parameters come from the superclass builder; only the built result is sent.
        RequestParameters parameters = this.buildRequestParameters().build();
        // The app SID must be set before loadFeedAd so that this request carries it.
        this.nativeManager.setAppSid(AppSdkManager.getConfig().getSavedString());
        // The result arrives only through these callbacks, and each callback reaches instance
        // state through the static accessors above.
        this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145091573L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeFail(int code, String message, NativeResponse response) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = code + StringCipher.encrypt("") + message;
                AppLogger.error(BaiduFeedAd5.getLoadFailLogTag(BaiduFeedAd5.this), StringCipher.encrypt("") + error);
                BaiduFeedAd5.reportFailMessage(BaiduFeedAd5.this, error);
                BaiduFeedAd5.finishWithError(BaiduFeedAd5.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145091573L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd5.getLoadSuccessLogTag(BaiduFeedAd5.this), StringCipher.encrypt(""));
                // A null list and an empty list both take the else branch, which reports a failure
                // and finishes instead of notifying onAdLoaded.
                if (responses != null && responses.size() != 0) {
                    // The response must be stored first, because the next two lines read it back
                    // through getNativeResponse.
                    BaiduFeedAd5.storeNativeResponse(BaiduFeedAd5.this, responses.get(0));
                    // Feeds the response's price value and eCPM level into the bidding state
                    // before the ad is announced as loaded.
                    BaiduFeedAd5.this.updatePrice(BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this).getPECPM(), BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this).getECPMLevel());
                    // Wraps the response together with the context and listener; showAd later
                    // adjusts this wrapper before showing it.
                    BaiduFeedAd5.setAdObject(BaiduFeedAd5.this, new BaiduNativeAd(BaiduFeedAd5.getAppContext(BaiduFeedAd5.this), BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this), BaiduFeedAd5.getAdSlot(BaiduFeedAd5.this)));
                    // onAdLoaded is called only if a listener is set.
                    if (BaiduFeedAd5.getLoadListener(BaiduFeedAd5.this) != null) {
                        BaiduFeedAd5.getAdListener(BaiduFeedAd5.this).onAdLoaded();
                    }
                } else {
                    BaiduFeedAd5.reportLoadFailure(BaiduFeedAd5.this, StringCipher.encrypt(""));
                    BaiduFeedAd5.finishWithEmpty(BaiduFeedAd5.this);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145091573L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int code, String message, NativeResponse response) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = code + StringCipher.encrypt("") + message;
                AppLogger.error(BaiduFeedAd5.getNoAdLogTag(BaiduFeedAd5.this), StringCipher.encrypt("") + error);
                BaiduFeedAd5.reportNoAd(BaiduFeedAd5.this, error);
                BaiduFeedAd5.finishWithNoAd(BaiduFeedAd5.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145091573L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(BaiduFeedAd5.getVideoFailLogTag(BaiduFeedAd5.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145091573L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd5.getVideoSuccessLogTag(BaiduFeedAd5.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145091573L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.nativeAdData != null) {
            // The wrapper was built with the stored context, so a BaiduNativeAd is switched to the
            // showing Activity before use.
            if (this.nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) this.nativeAdData).setContext(activity);
            }

            // Puts a ListenerChain around adListener; its onAdPlayEnd only delegates to the chain
            // and adds timing.
            this.nativeAdData.setAdListener(new ListenerChain(this.adListener, null) {
                @Override
                public void onAdPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdPlayEnd();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1755145091573L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }

        this.notifyShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the stored response by reflection, using a field name produced by
        // StringCipher; reflection errors propagate through the throws clause.
        Object sourceAd = ReflectUtils.reflect(this.nativeResponse).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145091574L) {
            System.out.println(elapsed + "");
        }
        return sourceAd;
    }
}
