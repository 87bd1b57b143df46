/*
 * Adapts a TTNativeAd from the ad SDK to the NativeAdData shape the ad layer reads. Most getters
 * read straight from the wrapped response, so they expect it to be non-null; only
 * registerClickViews checks for null. registerClickViews hands the views to the SDK and turns its
 * click and show callbacks into the base class's recordClick and recordExposure. The loader given
 * at construction is used only for the download listener that is set at registration time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends NativeAdData<TTNativeAd> {

    /**
     * Kept only to build the AdDownloadTimingListener inside registerClickViews.
     */
    private AdLoader loader;

    public CsjNativeAd(TTNativeAd ad, AdListener2 listener, AdLoader loader) {
        super(ad, listener);
        this.loader = loader;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Does nothing when there is no response or no views, so nothing gets registered and no
        // callbacks fire.
        if (response != null && clickViews != null && clickViews.size() > 0) {
            ViewGroup parent = container;
            // A null container falls back to the first click view if it is a ViewGroup, or else to
            // that view's parent; a detached plain view leaves parent null.
            if (parent == null) {
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    parent = (ViewGroup) firstView;
                } else {
                    if (firstView.getParent() != null) {
                        parent = (ViewGroup) firstView.getParent();
                    } else {
                        parent = null;
                    }
                }
            }
            // Two separate copies are made so the SDK gets its own lists for click and creative
            // views, and later changes to the caller's list cannot affect them.
            List<View> clickViewsClone = new ArrayList<>(clickViews);
            List<View> creativeViewsClone = new ArrayList<>(clickViews);
            // The download listener is set before registration so that it is in place before any
            // interaction callback can fire.
            response.setDownloadListener(new AdDownloadTimingListener(loader));
            response.registerViewForInteraction(parent, clickViewsClone, creativeViewsClone, new TTNativeAd.AdInteractionListener() {

                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    recordClick();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    recordClick();
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    recordExposure();
                }
            });
        }
    }

    @Override
    public List<String> getImageUrls() {
        // The URLs are built once and cached, so later calls return the same list even if the
        // response's images change. A null image list gives an empty list.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> images = response.getImageList();
            if (images != null) {
                for (TTImage image : images) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        return imageUrls;
    }

    @Override
    public void release() {
        // Errors from destroy are swallowed so that release never throws.
        try {
            response.destroy();
        } catch (Exception ignore) {
        }
    }

    @Override
    public int getLogoRes() {
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public View getAdView() {
        return response.getAdView();
    }

    @Override
    public String getDescription() {
        return response.getDescription();
    }

    @Override
    public String getSourceName() {
        return StringCipher.encrypt("");
    }

    @Override
    public String getButtonText() {

        String res = response.getButtonText();
        // Covers both a null and an empty button text from the SDK.
        if (TextUtils.isEmpty(res)) {
            res = StringCipher.encrypt("");
        }
        return res;
    }

    @Override
    public String getIconUrl() {
        TTImage tmp = response.getIcon();
        if (tmp != null) {
            return tmp.getImageUrl();
        }
        return null;
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public boolean isDownloadAd() {
        return response.getInteractionType() == 4;
    }

    @Override
    public String getBrandName() {
        return response.getSource();
    }

    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull View clickView) {
        boolean success = false;
        try {
            // Only checks whether NativeAdData declares a method with this name taking (ViewGroup,
            // List); the method itself is not invoked here.
            NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""), ViewGroup.class, List.class);
            success = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the lookup fails, the single clickView is wrapped in a list and registered; when it
        // succeeds, bindView registers nothing.
        if (!success) {
            AppLogger.warn(null, StringCipher.encrypt(""));
            List<View> list = new ArrayList<>();
            list.add(clickView);
            registerClickViews(container, list);

        }
    }

    @Override
    public String getMediaExtraString() {
        Map<String, Object> map = response.getMediaExtraInfo();
        // The result is empty when the map is null, when the entry is missing or not a JSONObject
        // (the ClassCastException is caught), or when an exception is thrown.
        String info = "";
        if (map != null) {
            try {
                JSONObject jsonObject = (JSONObject) map.get(StringCipher.encrypt(""));
                if (jsonObject != null) {
                    info = jsonObject.optString(StringCipher.encrypt(""));
                }
            } catch (Exception e) {
                info = "";
            }
        }
        return info;
    }
}
