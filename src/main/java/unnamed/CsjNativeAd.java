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

    private AdLoader loader;

    public CsjNativeAd(TTNativeAd ad, AdListener2 listener, AdLoader loader) {
        super(ad, listener);
        this.loader = loader;
    }

    @Override
    public void registerInteractionViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        if (ad != null && clickViews != null && clickViews.size() > 0) {
            ViewGroup parent = container;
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
            List<View> clickViewsClone = new ArrayList<>(clickViews);
            List<View> creativeViewsClone = new ArrayList<>(clickViews);
            ad.setDownloadListener(new AdDownloadTimingListener(loader));
            ad.registerViewForInteraction(parent, clickViewsClone, creativeViewsClone, new TTNativeAd.AdInteractionListener() {

                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    notifyClick();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    notifyClick();
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    notifyShow();
                }
            });
        }
    }

    @Override
    public List<String> getImageUrls() {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> images = ad.getImageList();
            if (images != null) {
                for (TTImage image : images) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        return imageUrls;
    }

    @Override
    public void destroy() {
        try {
            ad.destroy();
        } catch (Exception ignore) {
        }
    }

    @Override
    public int getAdTagResId() {
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public View getAdView() {
        return ad.getAdView();
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public String getAdSourceName() {
        return StringCipher.encrypt("");
    }

    @Override
    public String getButtonText() {

        String res = ad.getButtonText();
        if (TextUtils.isEmpty(res)) {
            res = StringCipher.encrypt("");
        }
        return res;
    }

    @Override
    public String getIconUrl() {
        TTImage tmp = ad.getIcon();
        if (tmp != null) {
            return tmp.getImageUrl();
        }
        return null;
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public boolean isAppAd() {
        return ad.getInteractionType() == 4;
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull View clickView) {
        boolean success = false;
        try {
            NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""), ViewGroup.class, List.class);
            success = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!success) {
            AppLogger.warn(null, StringCipher.encrypt(""));
            List<View> list = new ArrayList<>();
            list.add(clickView);
            registerInteractionViews(container, list);

        }
    }

    @Override
    public String getMediaExtraString() {
        Map<String, Object> map = ad.getMediaExtraInfo();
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
