/*
 * Renders the single-image news ad style as a ClosableNativeAdRenderer. It names the layout,
 * returns the container itself as the root, and finds the title and ad-tag logo views by id. No
 * call-to-action, description, ad view or plain image view is supplied, so those getters return
 * null. The picture slot is handled instead in initImageStyle, which registers, through
 * setListener, a BannerImageLoader built on the news_single_img container. Each getter prints its
 * elapsed time only when that time passes a fixed threshold.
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
 * 新闻单图图片
 *
 */
public class NewsSingleImageViewHolder extends ClosableNativeAdRenderer {
    /**
     * The arguments go straight to the base renderer, and no view is looked up at construction.
     */
    public NewsSingleImageViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long __currentTimeMillis = System.currentTimeMillis();
        // This layout must contain news_title, ad_tag and news_single_img for the lookups below to
        // find anything.
        int _ret = R.layout.yg_sdk_native_ad_style_27;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public TextView getTitleView() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The title is looked up in the container again on every call.
        TextView _ret = (TextView) this.container.findViewById(R.id.news_title);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public View getAdView() {
        long __currentTimeMillis = System.currentTimeMillis();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        // This style offers no ad view slot, so it always returns null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The logo is the ad tag image, and null is returned if the layout lacks it.
        ImageView _ret = this.container.findViewById(R.id.ad_tag);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public TextView getCtaView() {
        long __currentTimeMillis = System.currentTimeMillis();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        // This style has no call-to-action view.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The root is the container itself, not a child, so @NonNull holds as long as the
        // constructor was given a non-null container.
        ViewGroup _ret = this.container;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public ImageView getImageView() {
        long __currentTimeMillis = System.currentTimeMillis();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        // No plain image view is given, because pictures go through the loader registered in
        // initImageStyle.
        return null;
    }

    @Override
    public void initImageStyle() {
        long __currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer runs here, so the lookup only succeeds once the layout's views are
        // inside the container. If news_single_img is missing, the loader is built on null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
    }

    @Override
    public TextView getDescView() {
        long __currentTimeMillis = System.currentTimeMillis();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        // This style has no description view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long __currentTimeMillis = System.currentTimeMillis();
        // This picture container id is shared with initImageStyle, which builds the image loader
        // on it.
        ViewGroup _ret = this.container.findViewById(R.id.news_single_img);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083528L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }
}
