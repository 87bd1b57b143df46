/*
 * Adapts a splash-screen ad from KsAdSDK to the shared ad lifecycle of KsBiddingAdBase.
 * onLoadCompleted asks the base class to run requestSplashAd. The SDK's load callback then either
 * stores the returned ad in splashAd and reports success, or reports an empty or failed load
 * through handleLoadFailure and onLoadError. show later asks the stored ad for a View and adds it
 * to the container, and the view's interaction callbacks are logged under the instance tag and
 * forwarded to the listener as click, show and close events. The static accessors read or write
 * tag, listener and splashAd on a given instance, and the anonymous listeners reach the
 * presenter's state only through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * Holds at most one loaded splash ad per instance, and a new successful load replaces it. show and
 * prepareData both work on whatever ad the last successful load stored.
 */
public class KsSplashAdPresenter extends KsBiddingAdBase {

    /**
     * Stays null until onSplashScreenAdLoad receives a non-null ad, and an empty or failed load
     * does not clear a value stored earlier. While it is null, show returns without doing
     * anything.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Hands every argument to the base class, which declares the tag, listener, adContainer and
     * adId fields this class reads.
     */
    public KsSplashAdPresenter(Context context, AbstractLoader adLoader,
                               PositionConfigBean.PositionConfigItem configItem, AdListener2 listener,
                               AdContainer adContainer, String tag) {
        super(context, adLoader, configItem, listener, adContainer, tag);
    }

    @Override
    public void onLoadCompleted() {
        long currentMillis = System.currentTimeMillis();
        // Does not call requestSplashAd directly but passes it to runWhenSdkReady, so the base
        // class decides when the request starts. onLoadCompleted returns without waiting for any
        // ad.
        runWhenSdkReady(() -> requestSplashAd());
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
    }

    /**
     * Sends one asynchronous splash request built from buildScene() and returns at once. The
     * outcome arrives later in onError or onSplashScreenAdLoad, and those callbacks are the only
     * places that change splashAd or notify the listener about loading.
     */
    private void requestSplashAd() {
        long currentMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(),
                new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int error, String msg) {
                        long currentMillis = System.currentTimeMillis();
                        // Logs the SDK error code and message under the tag, joined by
                        // StringCipher strings, before any notification is sent.
                        AppLogger.error(getErrorLogTag(KsSplashAdPresenter.this),
                                StringCipher.cipher("") + error +
                                        StringCipher.cipher("") + msg);
                        // Records the failure in the base class first, then passes onLoadError a
                        // text made of the numeric code, a StringCipher string and the SDK
                        // message. For example, code 40003 and message m give "40003", then that
                        // string, then m.
                        reportLoadError(KsSplashAdPresenter.this);
                        notifyError(KsSplashAdPresenter.this,
                                error + StringCipher.cipher("") + msg);
                        long currentMillis2 = System.currentTimeMillis() - currentMillis;
                        if (currentMillis2 > 1755145096209L) {
                            System.out.println(currentMillis2 + "");
                        }
                    }

