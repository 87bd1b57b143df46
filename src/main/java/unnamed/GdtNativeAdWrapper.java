/*
 * Wraps a NativeUnifiedADData from the com.qq.e native ad SDK as a NativeAdData, reading title,
 * description, icon, images and brand straight from the wrapped response. registerClickViews finds
 * a NativeAdContainer among the container's ancestors, or creates one inside the container. It
 * then binds the ad to that container and sends SDK click and exposure events to recordClick and
 * recordExposure, and SDK errors to StatReporter. The media view is bound there only if getAdView
 * has already created it, so for video ads getAdView must be called before registerClickViews.
 * release destroys the wrapped response.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通原生广告
 */
public class GdtNativeAdWrapper extends NativeAdData<NativeUnifiedADData> {
    /**
     * Width and height, in pixels, of the 15dp proxy click view added when registerClickViews has
     * to create its own NativeAdContainer.
     */
    private static final int clickViewSize = DensityUtils.dpToPx(15.0F);

    private final String placementId;

    private final String sourceTag;

    private final String requestId;

    /**
     * May be null from the constructor; registerClickViews then builds a default option and keeps
     * it for later calls.
     */
    private VideoOption videoOption;
    /**
     * Set only by getAdView, and only for video ads; registerClickViews binds media only when this
     * is non-null.
     */
    private MediaView mediaView;

    public GdtNativeAdWrapper(NativeUnifiedADData iNativeAdData, String placementId, String sourceTag, String requestId,AdListener2 adCallback) {
        this(iNativeAdData, null, placementId, sourceTag, requestId,adCallback);
    }

    /**
     * The option may be null, as the shorter constructor passes.
     */
    public GdtNativeAdWrapper(NativeUnifiedADData iNativeAdData, VideoOption option, String placementId, String sourceTag, String requestId,AdListener2 adCallback) {
        super(iNativeAdData,adCallback);
        this.placementId = placementId;
        this.sourceTag = sourceTag;
        this.requestId = requestId;

        this.videoOption = option;
    }

    /**
     * 向上查找父节点中的NativeAdContainer，最多查找六层
     */
    private NativeAdContainer findAdContainer(ViewGroup viewGroup) {
        // The search starts at the parent, so the container itself is never returned. The loop
        // checks at most six ancestors and stops early with null at the root. For container →
        // LinearLayout → NativeAdContainer, i=0 sees the LinearLayout and moves up, and i=1
        // returns the NativeAdContainer.
        ViewParent viewParent = viewGroup.getParent();
        for (int i = 0; i <= 5; i++) {
            if (viewParent != null) {
                if (viewParent instanceof NativeAdContainer) {
                    NativeAdContainer t = (NativeAdContainer) viewParent;
                    return t;
                }
                viewParent = viewParent.getParent();
            } else {
                break;
            }
        }
        return null;
    }


    /**
     * These static getters give the anonymous event listener in registerClickViews the request
     * fields it reports on error.
     */
    public static String getSourceTag(GdtNativeAdWrapper receiver) {
        String t = receiver.sourceTag;
        return t;
    }

    public static String getRequestId(GdtNativeAdWrapper receiver) {
        String t = receiver.requestId;
        return t;
    }

