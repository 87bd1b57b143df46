/*
 * Adapts the Wind SDK reward-video ad to the ad loader framework. onLoadCompleted builds an SDK
 * listener that turns each SDK event into a log line and, for most events, a call on the framework
 * listener; it then creates the SDK ad from the position id, user id and JSON extras and starts
 * loading it, with or without a bid token. show hands showRewardVideo to handleRetry, and
 * showRewardVideo re-attaches that same SDK listener and shows the ad once the SDK reports it
 * ready. destroy releases the SDK ad and clears the field, so a show after destroy takes the
 * failure path. The static helpers read the adapter's listener and tag fields, or forward to its
 * reporting methods, for use inside the listener callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 接入 RewardVideo 激励视频广告的代码实现.
 */
public class RewardVideoAdapter2 extends SigmobBiddingLoader {


    /**
     * 与 Sigmob 交互的广告监听器.
     */
    private WindRewardVideoAdListener adListener;

    /**
     * Sigmob 提供的激励视频广告
     */
    private WindRewardVideoAd rewardVideoAd;

    /**
     * Forwards everything to the base loader. The adListener parameter here is the framework
     * listener; it is distinct from the adListener field, which holds the SDK listener built in
     * onLoadCompleted.
     */
    public RewardVideoAdapter2(Context mContext, AbstractLoader loader,
                               PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener,
                               AdContainer container, String adType) {
        super(
                mContext,
                loader,
                positionConfigItem,
                adListener,
                container,
                adType
        );
    }

