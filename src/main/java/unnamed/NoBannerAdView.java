/*
 * Binds a text-only native ad layout, with no picture, to the renderer slots inherited from
 * ClosableNativeAdRenderer. Each getter looks up a child of the inherited container by id in the
 * yg_sdk_native_ad_style_no_banner layout. Title, description, icon, call-to-action and ad-tag
 * logo are all bound, while getImageView returns null and initImageStyle does nothing, so no image
 * loader is installed. The banner container is the whole inherited container, and getRootView
 * delegates to getCtaView, so the root slot and the button slot resolve to the same btn view.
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
 * 无图样式
 **/
public class NoBannerAdView extends ClosableNativeAdRenderer {

    public NoBannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        final long startTime = System.currentTimeMillis();
        // The ad-view slot resolves to the close_btn view rather than to a wrapper around the ad
        // content.
        final View adView = container.findViewById(R.id.close_btn);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return adView;
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        // The title slot reads the sub_title view, while the description slot below reads the view
        // with id title, so the two texts are placed opposite to what the ids suggest.
        final TextView titleView = container.findViewById(R.id.sub_title);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return titleView;
    }

    @Override
    public TextView getDescView() {
        final long startTime = System.currentTimeMillis();
        final TextView descView = container.findViewById(R.id.title);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return descView;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        final ImageView iconView = container.findViewById(R.id.icon);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return iconView;
    }

    @Override
    public void initImageStyle() {
        final long startTime = System.currentTimeMillis();

        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        // Returns the inherited container itself rather than a child found by id, so the banner
        // container covers the whole layout.
        final ViewGroup bannerContainer = container;
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return bannerContainer;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        final long startTime = System.currentTimeMillis();
        // Passes the data straight to the base implementation with no style-specific handling.
        super.setNativeDate(nativeDate);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
    }

    @Override
    public ImageView getImageView() {
        final long startTime = System.currentTimeMillis();

        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long startTime = System.currentTimeMillis();
        // The root is the btn call-to-action TextView, found by a second lookup through
        // getCtaView; if btn is missing from the layout the lookup yields null.
        final View rootView = getCtaView();
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return rootView;
    }

    @Override
    public TextView getCtaView() {
        final long startTime = System.currentTimeMillis();
        // Same btn view that getRootView returns, so the call-to-action slot and the root slot are
        // one view.
        final TextView ctaView = container.findViewById(R.id.btn);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return ctaView;
    }

    @Override
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        final ImageView logoView = container.findViewById(R.id.ad_tag);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return logoView;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        // Layout inflated for this style; it must contain close_btn, sub_title, title, icon, btn
        // and ad_tag for the getters above to return views instead of null.
        final int layout = R.layout.yg_sdk_native_ad_style_no_banner;
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083534L) System.out.println(methodTime + "ms)");
        return layout;
    }
}
