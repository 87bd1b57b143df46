/*
 * Fills the style-15 layout: title, description, a CTA button and a banner image container, with
 * no logo, image view or ad view. Images go through a BannerImageLoader on the banner container,
 * using a corner size from resources. Because getRootView returns the CTA button, the button
 * appears twice in the clickable views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle15Renderer extends ClosableNativeAdRenderer {

    public NativeAdStyle15Renderer(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.news_info);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    /**
     * Called from the base constructor after container is inflated; it replaces the ImageViewStyle
     * default, which would not apply here since getImageView returns null.
     */
    @Override
    public void initImageStyle() {
        setListener(new BannerImageLoader(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // Non-null only when the layout contains the tv_btn view.
        return getCtaView();
    }

    @Override
    public TextView getCtaView() {
        return container.findViewById(R.id.tv_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_15;
    }
}