    @Override
    public void loadAd(AdLoader strategy) {
        long startTime = System.currentTimeMillis();


        // Only delegates to the base class; the SDK ad itself is created in onLoadCompleted, not
        // here.
        super.loadAd(strategy);

        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoadCompleted() {

        long startTime = System.currentTimeMillis();


        // A new SDK listener is built on every call and stored in the field, so showRewardVideo
        // can re-attach this same instance before showing.
        adListener = new WindRewardVideoAdListener() {


            @Override
            public void onRewardAdClicked(String placementId) {

                long startTime = System.currentTimeMillis();
                // Logs under the adapter's tag before notifying, so the click is logged even when
                // no framework listener is set.
                AppLogger.info(getClickTag(RewardVideoAdapter2.this), StringCipher.encrypt(""));


                // getClickCheckListener and getClickListener both return adapter.listener, so the
                // null check guards the very object that is called. The same pairing holds in the
                // close, load-success, play-start, play-end and reward callbacks.
                if (getClickCheckListener(RewardVideoAdapter2.this) != null) {
                    getClickListener(RewardVideoAdapter2.this).onAdClicked();
                }

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                long startTime = System.currentTimeMillis();


                // beforeAdClosed runs before onAdClosed on the same listener; neither runs when no
                // listener is set.
                if (getClosedCheckListener(RewardVideoAdapter2.this) != null) {
                    getCloseCallback(RewardVideoAdapter2.this).beforeAdClosed();
                    getClosedListener(RewardVideoAdapter2.this).onAdClosed();
                }

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {

                long startTime = System.currentTimeMillis();
                // message keeps its StringCipher value when the SDK passes no error. Otherwise it
                // becomes the error code, then the StringCipher result, then the error's toString
                // text.
                String message = StringCipher.encrypt("");
                if (windAdError != null) {
                    message = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
                }

                AppLogger.info(getLoadErrorTag(RewardVideoAdapter2.this), StringCipher.encrypt("")
                        + message);
                // handleLoadFailure runs first, then reportLoadError receives the message; both
                // run even when windAdError is null.
                reportLoadFailure(RewardVideoAdapter2.this);

                notifyLoadError(RewardVideoAdapter2.this, message);

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {

                long startTime = System.currentTimeMillis();
                AppLogger.info(getLoadSuccessTag(RewardVideoAdapter2.this), StringCipher.encrypt(""));


                // onAdLoaded fires only when a framework listener is set; the log line is written
                // either way.
                if (getLoadSuccessListener(RewardVideoAdapter2.this) != null) {
                    getLoadedListener(RewardVideoAdapter2.this).onAdLoaded();
                }

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {

                long startTime = System.currentTimeMillis();
                AppLogger.info(getPlayEndTag(RewardVideoAdapter2.this), StringCipher.encrypt(""));


                if (getPlayEndCheckListener(RewardVideoAdapter2.this) != null) {
                    // The play-end notice follows the same check-then-call pattern on
                    // adapter.listener as the other callbacks.
                    getPlayEndListener(RewardVideoAdapter2.this).onAdPlayEnd();
                }

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {

                long startTime = System.currentTimeMillis();
                String message = StringCipher.encrypt("");
                String errorMessage = StringCipher.encrypt("");
                // -500 is the code used when the SDK passes no error object; errorMessage and
                // message then keep their StringCipher values.
                int errorCode = -500;
                if (windAdError != null) {
                    errorCode = windAdError.getErrorCode();
                    errorMessage = windAdError.toString();
                    message = errorCode + StringCipher.encrypt("") + errorMessage;
                }

                AppLogger.info(getPlayErrorTag(RewardVideoAdapter2.this), StringCipher.encrypt("")
                        + message);

                // Two channels are fed from one event. reportPlayError gets the combined message,
                // while notifyError gets the bare code and toString text. For example, code 5001
                // gives message 5001 + StringCipher result + text, and the call notifyError(5001,
                // text).
                notifyPlayError(RewardVideoAdapter2.this, message);
                notifyError(errorCode, errorMessage);

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {

                long startTime = System.currentTimeMillis();
                AppLogger.info(getPlayStartTag(RewardVideoAdapter2.this), StringCipher.encrypt(""));


                if (getPlayStartTargetListener(RewardVideoAdapter2.this) != null) {
                    // The start notice uses the same listener object as the null check just above.
                    getPlayStartListener(RewardVideoAdapter2.this).onAdPlayStart();
                }

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {

                long startTime = System.currentTimeMillis();
                // Preload failure is only logged; no framework listener or reporting method is
                // called.
                AppLogger.info(getPreLoadFailTag(RewardVideoAdapter2.this), StringCipher.encrypt(""));

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {

                long startTime = System.currentTimeMillis();
                // Preload success is likewise only logged.
                AppLogger.info(getPreLoadSuccessTag(RewardVideoAdapter2.this), StringCipher.encrypt(""));

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {

                long startTime = System.currentTimeMillis();
                // A null info counts as no reward, so the log records false. The framework
                // listener is called only when one is set and isReward() is true.
                boolean rewardSuccess = windRewardInfo != null && windRewardInfo.isReward();
                AppLogger.info(getRewardTag(RewardVideoAdapter2.this), StringCipher.encrypt("") + rewardSuccess);


                if (getRewardCheckListener(RewardVideoAdapter2.this) != null && rewardSuccess) {
                    getRewardListener(RewardVideoAdapter2.this).onAdRewarded();
                }

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090168L) {
                    System.out.println(elapsed + "");
                }
            }
        };


        // Extras arrive from getExtras as a JSON string and are parsed by fastjson into a HashMap
        // for the SDK request.
        String extrasJson = getExtras();
        Map<String, Object> extras = JSON.parseObject(extrasJson, new TypeReference<HashMap<String, Object>>() {
        });
        // positionId comes from the base loader; the request ties it to getUserId() and the parsed
        // extras.
        WindRewardAdRequest request = new WindRewardAdRequest(positionId, getUserId(), extras);
        rewardVideoAd = new WindRewardVideoAd(request);
        // The listener is attached before loadAd is called, so load success and load error events
        // reach the callbacks above.
        rewardVideoAd.setWindRewardVideoAdListener(adListener);

        // TextUtils.isEmpty is true for both null and empty strings, so a missing token falls back
        // to a plain load even when bidding is enabled.
        if (isBiddingEnabled() && !TextUtils.isEmpty(bidToken)) {
            rewardVideoAd.loadAd(bidToken);
        } else {
            rewardVideoAd.loadAd();
        }

        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {

        long startTime = System.currentTimeMillis();


        // Base cleanup runs first. The SDK ad is destroyed only if it was created, then set to
        // null so a later showRewardVideo calls failUnknown instead of using a released ad.
        super.destroy();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;

        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void show(Activity activity) {

        long startTime = System.currentTimeMillis();

        // The show attempt is handed to handleRetry as a callback rather than run directly.
        handleRetry(() -> showRewardVideo());

        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getSourceType() {

        long startTime = System.currentTimeMillis();


        // Returns the same constant whatever the adapter's state.
        AdSourceType type = AdSourceType.REWARD_VIDEO;

        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public Object prepareData() throws Throwable {

        long startTime = System.currentTimeMillis();


        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        // Does no preparation and returns null.
        return null;
    }

    @Override
    public boolean isSupported() {

        long startTime = System.currentTimeMillis();


        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        // Reports support unconditionally.
        return true;
    }

    @Override
    public void preloadAd(AdLoader loader) {

        long startTime = System.currentTimeMillis();


        // Preloading is left entirely to the base loader.
        super.preloadAd(loader);

        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    // ---------------------------------------------------------------
    // -----------------------[ 辅助方法 ]-----------------------------
    // ---------------------------------------------------------------

    /**
     * 广告已就绪时展示激励视频; 广告存在但未就绪时返回 false.
     * 广告为空时按失败处理并返回 true.
     */
    private boolean showRewardVideo() {

        long startTime = System.currentTimeMillis();


        // rewardVideoAd is null before onLoadCompleted has run and after destroy; both cases lead
        // to failUnknown below.
        if (rewardVideoAd != null) {

            // A present but not-ready ad makes the method return false without showing or
            // reporting anything.
            if (rewardVideoAd.isReady()) {
                try {
                    // Re-attaching the listener built in onLoadCompleted routes play, reward and
                    // close events from this show to the callbacks above.
                    rewardVideoAd.setWindRewardVideoAdListener(adListener);
                    HashMap<String, String> options = new HashMap<>();
                    // An empty options map is passed, so the SDK gets no extra show options.
                    rewardVideoAd.show(options);
                } catch (Exception exception) {

                    // A throw while setting the listener or showing is reported through
                    // reportPlayError and notifyError. It uses -500, the same code the SDK
                    // play-error callback uses when it gets no error object, and the method still
                    // returns true.
                    reportPlayError(StringCipher.encrypt("") + exception.getMessage());

                    int errorCode = -500;
                    notifyError(errorCode, exception.getMessage());


                }

                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - startTime;
                if (elapsed > 1755145090169L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }


            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - startTime;
            if (elapsed > 1755145090169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }


        // A null ad is treated as a failure; failUnknown is called and true is returned rather
        // than false.
        failUnknown();


        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Returns adapter.listener. Every AdListener2 getter in this class returns that same field, so
     * the check getter and the call getter used in a callback always name one object.
     */
    public static AdListener2 getPlayStartListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Used by the play-end callback after its null check on the same field.
     */
    public static AdListener2 getPlayEndListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Used by the reward callback only when isReward() was true.
     */
    public static AdListener2 getRewardListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Called right after getCloseCallback in the close callback; both return the same listener.
     */
    public static AdListener2 getClosedListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Used by the load-success callback to call onAdLoaded.
     */
    public static AdListener2 getLoadedListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    public static AdListener2 getClickListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Returns the same listener as getClosedListener; the close callback calls beforeAdClosed on
     * it before onAdClosed.
     */
    public static AdListener2 getCloseCallback(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Forwards to handleLoadFailure; the load-error callback calls it before notifyLoadError.
     */
    public static void reportLoadFailure(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns adapter.tag. Every String getter in this class returns that same field, so all log
     * lines from the callbacks share one tag.
     */
    public static String getLoadErrorTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Forwards the combined error message to reportLoadError.
     */
    public static void notifyLoadError(RewardVideoAdapter2 adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Used only for the preload-failure log line.
     */
    public static String getPreLoadFailTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    public static String getRewardTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * The click callback's null check uses this getter before getClickListener.
     */
    public static AdListener2 getClickCheckListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Forwards to reportPlayError. showRewardVideo calls reportPlayError directly instead of going
     * through this helper.
     */
    public static void notifyPlayError(RewardVideoAdapter2 adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportPlayError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getPlayErrorTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    public static String getPlayEndTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * The play-start callback's null check uses this getter before getPlayStartListener.
     */
    public static AdListener2 getPlayStartTargetListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    public static String getPreLoadSuccessTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    public static String getPlayStartTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * The close callback's null check uses this getter before it calls beforeAdClosed and
     * onAdClosed.
     */
    public static AdListener2 getClosedCheckListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    public static String getLoadSuccessTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * The load-success callback's null check uses this getter before getLoadedListener.
     */
    public static AdListener2 getLoadSuccessListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Combined with the isReward() result in the reward callback's condition.
     */
    public static AdListener2 getRewardCheckListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * The play-end callback's null check uses this getter before getPlayEndListener.
     */
    public static AdListener2 getPlayEndCheckListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 result = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }

    /**
     * Supplies the tag for the click log line, written before the listener check.
     */
    public static String getClickTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145090169L) {
            System.out.println(elapsed + "");
        }
        return result;

    }
}
