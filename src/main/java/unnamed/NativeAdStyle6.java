/*
 * Binds the ad slots of the layout yg_sdk_native_ad_style_6 to their views by id inside the
 * container that the ClosableNativeAdRenderer base class holds, so the base class can fill and
 * wire them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle6 extends ClosableNativeAdRenderer {

    public NativeAdStyle6(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        // The ad view handed to the base class is the close button.
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        // Title text goes into des_tv and description text into ad_title, so the two ids are
        // swapped relative to their names.
        return container.findViewById(R.id.des_tv);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.ad_title);
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.icon_img);
    }

    @Override
    public void initImageStyle() {
        // The main image is drawn by a BannerImageLoader into the fl_ad_img frame rather than
        // through getImageView.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // The CTA button doubles as the root view, so whatever the base class does with the root
        // acts on the button.
        return getCtaView();
    }

    @Override
    public TextView getCtaView() {
        return container.findViewById(R.id.btn);
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_6;
    }

}
