/*
 * Maps the element IDs of the yg_sdk_native_ad_style_2 layout to the roles
 * ClosableNativeAdRenderer asks for. The close button is returned as the ad view, and the default
 * button serves as both CTA and root view. initImageStyle hands the advanced view container to a
 * BannerImageLoader registered through setListener, while getImageView returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

/**
 * 原生广告样式二视图
 */
public class BaiduNativeStyleTwoView extends ClosableNativeAdRenderer {

    /**
     * 构造函数
     *
     * @param context      context
     * @param nativeAdView ad view
     */
    public BaiduNativeStyleTwoView(Context context, ViewGroup nativeAdView) {
        super(context, nativeAdView);
    }

    @Override
    public View getAdView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.ad_subtitle);
    }

    @Nullable
    @Override
    public ViewGroup getParentContainer() {
        // Marked nullable because findViewById returns null when the layout has no fl_shake_group.
        return container.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.ad_icon);
    }

    @Override
    public void initImageStyle() {
        // The banner container is looked up once here and passed to a new BannerImageLoader.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getSubtitleView() {
        return container.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // Delegates to getCtaView, so the root view and the CTA are both default_btn.
        return getCtaView();
    }

    @Override
    public TextView getCtaView() {
        return container.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_2;
    }
}