    public static String getPlacementId(GdtNativeAdWrapper receiver) {
        String t = receiver.placementId;
        return t;
    }

    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull View downloadView) {
        // Uses reflection to check whether NativeAdData declares a method with the decoded name
        // that takes (ViewGroup, List). getDeclaredMethod throws NoSuchMethodException when it is
        // absent. Only in that case does this log a warning and register downloadView as the
        // single click view.
        boolean hasBindViews = false;
        try {
            NativeAdData.class.getDeclaredMethod(StringCipher.decode(""), ViewGroup.class, List.class);
            hasBindViews = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasBindViews) {
            AppLogger.warn(null, StringCipher.decode(""));
            List<View> views = new ArrayList<>();
            views.add(downloadView);
            registerClickViews(container, views);
        }
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and cached in imageUrls, so later calls return the same list. It
        // prefers the response's image list and otherwise holds the single getImgUrl result.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> imgList = response.getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                imageUrls.addAll(imgList);
            } else {
                imageUrls.add(response.getImgUrl());
            }
        }
        return imageUrls;
    }

    @Override
    public String getTitle() {
        String t = response.getTitle();
        return t;
    }

    @Override
    public String getSourceName() {
        // Returns a fixed decoded label; nothing comes from the response.
        String s = StringCipher.decode("");
        return s;
    }

    @Override
    public String getIconUrl() {
        String t = response.getIconUrl();
        return t;
    }

    @Override
    public String getDescription() {
        String t = response.getDesc();
        return t;
    }

    @Override
    public void release() {
        // Any exception from destroy is swallowed, so release does not throw for that call.
        if (response != null) {
            try {
                response.destroy();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public String getBrandName() {
        // Prefers the app name from getAppMiitInfo when that info exists and the name is
        // non-empty, and otherwise falls back to the ad title.
        if (response.getAppMiitInfo() != null && !TextUtils.isEmpty(response.getAppMiitInfo().getAppName())) {
            String t = response.getAppMiitInfo().getAppName();
            return t;
        }
        String t = response.getTitle();
        return t;
    }

    @Override
    public boolean isDownloadAd() {
        boolean t = response.isAppAd();
        return t;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        if (container == null && clickableViews != null && clickableViews.size() > 0) {
            return;
        }

        Context context = container.getContext();

        // 当前根视图是否有NativeAdContainer
        NativeAdContainer adContainer = findAdContainer(container);
        List<View> clickableViews2;
        // With no NativeAdContainer found, one is added filling the container (-1, -1 are
        // MATCH_PARENT), and a small proxy View becomes the only view handed to the SDK. A click
        // on the caller's first view calls performClick on the proxy so the SDK registers it. This
        // branch needs a non-empty list, since get(0) throws otherwise, and any views past the
        // first are not bound.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            container.addView(adContainer, -1, -1);

            View clickView = new View(context);
            clickableViews2 = new ArrayList<>();
            clickableViews2.add(clickView);
            adContainer.addView(clickView, clickViewSize, clickViewSize);

            {
                View mClickView2 = clickView;
                clickableViews.get(0).setOnClickListener(v -> {
                    mClickView2.performClick();
                    // Reports the click on the caller's view to the Sensors analytics auto-track
                    // helper.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            // An existing ancestor container already wraps the content, so the caller's views go
            // to the SDK unchanged.
            clickableViews2 = clickableViews;
        }

        // Logs the size of the caller's list, which can differ from the list actually bound.
        AppLogger.info(null, StringCipher.decode("") + clickableViews.size());
        response.bindAdToView(context, adContainer, null, clickableViews2);



        // Routes SDK callbacks into the base class counters, so clicks and exposures are recorded
        // only after registerClickViews has run.
        response.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                recordClick();
            }

            @Override
            public void onADError(AdError adError) {
                // The error text is the error code, a decoded separator and the error message,
                // reported with this ad's placement id, source tag and request id.
                String err = adError.getErrorCode() + StringCipher.decode("") + adError.getErrorMsg();
                StatReporter.getInstance(AppSdkManager.getApplication()).reportAdDisplay(1,
                        getPlacementId(GdtNativeAdWrapper.this), getSourceTag(GdtNativeAdWrapper.this), getRequestId(GdtNativeAdWrapper.this), err);
            }

            @Override
            public void onADExposed() {
                recordExposure();
            }

            @Override
            public void onADStatusChanged() {
            }
        });


        // The media view is non-null only when getAdView ran earlier for a video ad; otherwise no
        // media is bound.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }// View view, VideoOption option, NativeADMediaListener mediaListener
            // Every media callback is empty, so video playback events are not recorded or
            // reported.
            response.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoError(AdError adError) {
                }

                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoaded(int duration) {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoReady() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoStop() {
                }
            });
        }
    }

    /**
     * Always 0; the wrapped response does not affect it.
     */
    public int getAdStyle() {
        return 0;
    }

    @Override
    public View getAdView() {
        // The MediaView is created once with the application context and returned again on later
        // calls. Any other pattern type gives null.
        if (response.getAdPatternType() == 2) { // 视频广告
            if (mediaView == null) {
                mediaView = new MediaView(AppSdkManager.getApplication());
            }

            return mediaView;
        }
        return null;
    }

    /**
     * Returns a fixed decoded name, the same for every instance.
     */
    public String getSdkName() {
        String s = StringCipher.decode("");
        return s;
    }
}
