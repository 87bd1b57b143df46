/*
 * Renders a native ad in the style 20 layout, where only an icon, a single banner image and a
 * close button are mapped. The title, call-to-action, subtitle, logo and image slots return null.
 * The container itself is the root view. initImageStyle installs a BannerImageLoader on the
 * single-image area and gives it a corner size taken from a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageAdView2 extends ClosableNativeAdRenderer {

    public NewsSingleImageAdView2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ImageView getIconView() {
        
            return container.findViewById(R.id.iv_ad_icon);
        
    }

    @Override
    public TextView getTitleView() {
        
            return null;
        
    }

    @Override
    public TextView getCtaView() {
        
            return null;
        
    }

    @Override
    public TextView getSubtitleView() {
        
            return null;
        
    }

    @Override
    public ImageView getLogoView() {
        
            return null;
        
    }

    @Override
    public void initImageStyle() {
        
            // getDimensionPixelSize converts the corner dimension to whole pixels for the current
            // density before the loader receives it.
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

    @Override
    public int getLayoutId() {
        
            return R.layout.yg_sdk_native_ad_style_20;
        
    }

    @NonNull
    @Override
    public View getRootView() {
        
            // Unlike styles that return a child view, the whole container serves as the root here.
            return container;
        
    }

    @Override
    public View getAdView() {
       
            // The close button doubles as the ad view for this style.
            return container.findViewById(R.id.close_btn);
        
    }

}
