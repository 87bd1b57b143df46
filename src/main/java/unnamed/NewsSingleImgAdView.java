/*
 * Binds a single-image news-feed native ad layout to the renderer slots inherited from
 * ClosableNativeAdRenderer. getLayoutId names the layout, and each getter that is backed by a view
 * looks it up by id under the inherited container field. Only the description text and the image
 * container are backed by views; the title, call-to-action, logo, image and ad-view getters return
 * null. initImageStyle hands a BannerImageLoader the same news_single_img container that
 * getRootView returns, so image loading and the root slot share one view.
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
 * 新闻流 单图 UI
 **/
public class NewsSingleImgAdView extends ClosableNativeAdRenderer {

    public NewsSingleImgAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        final long startTime = System.currentTimeMillis();

        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return null;
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();

        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return null;
    }

    @Override
    public TextView getDescView() {
        final long startTime = System.currentTimeMillis();
        // The description slot is filled from the news_title view, so description text set through
        // this slot lands in the view this layout labels news_title.
        final TextView textView = container.findViewById(R.id.news_title);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083521L) System.out.println(methodTime + "ms)");
        return textView;
    }

    @Override
    public void initImageStyle() {
        final long startTime = System.currentTimeMillis();
        // getBannerContainer runs a fresh findViewById on each call, so the loader receives the
        // container as found at this moment; if the layout lacks news_single_img the loader is
        // built around null.
        setListener(new BannerImageLoader(getBannerContainer()));
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        // The image area is the news_single_img child, not the whole container, so image loading
        // is confined to that subtree.
        final ViewGroup bannerContainer = container.findViewById(R.id.news_single_img);
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return bannerContainer;
    }

    @Override
    public ImageView getImageView() {
        final long startTime = System.currentTimeMillis();

        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long startTime = System.currentTimeMillis();
        // The root is the image container rather than the inflated container itself, so the root
        // covers only the news_single_img subtree and makes a second lookup through
        // getBannerContainer.
        final View rootView = getBannerContainer();
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return rootView;
    }

    @Override
    public TextView getCtaView() {
        final long startTime = System.currentTimeMillis();

        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return null;
    }

    @Override
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();

        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return null;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        // Layout inflated for this style; news_title and news_single_img must exist in it,
        // otherwise the matching getters return null.
        final int layout = R.layout.yg_sdk_native_ad_style_13;
        final long methodTime = System.currentTimeMillis() - startTime;
        if (methodTime > 1755145083522L) System.out.println(methodTime + "ms)");
        return layout;
    }
}
