/*
 * Binds one native ad layout to the closable renderer by mapping the renderer's view hooks onto
 * child views of the container. The description, image and call-to-action hooks return null.
 * Banner images go into a dedicated container, loaded by a BannerImageLoader that is given a
 * corner size from resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageAdView extends ClosableNativeAdRenderer {
    public NewsSingleImageAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        // The clickable ad view is the iv_btn child, not the whole container.
        return container.findViewById(R.id.iv_btn);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public void initImageStyle() {
        // getDimensionPixelSize converts the corner dimension to whole pixels before it is passed
        // to the loader with the banner container.
        setListener(new BannerImageLoader(getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }


    @Override
    @NonNull
    public View getRootView() {
        // The root is the container itself, so the other lookups all search inside it.
        return container;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.ad_tag);
    }


    @Override
    public int getLayoutId() {
        // The layout resource set here must contain every id looked up above, or those lookups
        // return null.
        return R.layout.yg_sdk_native_ad_style_16;
    }
}
