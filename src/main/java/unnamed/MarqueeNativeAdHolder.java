/*
 * Renders a native ad in the style-11 layout with a marquee view, binding the title,
 * call-to-action button, tag logo, shake group and image container from that layout. The
 * constructor styles the marquee and starts it once. setCloseVisible stops it. Description, icon
 * and single image views are reported as null.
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
import com.yao.guang.pack.view.AdMarqueeView;

public class MarqueeNativeAdHolder extends ClosableNativeAdRenderer {
    private final View adMarqueeView;

    public MarqueeNativeAdHolder(Context context, ViewGroup container, int adMarqueeViewStyle) {
        super(context, container);
        // The marquee is optional: when the layout lacks it, no styling or start happens.
        adMarqueeView = this.container.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null){
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(adMarqueeViewStyle);
            // Style 2 gets one colour pair and style 3 two three-colour arrays; any other style
            // gets no colour call at all.
            if (adMarqueeViewStyle == 2){
                ((AdMarqueeView) adMarqueeView).setColors(new int[] { 0xffffcc00,0xffffcc00 });
            }else if (adMarqueeViewStyle == 3){
                ((AdMarqueeView) adMarqueeView).setMultiColors(new int[] {
                                0xffff639f, 0xfff74dff, 0xff9471fd },
                        new int[] { 0xffa4f4ab, 0xfff3ff32, 0xffffa85f });

            }
            ViewUtils.startMarquee(adMarqueeView);
        }
    }

    @Override
    public View getAdView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.tv_ad_title);
    }

    @Nullable
    @Override
    public ViewGroup getParentContainer() {
        // findViewById returns null when the layout has no fl_shake_group view.
        return container.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public void initImageStyle() {
        // Banner images are drawn into the fl_ad_img frame returned below.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void setCloseVisible(boolean visible) {
        super.setCloseVisible(visible);
        // The marquee stops on any visibility change, whether the close button is shown or hidden.
        ViewUtils.stopMarquee(adMarqueeView);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // The root here is the call-to-action button, the same view getCtaView returns, not the
        // whole container.
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getCtaView() {
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.iv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }
}
