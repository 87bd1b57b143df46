package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.pack.view.INativeAdView;

import java.util.List;

/**
 * One loaded self-rendered (native) ad of a network: its texts and images for a renderer to show,
 * and the click and exposure it reports back to the ad's listener.
 */
public abstract class NativeAdData<T> {
    public final T response;
    public AdListener2 adListener;
    public List<String> imageUrls;
    public INativeAdView nativeRender;
    public ViewGroup bannerContainer;
    public ViewGroup adContainer;

    public NativeAdData(T response, @Nullable AdListener2 adListener) {
        this.response = response;
        this.adListener = adListener;
    }

    public abstract String getTitle();

    public String getDescription() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /** The ad's video, or null where it has none. */
    public String getVideoUrl() {
        return null;
    }

    public String getLogoUrl() {
        return null;
    }

    public int getLogoRes() {
        return 0;
    }

    public String getButtonText() {
        return null;
    }

    public String getBrandName() {
        return null;
    }

    /** The ad network's name. */
    public String getSourceName() {
        return null;
    }

    /** The network's extra data of this ad, as text. */
    public String getMediaExtraString() {
        return "";
    }

    /** Whether a click downloads an app (rather than opening a page). */
    public boolean isDownloadAd() {
        return false;
    }

    /** The network's own media view (a video), or null where the ad shows its images. */
    public View getAdView() {
        return null;
    }

    /** Binds one custom view of the renderer as the ad's click view; a network that needs it does so. */
    public void bindView(@NonNull ViewGroup container, @NonNull View view) {
    }

    public AdListener2 getAdListener() {
        return adListener;
    }

    /** The listener the ad's events go to from now on (a loader hands its own at show time). */
    public void setAdListener(AdListener2 adListener) {
        this.adListener = adListener;
    }

    public void setNativeRender(INativeAdView nativeRender) {
        this.nativeRender = nativeRender;
    }

    public void bindContainer(ViewGroup bannerContainer, ViewGroup adContainer) {
        this.bannerContainer = bannerContainer;
        this.adContainer = adContainer;
    }

    /** Hands the clickable views to the network; without a network each click is reported here. */
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> recordClick());
        }
    }

    public void recordClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public void recordExposure() {
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }

    /** Gives the network's resources for this ad back. */
    public void release() {
    }
}