                    @Override
                    public void onRequestResult(int requestResult) {
                        long currentMillis = System.currentTimeMillis();
                        long currentMillis2 = System.currentTimeMillis() - currentMillis;
                        if (currentMillis2 > 1755145096209L) {
                            System.out.println(currentMillis2 + "");
                        }
                    }

                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                        long currentMillis = System.currentTimeMillis();
                        AppLogger.info(getLoadTag(KsSplashAdPresenter.this),
                                StringCipher.cipher("") + ksSplashScreenAd);
                        // A null ad is handled like a load error: handleLoadFailure, then
                        // onLoadError. The method returns before splashAd is touched, so any
                        // earlier ad stays stored.
                        if (ksSplashScreenAd == null) {
                            reportEmptyAd(KsSplashAdPresenter.this);
                            notifyEmpty(KsSplashAdPresenter.this,
                                    StringCipher.cipher(""));
                            long currentMillis2 = System.currentTimeMillis() - currentMillis;
                            if (currentMillis2 > 1755145096209L) {
                                System.out.println(currentMillis2 + "");
                            }
                            return;
                        }
                        // The ad must be stored first, because the next line reads its media extra
                        // info back through getSplashAd. Reversing the two lines would read the
                        // previous ad, or null on the first load.
                        setSplashAd(KsSplashAdPresenter.this, ksSplashScreenAd);
                        setExtraParams(getSplashAd(KsSplashAdPresenter.this).getMediaExtraInfo());
                        // Both accessors return the same listener field, so this null check guards
                        // the onAdLoaded call. With no listener, the ad is still stored and ready
                        // for show.
                        if (getErrorListener(KsSplashAdPresenter.this) != null) {
                            getLoadedListener(KsSplashAdPresenter.this).onAdLoaded();
                        }
                        long currentMillis3 = System.currentTimeMillis() - currentMillis;
                        if (currentMillis3 > 1755145096209L) {
                            System.out.println(currentMillis3 + "");
                        }
                    }
                });
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
    }

    @Override
    public boolean isReady() {
        long currentMillis = System.currentTimeMillis();
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return true;
        }
        return true;
    }

    @Override
    public void show(Activity activity) {
        long currentMillis = System.currentTimeMillis();
        // Returns silently when there is no loaded ad, no container, or a container without a
        // view. In these cases no listener callback and no log entry is produced.
        if (splashAd == null || adContainer == null ||
                adContainer.getContainerView() == null) {
            long currentMillis2 = System.currentTimeMillis() - currentMillis;
            if (currentMillis2 > 1755145096210L) {
                System.out.println(currentMillis2 + "");
                return;
            }
            return;
        }
        // Logs the ad id under the tag just before the view is built and attached.
        AppLogger.debug(tag, StringCipher.cipher("") + adId);
        showSplashView(activity, adContainer.getContainerView());
        long currentMillis3 = System.currentTimeMillis() - currentMillis;
        if (currentMillis3 > 1755145096210L) {
            System.out.println(currentMillis3 + "");
        }
    }

    /**
     * Requests the ad's View from the SDK with an interaction listener that maps SDK events onto
     * the AdListener2 held in the listener field. The view is appended to the container, and the
     * container's existing children are left in place.
     */
    private void showSplashView(Activity activity, ViewGroup container) {
        long currentMillis = System.currentTimeMillis();
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long currentMillis = System.currentTimeMillis();
                AppLogger.info(getClickTag(KsSplashAdPresenter.this),
                        StringCipher.cipher(""));
                if (getClickListener(KsSplashAdPresenter.this) != null) {
                    getClickCallback(KsSplashAdPresenter.this).onAdClicked();
                }
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096209L) {
                    System.out.println(currentMillis2 + "");
                }
            }

            @Override
            public void onAdShowError(int errCode, String extra) {
                long currentMillis = System.currentTimeMillis();
                AppLogger.info(getErrorTag(KsSplashAdPresenter.this),
                        StringCipher.cipher("") + errCode +
                                StringCipher.cipher("") + extra);
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096210L) {
                    System.out.println(currentMillis2 + "");
                }
            }

            @Override
            public void onAdShowStart() {
                long currentMillis = System.currentTimeMillis();
                AppLogger.info(getShowTag(KsSplashAdPresenter.this),
                        StringCipher.cipher(""));
                if (getShowListener(KsSplashAdPresenter.this) != null) {
                    getStartListener(KsSplashAdPresenter.this).onAdShowed();
                }
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096210L) {
                    System.out.println(currentMillis2 + "");
                }
            }

            @Override
            public void onAdShowEnd() {
                long currentMillis = System.currentTimeMillis();
                AppLogger.info(getCloseTag(KsSplashAdPresenter.this),
                        StringCipher.cipher(""));
                if (getCloseListener(KsSplashAdPresenter.this) != null) {
                    getCloseCallback(KsSplashAdPresenter.this).onAdClosed();
                }
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096210L) {
                    System.out.println(currentMillis2 + "");
                }
            }

            @Override
            public void onSkippedAd() {
                long currentMillis = System.currentTimeMillis();
                AppLogger.info(getSkipTag(KsSplashAdPresenter.this),
                        StringCipher.cipher(""));
                if (getSkipListener(KsSplashAdPresenter.this) != null) {
                    getSkipCallback(KsSplashAdPresenter.this).onAdClosed();
                }
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096210L) {
                    System.out.println(currentMillis2 + "");
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long currentMillis = System.currentTimeMillis();
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096210L) {
                    System.out.println(currentMillis2 + "");
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long currentMillis = System.currentTimeMillis();
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096210L) {
                    System.out.println(currentMillis2 + "");
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long currentMillis = System.currentTimeMillis();
                long currentMillis2 = System.currentTimeMillis() - currentMillis;
                if (currentMillis2 > 1755145096210L) {
                    System.out.println(currentMillis2 + "");
                }
            }
        });
        // When the SDK returns no view, the container stays unchanged and the ad produces no
        // events.
        if (splashView != null) {
            container.addView(splashView);
        }
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
    }

    @Override
    public Object prepareData() throws Throwable {
        long currentMillis = System.currentTimeMillis();
        // the SDK keeps its ad template in a private field, so it is read by reflection
        AdTemplate adTemplate = ReflectUtils.reflect(splashAd)
                .field(StringCipher.cipher("")).get();
        // Takes the first AdInfo of the template. It yields null when the template is missing or
        // its list has no entries; for example, an empty adInfoList gives size 0, which meets the
        // <= 0 test, so null is returned.
        AdInfo adInfo = (adTemplate == null || adTemplate.adInfoList.size() <= 0) ? null : adTemplate.adInfoList.get(0);
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
        return adInfo;
    }

    /**
     * Returns the instance tag. getClickTag, getErrorLogTag, getShowTag, getCloseTag, getSkipTag
     * and getErrorTag return the same field, so every callback logs under one tag.
     */
    public static String getLoadTag(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        String str = ksSplashAdPresenter.tag;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return str;
        }
        return str;
    }

    /**
     * Forwards the combined error text to onLoadError. notifyEmpty below does the same, so an
     * empty result and an SDK error reach the base class the same way.
     */
    public static void notifyError(KsSplashAdPresenter ksSplashAdPresenter, String str) {
        long currentMillis = System.currentTimeMillis();
        ksSplashAdPresenter.onLoadError(str);
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
    }

    /**
     * Used for the null-ad case, and calls the same onLoadError as notifyError, with only a
     * StringCipher string as the message.
     */
    public static void notifyEmpty(KsSplashAdPresenter ksSplashAdPresenter, String str) {
        long currentMillis = System.currentTimeMillis();
        ksSplashAdPresenter.onLoadError(str);
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
    }

    /**
     * Calls handleLoadFailure, exactly as reportLoadError does. The two names mark where the call
     * comes from, not a different action.
     */
    public static void reportEmptyAd(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        ksSplashAdPresenter.handleLoadFailure();
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
    }

    /**
     * Returns the stored ad, or null before the first successful load. onSplashScreenAdLoad calls
     * it right after setSplashAd, so there it returns the new ad.
     */
    public static KsSplashScreenAd getSplashAd(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        KsSplashScreenAd ksSplashScreenAd = ksSplashAdPresenter.splashAd;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return ksSplashScreenAd;
        }
        return ksSplashScreenAd;
    }

    public static String getClickTag(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        String str = ksSplashAdPresenter.tag;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return str;
        }
        return str;
    }

    /**
     * Used on the SDK error path, and calls the same handleLoadFailure as reportEmptyAd.
     */
    public static void reportLoadError(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        ksSplashAdPresenter.handleLoadFailure();
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
        }
    }

    /**
     * Returns the shared listener. Every AdListener2 accessor in this class returns this one
     * field, so a null check with one accessor followed by a call through another checks the same
     * object.
     */
    public static AdListener2 getClickListener(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    public static AdListener2 getClickCallback(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    /**
     * Used by the load callback only as a null check before onAdLoaded.
     */
    public static AdListener2 getErrorListener(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    /**
     * Supplies the listener on which onAdLoaded is called after a successful load.
     */
    public static AdListener2 getLoadedListener(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    public static String getErrorLogTag(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        String str = ksSplashAdPresenter.tag;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return str;
        }
        return str;
    }

    /**
     * Used as the null check before onAdShowEnd forwards onAdClosed.
     */
    public static AdListener2 getCloseListener(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    public static String getShowTag(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        String str = ksSplashAdPresenter.tag;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return str;
        }
        return str;
    }

    /**
     * Writes splashAd on the given instance and returns the same ad. The caller in
     * onSplashScreenAdLoad ignores the return value and reads the field again through getSplashAd.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAdPresenter ksSplashAdPresenter,
                                               KsSplashScreenAd ksSplashScreenAd) {
        long currentMillis = System.currentTimeMillis();
        ksSplashAdPresenter.splashAd = ksSplashScreenAd;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return ksSplashScreenAd;
        }
        return ksSplashScreenAd;
    }

    public static String getCloseTag(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        String str = ksSplashAdPresenter.tag;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return str;
        }
        return str;
    }

    public static String getSkipTag(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        String str = ksSplashAdPresenter.tag;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return str;
        }
        return str;
    }

    /**
     * Used as the null check in onSkippedAd before the skip is reported as a close.
     */
    public static AdListener2 getSkipListener(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    /**
     * Used as the null check before onAdShowStart forwards onAdShowed.
     */
    public static AdListener2 getShowListener(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    public static AdListener2 getStartListener(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    /**
     * Supplies the listener on which a skip is reported through onAdClosed.
     */
    public static AdListener2 getSkipCallback(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }

    /**
     * Supplies the tag for the display-error log in onAdShowError.
     */
    public static String getErrorTag(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        String str = ksSplashAdPresenter.tag;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return str;
        }
        return str;
    }

    /**
     * Supplies the listener on which the normal end of display is reported through onAdClosed.
     */
    public static AdListener2 getCloseCallback(KsSplashAdPresenter ksSplashAdPresenter) {
        long currentMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksSplashAdPresenter.listener;
        long currentMillis2 = System.currentTimeMillis() - currentMillis;
        if (currentMillis2 > 1755145096210L) {
            System.out.println(currentMillis2 + "");
            return adListener2;
        }
        return adListener2;
    }
}
