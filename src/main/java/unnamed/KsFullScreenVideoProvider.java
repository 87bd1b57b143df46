/*
 * Loads one full-screen video ad through KsAdSDK, keeps the first ad returned and later shows it
 * in portrait, forwarding its click, play, skip and close events to the base class's adListener.
 * The load request is built by the base class's buildScene. A successful load stores the ad and
 * its media extra info, then calls onAdLoaded. An error or an empty result marks the load failed
 * and reports it. showAd depends on a prior successful load, and prepareData reads the loaded ad's
 * template by reflection to expose its first AdInfo.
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

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenVideoProvider extends KsBiddingAdBase {

    /**
     * Set only by a successful load callback and null until then, so showAd returns early if it is
     * called before loading succeeds.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenVideoProvider(Context context,
                                     AbstractLoader abstractAdLoader,
                                     PositionConfigBean.PositionConfigItem positionConfig,
                                     AdListener2 callback,
                                     AdContainer container,
                                     String positionId) {
        super(context, abstractAdLoader, positionConfig, callback, container, positionId);
    }

    @Override
    public void onLoadCompleted() {
        // The load is not started directly; loadFullScreenAd runs only when runWhenSdkReady
        // invokes it.
        runWhenSdkReady(this::loadFullScreenAd);
    }

    private void loadFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                AppLogger.error(logTag, StringCipher.decrypt("") + code + StringCipher.decrypt("") + msg);
                // The failure is recorded with markLoadFailed before reportLoadError, and the
                // reported reason joins the numeric code and the message.
                markLoadFailed();
                reportLoadError(code + StringCipher.decrypt("") + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                AppLogger.error(logTag, StringCipher.decrypt(""));
                // Only the first ad is kept. A null list, an empty list or a null first element
                // counts as a failed load, handled like onError but without an error code.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    fullScreenAd = adList.get(0);
                    // setExtraParams runs before onAdLoaded, so the extra info is already stored
                    // when the listener is notified.
                    setExtraParams(fullScreenAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    markLoadFailed();
                    reportLoadError(StringCipher.decrypt(""));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {

            }
        });
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown if no ad has loaded, if the SDK reports the ad is not enabled, or if
        // there is no activity. Each of these cases returns without telling the listener.
        if (null == fullScreenAd || !fullScreenAd.isAdEnable()) {
            return;
        }
        if (activity == null) {
            return;
        }
        // showLandscape(false) requests portrait playback.
        KsVideoPlayConfig videoConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        AppLogger.debug(logTag, StringCipher.decrypt("") + adPositionId);
        // The interaction listener is attached on each show, before showFullScreenVideoAd. Each
        // callback maps one SDK event onto adListener and skips it when adListener is null.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdClicked() {
                AppLogger.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                AppLogger.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    // A dismissed page is reported to the listener as beforeAdClosed followed by
                    // onAdClosed, in that order.
                    adListener.beforeAdClosed();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSkippedVideo() {
                AppLogger.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                AppLogger.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdPlayEnd();
                }
            }

            @Override
            public void onVideoPlayError(int code, int msg) {
                // Playback errors are only logged; the listener receives no callback for them.
                AppLogger.info(logTag, StringCipher.decrypt("") + code + StringCipher.decrypt("") + msg);
            }

            @Override
            public void onVideoPlayStart() {
                AppLogger.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdPlayStart();
                }
            }
        });
        fullScreenAd.showFullScreenVideoAd(activity, videoConfig);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    private Field findDeclaredField(Class<?> clazz, String name) throws Throwable {
        for (Class<?> cls = clazz; cls != null; cls = cls.getSuperclass()) {
            try {
                return cls.getDeclaredField(name);
            } catch (NoSuchFieldException unused) {
                // not declared here, try the superclass
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decrypt(""));
        sb.append(name);
        sb.append(StringCipher.decrypt(""));
        sb.append(clazz.getName());
        throw new NoSuchFieldException(sb.toString());
    }

    @Override
    public Object prepareData() throws Throwable {
        AdInfo adInfo = null;
        // Reads a field of the loaded SDK ad by name through ReflectUtils and casts it to
        // AdTemplate. The first entry of its adInfoList becomes the result, and null is returned
        // when the template is null or the list is empty.
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(fullScreenAd).field(StringCipher.decrypt("")).get();
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }
}
