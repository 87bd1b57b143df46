/*
 * Adapts a Baidu NativeResponse to the NativeAdData contract, so shared ad code can read the
 * title, description, icon, images, brand and logo and can bind click tracking without using the
 * Baidu API directly. Most getters pass straight through to the wrapped response held by the base
 * class. getImageUrls builds its list once and caches it in the inherited imageUrls field.
 * Exposure and clicks go through registerClickViews, which hands views to the SDK and turns its
 * callbacks into recordExposure and recordClick on the base class. bindView calls
 * registerClickViews itself only when a reflective check finds that the base class does not
 * declare a particular two-argument method.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdData<NativeResponse> {

    /**
     * The base class keeps the response as the response field that every getter here reads, and it
     * receives the listener unchanged.
     */
    public BaiduNativeAd2(NativeResponse response, AdListener2 listener) {
        super(response, listener);
    }

    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull final View customView) {
        final long startTs = System.currentTimeMillis();
        boolean isMethodFound = false;
        try {
            // getDeclaredMethod looks only at methods declared on NativeAdData itself with exactly
            // (ViewGroup, List) parameters, so a method inherited from a supertype, or one with
            // other parameter types, counts as not found.
            NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""), ViewGroup.class, List.class);
            isMethodFound = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!isMethodFound) {  // 基类未声明该方法时手动绑定
            AppLogger.warn(null, StringCipher.encrypt(""));
            // Only customView becomes clickable. container becomes the SDK container, because
            // registerClickViews prefers a non-null viewGroup over the first view in the list.
            List<View> viewList = new ArrayList<>();
            viewList.add(customView);
            registerClickViews(container, viewList); // 点击view
        }
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public String getLogoUrl() {
        final long startTs = System.currentTimeMillis();
        // The logo is the URL the Baidu response supplies. getLogoRes offers the bundled drawable
        // instead.
        String logoUrl = response.getBaiduLogoUrl();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return logoUrl;
    }

    @Override
    public List<String> getImageUrls() {
        final long startTs = System.currentTimeMillis();
        // The list is built lazily, once. Later calls return the same list even if the response
        // changes. An ad with no images yields an empty list, so this method never returns null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // A single main image takes priority, and the multi-picture list is used only when
            // getImageUrl is null or empty. For example, an imageUrl of "" with three multi-pic
            // URLs yields those three, while a non-empty imageUrl yields a one-element list even
            // when multi-pics exist.
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return imageUrls;
    }

    @Override
    public String getBrandName() {
        final long startTs = System.currentTimeMillis();
        String brandName = response.getBrandName();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return brandName;
    }

    @Override
    public String getSourceName() {
        final long startTs = System.currentTimeMillis();
        // The source name is a fixed string from StringCipher and does not depend on the response.
        String string = StringCipher.encrypt("");
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return string;
    }

    @Override
    public String getIconUrl() {
        final long startTs = System.currentTimeMillis();
        String iconUrl = response.getIconUrl();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return iconUrl;
    }

    @Override
    public String getDescription() {
        final long startTs = System.currentTimeMillis();
        String desc = response.getDesc();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return desc;
    }

    @Override
    public void release() {
        final long startTs = System.currentTimeMillis();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public String getTitle() {
        final long startTs = System.currentTimeMillis();
        String title = response.getTitle();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return title;
    }

    @Override
    public boolean isDownloadAd() {
        final long startTs = System.currentTimeMillis();
        // Only action type 2 counts as a download. getButtonText relies on this result to choose
        // between the download label and the detail label.
        boolean downloadAd = response.getAdActionType() == 2;
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return downloadAd;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup viewGroup, @NonNull List<View> viewList) {
        final long startTs = System.currentTimeMillis();
        // Nothing is registered when the response is null or the list is null or empty, so no
        // exposure or click is ever recorded for this ad.
        if (response != null && viewList != null && viewList.size() > 0) {
            final ViewGroup interactionView;
            final ViewGroup container;
            // The container is chosen in this order: the given viewGroup; otherwise the first
            // listed view, if it is itself a ViewGroup; otherwise that view's parent; otherwise
            // null. interactionView always matches container, and it is final so the anonymous
            // listener can use it for impressions.
            if (viewGroup != null) {
                interactionView = viewGroup;
                container = viewGroup;
            } else {
                final View firstView = viewList.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                    interactionView = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    container = (ViewGroup) firstView.getParent();
                    interactionView = (ViewGroup) firstView.getParent();
                } else {
                    container = null;
                    interactionView = null;
                }
            }
            // The same list is passed for both view-list arguments, so every listed view is
            // registered in both roles.
            response.registerViewForInteraction(container, viewList, viewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    final long startTs = System.currentTimeMillis();
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    // The impression goes to the SDK against the resolved container first, and
                    // then to the base class through recordExposure. Both happen on each exposure
                    // callback.
                    response.recordImpression(interactionView);
                    recordExposure();
                    final long endTs = System.currentTimeMillis();
                    final long duration = endTs - startTs;
                    if (duration > 1755145091558L) {
                        System.out.println(duration + "");
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    final long startTs = System.currentTimeMillis();
                    final long endTs = System.currentTimeMillis();
                    final long duration = endTs - startTs;
                    if (duration > 1755145091558L) {
                        System.out.println(duration + "");
                    }
                }

                @Override
                public void onADStatusChanged() {
                    final long startTs = System.currentTimeMillis();
                    final long endTs = System.currentTimeMillis();
                    final long duration = endTs - startTs;
                    if (duration > 1755145091558L) {
                        System.out.println(duration + "");
                    }
                }

                @Override
                public void onAdClick() {
                    final long startTs = System.currentTimeMillis();
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    // A click is recorded only here. onAdUnionClick below records nothing.
                    recordClick();
                    final long endTs = System.currentTimeMillis();
                    final long duration = endTs - startTs;
                    if (duration > 1755145091558L) {
                        System.out.println(duration + "");
                    }
                }

                @Override
                public void onAdUnionClick() {
                    final long startTs = System.currentTimeMillis();
                    final long endTs = System.currentTimeMillis();
                    final long duration = endTs - startTs;
                    if (duration > 1755145091558L) {
                        System.out.println(duration + "");
                    }
                }
            });
        }
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public int getLogoRes() {
        final long startTs = System.currentTimeMillis();
        // This resource id comes from this ad source's own R class, not the host app's.
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public View getAdView() {
        final long startTs = System.currentTimeMillis();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        // Always returns null, because this adapter supplies no prebuilt ad view.
        return null;
    }

    @Override
    public String getButtonText() {
        final long startTs = System.currentTimeMillis();
        // The label depends on isDownloadAd. AppSdkManager.getApplication() must return a non-null
        // application, or the getResources call throws a NullPointerException.
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String s = AppSdkManager.getApplication().getResources().getString(resId);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145091559L) {
            System.out.println(duration + "");
        }
        return s;
    }
}
