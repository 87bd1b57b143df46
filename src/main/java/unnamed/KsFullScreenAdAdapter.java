/*
 * Wraps a full-screen video ad from KsAdSDK for the surrounding ad framework, covering loading,
 * showing and reading ad data. onLoadCompleted hands loadFullScreenAd to runWhenSdkReady. The load
 * callback stores the first returned ad in fullScreenAd, copies its extra info and price into the
 * base class, and tells the shared adListener it loaded, or else marks and reports a failure.
 * showAd registers an interaction listener that forwards click, dismiss, skip, play start and play
 * end events to that same adListener, then plays the ad in portrait. prepareData reads the stored
 * ad's template by reflection, so it needs a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenAdAdapter extends KsBiddingAdBase {

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Assigned only through setKsAd when a load returns a non-null first ad; showAd and
     * prepareData both read it.
     */
    private KsFullScreenVideoAd fullScreenAd;

    public KsFullScreenAdAdapter(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String logTag) {
        super(context, loader, positionConfigItem, adListener2, adContainer, logTag);
    }

    // == 静态访问器 ==

    public static void setEcpm(KsFullScreenAdAdapter adapter, Double ecpm) {
        // Stores an already converted price in the base class; the load callback passes the raw
        // SDK price divided by 100.
        adapter.updateEcpm(ecpm);
    }

    /**
     * reportLoadFailure and reportLoadError both forward to notifyLoadFailed, and
     * onLoadErrorCleanup and onEmptyLoadResult both call markLoadFailed; on each failure path the
     * load callback calls the mark step first and the report step second.
     */
    public static void reportLoadFailure(KsFullScreenAdAdapter adapter, String message) {
        adapter.notifyLoadFailed(message);
    }

    public static void reportLoadError(KsFullScreenAdAdapter adapter, String message) {
        adapter.notifyLoadFailed(message);
    }

    public static void onLoadErrorCleanup(KsFullScreenAdAdapter adapter) {
        adapter.markLoadFailed();
    }

    public static void onEmptyLoadResult(KsFullScreenAdAdapter adapter) {
        adapter.markLoadFailed();
    }

    public static KsFullScreenVideoAd setKsAd(KsFullScreenAdAdapter adapter, KsFullScreenVideoAd ad) {
        // Returns the ad it stored, so a caller can assign and use it in one expression.
        adapter.fullScreenAd = ad;
        return ad;
    }

    public static KsFullScreenVideoAd getKsAd(KsFullScreenAdAdapter adapter) {
        return adapter.fullScreenAd;
    }

    /**
     * Every log-tag getter from here down returns the same logTag field, so one tag value labels
     * every event this adapter logs.
     */
    public static String getErrorLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static String getLoadLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static String getClickLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static String getDismissLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static String getSkipLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static String getPlayEndLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static String getPlayErrorLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static String getPlayStartLogTag(KsFullScreenAdAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener2 getLoadCheckListener(KsFullScreenAdAdapter adapter) {
        // Every listener getter returns the same adListener, so each check-then-call pair in the
        // callbacks tests and invokes one object; that null test is the only guard against a
        // missing listener.
        return adapter.adListener;
    }

    public static AdListener2 getLoadListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getClickCheckListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getClickListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getDismissCheckListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getDismissListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getClosedListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getSkipCheckListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getSkipListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getPlayEndCheckListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getPlayEndListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getPlayStartCheckListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getPlayStartListener(KsFullScreenAdAdapter adapter) {
        return adapter.adListener;
    }

    // 沿类层次向上查找声明的字段
    private Field findField(Class<?> clazz, String name) throws Throwable {
        Class<?> startClass = clazz;
        while (clazz != null) {
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(StringDecoder.decode("") + name
                + StringDecoder.decode("") + startClass.getName());
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    // == 加载阶段 ==

    @Override
    public void onLoadCompleted() {
        // Loading does not start here; loadFullScreenAd is passed as a method reference to
        // runWhenSdkReady, which decides when it runs.
        runWhenSdkReady(this::loadFullScreenAd);
    }

    private void loadFullScreenAd() {
        // The request is built from the base class's buildScene(), and its results come back
        // through the anonymous listener below.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(),
                new KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        AppLogger.error(getErrorLogTag(KsFullScreenAdAdapter.this),
                                StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                        // The error path logs code and message, marks the load failed, then
                        // reports the code and message joined into one failure text.
                        onLoadErrorCleanup(KsFullScreenAdAdapter.this);
                        reportLoadError(KsFullScreenAdAdapter.this, code + StringDecoder.decode("") + msg);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                        AppLogger.error(getLoadLogTag(KsFullScreenAdAdapter.this), StringDecoder.decode(""));
                        // Only the first ad is kept; a null list, an empty list or a null first
                        // element all take the failure branch.
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            setKsAd(KsFullScreenAdAdapter.this, list.get(0));
                            setExtraParams(getKsAd(KsFullScreenAdAdapter.this).getMediaExtraInfo());
                            // A non-positive price leaves the base-class ecpm untouched; a
                            // positive one is divided by 100, so 1500 becomes 15.0.
                            if (getKsAd(KsFullScreenAdAdapter.this).getECPM() > 0) {
                                setEcpm(KsFullScreenAdAdapter.this, getKsAd(KsFullScreenAdAdapter.this).getECPM() / 100.0);
                            }
                            // onAdLoaded fires only after fullScreenAd, the extra params and any
                            // price are set, so a listener that reads them sees this ad.
                            if (getLoadCheckListener(KsFullScreenAdAdapter.this) != null) {
                                getLoadListener(KsFullScreenAdAdapter.this).onAdLoaded();
                            }
                        } else {
                            onEmptyLoadResult(KsFullScreenAdAdapter.this);
                            reportLoadFailure(KsFullScreenAdAdapter.this, StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                    }
                });
    }

    @Override
    public boolean isReady() {
        // Always true; whether a usable ad exists is checked only in showAd, which otherwise
        // returns without doing anything.
        return true;
    }

    // == 展示阶段 ==

    @Override
    public void showAd(Activity activity) {
        // Returns with no callback at all when nothing is loaded, when the SDK reports the ad as
        // not enabled, or when there is no activity.
        if (fullScreenAd == null || !fullScreenAd.isAdEnable() || activity == null) {
            return;
        }

        // The interaction listener is attached before showFullScreenVideoAd is called, so events
        // from the start of playback reach adListener.
        fullScreenAd.setFullScreenVideoAdInteractionListener(
                new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AppLogger.info(getClickLogTag(KsFullScreenAdAdapter.this), StringDecoder.decode(""));
                        if (getClickCheckListener(KsFullScreenAdAdapter.this) != null) {
                            getClickListener(KsFullScreenAdAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        AppLogger.info(getDismissLogTag(KsFullScreenAdAdapter.this), StringDecoder.decode(""));
                        // Dismissal sends beforeAdClosed and then onAdClosed to the same listener,
                        // always in that order.
                        if (getDismissCheckListener(KsFullScreenAdAdapter.this) != null) {
                            getDismissListener(KsFullScreenAdAdapter.this).beforeAdClosed();
                            getClosedListener(KsFullScreenAdAdapter.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLogger.info(getSkipLogTag(KsFullScreenAdAdapter.this), StringDecoder.decode(""));
                        if (getSkipCheckListener(KsFullScreenAdAdapter.this) != null) {
                            getSkipListener(KsFullScreenAdAdapter.this).onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AppLogger.info(getPlayEndLogTag(KsFullScreenAdAdapter.this), StringDecoder.decode(""));
                        if (getPlayEndCheckListener(KsFullScreenAdAdapter.this) != null) {
                            getPlayEndListener(KsFullScreenAdAdapter.this).onAdPlayEnd();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        AppLogger.info(getPlayErrorLogTag(KsFullScreenAdAdapter.this),
                                StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        AppLogger.info(getPlayStartLogTag(KsFullScreenAdAdapter.this), StringDecoder.decode(""));
                        if (getPlayStartCheckListener(KsFullScreenAdAdapter.this) != null) {
                            getPlayStartListener(KsFullScreenAdAdapter.this).onAdPlayStart();
                        }
                    }
                }
        );

        // The ad is configured for portrait display.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();

        // soundMode 0 keeps the SDK's default sound setting, 1 turns sound off, and any other
        // value turns it on.
        if(soundMode!=0){
            playConfig.setVideoSoundEnable(!(soundMode==1));
        }

        // Logs loserPriceCents just before the ad is shown.
        AppLogger.debug(logTag, StringDecoder.decode("") + loserPriceCents);
        fullScreenAd.showFullScreenVideoAd(activity, playConfig);
    }

    @Override
    public Object prepareData() throws Throwable {
        // Reads a field of the SDK ad object by reflection to get its AdTemplate; this relies on
        // fullScreenAd having been set by a successful load.
        AdTemplate adTemplate = ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode("")).get();
        AdInfo adInfo = null;
        // Yields the template's first AdInfo, or null when the template is null or its list is
        // empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }
}
