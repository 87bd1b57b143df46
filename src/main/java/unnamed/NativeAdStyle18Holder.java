/*
 * Supplies the views of native ad layout style 18 by looking each one up by id inside the
 * inherited container and handing it to the ClosableNativeAdRenderer base. getLayoutId names the
 * layout resource. The getters search container, so they find views only once that layout's views
 * are in it; findViewById returns null for an id it cannot find. initImageStyle ties the image
 * area to a BannerImageLoader built on the container that getBannerContainer returns. Each method
 * reads currentTimeMillis twice and prints the difference only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 原生广告样式18
 */
public class NativeAdStyle18Holder extends ClosableNativeAdRenderer {
    public NativeAdStyle18Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * No ad view is looked up for this style, so callers always get null here.
     */
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description view is the TextView with id tv_ad_icon_name in this layout.
        TextView view = container.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        // Returns null, because no icon ImageView is looked up for this style.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer does a fresh lookup of fl_ad_img here, so if that id is absent the
        // loader is built with null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getImageView() {
        // Returns null, because no single ImageView is looked up for this style.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root is the container itself, not a child found inside it.
        ViewGroup group = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // The call-to-action view is the title TextView itself, so both getters return the same
        // view and anything set through one shows on the other.
        TextView view = getTitleView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // The logo is the ImageView with id iv_tag.
        ImageView view = container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource whose ids (tv_ad_title, tv_ad_icon_name, fl_ad_img, iv_tag) the getters
        // above search for.
        int layoutId = R.layout.yg_sdk_native_ad_style_18;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083524L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
