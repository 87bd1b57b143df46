/*
 * Renders a native ad in the home list item layout, with the image container as the banner area
 * loaded by BannerImageLoader. The close button serves as the ad view, and the whole container is
 * the root. Title, icon, single image, call-to-action and logo views are all reported as null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class ImageListAdHolder extends ClosableNativeAdRenderer {

    public ImageListAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        // The view with the title id is bound as the description, since no title view is provided.
        return container.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public void initImageStyle() {
        // Banner images are drawn into the image_container view returned below.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.image_container);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return container;
    }

    @Override
    public TextView getCtaView() {

        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }
}
