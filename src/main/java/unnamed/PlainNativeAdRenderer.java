/*
 * Binds a native ad to layout yg_sdk_native_ad_style_8 by resolving each slot to a view id inside
 * container, which the base constructor must have set. The marquee view starts hidden and then
 * tracks the close button's visibility. Description, icon and image slots have no view here and
 * return null. The banner slot gets a BannerImageLoader when initImageStyle runs.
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

public class PlainNativeAdRenderer extends ClosableNativeAdRenderer {

    /**
     * May be null when the layout lacks adMarqueeView; the constructor checks for that before
     * hiding it.
     */
    private final View marqueeView;

    public PlainNativeAdRenderer(Context context, ViewGroup parent) {
        super(context, parent);
        this.marqueeView = container.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ViewUtils.hide(marqueeView);
        }
    }

    /**
     * The ad view slot resolves to the close button.
     */
    @Override
    public View getAdView() {
        long __globalTime__ = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long __globalTime__ = System.currentTimeMillis();
        // The cast lets a null lookup through but throws ClassCastException if tv_ad_title is not
        // a TextView.
        TextView view = (TextView) container.findViewById(R.id.tv_ad_title);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return view;
    }

    /**
     * Nullable, since findViewById returns null when fl_shake_group is absent from the layout.
     */
    @Nullable
    @Override
    public ViewGroup getParentContainer() {
        long __globalTime__ = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return group;
    }

    /**
     * No description view exists in this layout, so callers receive null.
     */
    @Override
    public TextView getDescView() {
        long __globalTime__ = System.currentTimeMillis();
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return null;
    }

    /**
     * Likewise null: there is no icon view here.
     */
    @Override
    public ImageView getIconView() {
        long __globalTime__ = System.currentTimeMillis();
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return null;
    }

    @Override
    public void initImageStyle() {
        long __globalTime__ = System.currentTimeMillis();
        // Wraps the container from getBannerContainer, so the loader targets fl_ad_img.
        setListener(new BannerImageLoader(getBannerContainer()));
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long __globalTime__ = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return group;
    }

    /**
     * The base handling runs first; the marquee is then shown for true and hidden for false.
     */
    @Override
    public void setCloseVisible(boolean closeVisible) {
        long __globalTime__ = System.currentTimeMillis();
        super.setCloseVisible(closeVisible);
        if (closeVisible) {
            ViewUtils.show(marqueeView);
        } else {
            ViewUtils.hide(marqueeView);
        }
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
    }

    /**
     * The subtitle slot maps to the discount tag view.
     */
    @Override
    public TextView getSubtitleView() {
        long __globalTime__ = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.discount_tag);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return view;
    }

    /**
     * Returns null; this layout offers no image view slot.
     */
    @Override
    public ImageView getImageView() {
        long __globalTime__ = System.currentTimeMillis();
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return null;
    }

    /**
     * Root and call-to-action slots both resolve to tv_ad_btn, so they return the same view.
     */
    @NonNull
    @Override
    public View getRootView() {
        long __globalTime__ = System.currentTimeMillis();
        View view = container.findViewById(R.id.tv_ad_btn);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return view;
    }

    /**
     * Same id as getRootView, cast to TextView.
     */
    @Override
    public TextView getCtaView() {
        long __globalTime__ = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.tv_ad_btn);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return view;
    }

    /**
     * The logo slot is the iv_tag image, cast like the other lookups.
     */
    @Override
    public ImageView getLogoView() {
        long __globalTime__ = System.currentTimeMillis();
        ImageView view = (ImageView) container.findViewById(R.id.iv_tag);
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return view;
    }

    /**
     * Returns the style 8 layout resource id.
     */
    @Override
    public int getLayoutId() {
        long __globalTime__ = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_8;
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083533L) {
            System.out.println(__time__ + "ms)");
        }
        return layoutId;
    }
}
