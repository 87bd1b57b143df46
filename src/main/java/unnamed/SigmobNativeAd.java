/*
 * Adapts a Sigmob WindNativeAdData response to the NativeAdData base, exposing its title,
 * call-to-action text, icon URL and description. initMediaView has to run before
 * registerClickViews and getAdView: it builds mediaLayout and, from the ad pattern type, sets
 * either hasMedia or a one-element image list, which registerClickViews reads to bind images or
 * the media view. Clicks and exposures reported by the SDK go to recordClick and recordExposure,
 * errors go to the listener, and release destroys the response.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.yao.guang.adsource.sigmobsource.R;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 sigmob原生广告
 */
public class SigmobNativeAd extends NativeAdData<WindNativeAdData> {

    /**
     * Built by initMediaView; getAdView returns null until that call.
     */
    private MediaViewLayout mediaLayout;
    /**
     * Non-null only after pattern type 2 or 3; its single ImageView is bound to the ad's images
     * from index 0.
     */
    private List<ImageView> imageViews;
    /**
     * Set true only for pattern type 1, and decides whether registerClickViews binds the media
     * view.
     */
    private boolean hasMedia;

    public SigmobNativeAd(WindNativeAdData response, @Nullable AdListener2 adListener) {
        super(response, adListener);
    }

    /**
     * This and the three accessors below all return the same adListener field, which the
     * constructor lets be null.
     */
    public static AdListener2 getAdListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    public static AdListener2 getErrorListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    public static AdListener2 getExpressListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    public static AdListener2 getClickListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    @Override
    public int getLogoRes() {
        return R.drawable.ygsdk_module_sigmob_ad_tag;
    }

    public void initMediaView(Activity activity) {
        mediaLayout = new MediaViewLayout(activity);
        // Fills the parent's width, wraps the content's height and centres the layout inside a
        // FrameLayout parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.CENTER;
        mediaLayout.setLayoutParams(lp);

        int adPattern = response.getAdPatternType();

        // Pattern type 1 marks a media ad; 2 and 3 add one full-width ImageView to the media
        // container; any other type sets neither, so registerClickViews binds only the click
        // views.
        switch (adPattern) {
            case 1: {
                hasMedia = true;
                AppLogger.debug(null, StringDecoder.decode(""));
                break;
            }

            case 2:
            case 3: {
                ImageView bannerImg = new ImageView(activity);
                imageViews = new ArrayList<>();
                imageViews.add(bannerImg);
                mediaLayout.getMediaViewLayout().addView(
                        bannerImg,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                hasMedia = false;
                AppLogger.debug(null, StringDecoder.decode(""));
                break;
            }

            default:
                break;
        }
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    public String getHeadline() {
        return response.getTitle();
    }

    @Override
    public String getButtonText() {
        return response.getCTAText();
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode("");
    }

    public boolean isSelfRendered() {
        return false;
    }

    @Override
    public View getAdView() {
        return mediaLayout;
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup containerView, @NonNull List<View> clickViewList) {

        // The same clickViewList fills both view-list arguments, so every view given by the caller
        // is bound for interaction.
        response.bindViewForInteraction(containerView, clickViewList, clickViewList,
                null, new NativeADEventListener() {

                    @Override
                    public void onAdDetailShow() {
                    }

                    @Override
                    public void onAdDetailDismiss() {
                    }

                    @Override
                    public void onAdClicked() {
                        recordClick();
                    }

                    @Override
                    public void onAdError(WindAdError error) {
                        // Does nothing without a listener; an AdListener gets an AdError3 built
                        // from the SDK error code and message, any other listener only the default
                        // event.
                        AdListener2 adListener2 = getClickListener(SigmobNativeAd.this);
                        if (adListener2 != null) {
                            if (getAdListener(SigmobNativeAd.this) instanceof AdListener) {
                                AdListener listener = (AdListener) getExpressListener(SigmobNativeAd.this);
                                AdError3 adError = new AdError3(error.getErrorCode(), error.getMessage());
                                listener.dispatchEvent(adError);
                            } else {
                                getErrorListener(SigmobNativeAd.this).dispatchDefaultEvent();
                            }
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        recordExposure();
                    }
                });

        // Runs only when initMediaView took the image branch.
        if (imageViews != null) {
            response.bindImageViews(imageViews, 0);
        }

        // The video callbacks below are empty, so video load, error and playback events are not
        // passed on.
        if (hasMedia) {
            response.bindMediaView(mediaLayout.getMediaViewLayout(),
                    new WindNativeAdData.NativeADMediaListener() {
                        @Override
                        public void onVideoLoad() {
                        }

                        @Override
                        public void onVideoError(WindAdError adError) {
                        }

                        @Override
                        public void onVideoStart() {
                        }

                        @Override
                        public void onVideoPause() {
                        }

                        @Override
                        public void onVideoResume() {
                        }

                        @Override
                        public void onVideoCompleted() {
                        }
                    });
        }

    }

    @Override
    public void release() {
        // Null check and catch-all keep release from throwing, so it can be called even if destroy
        // fails.
        if(response != null){
            try {
                response.destroy();
            }catch (Exception e){
                //忽略
            }
        }
    }
}
