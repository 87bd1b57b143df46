/*
 * Supplies the views for a single-image news ad laid out by yg_sdk_native_ad_style_23, for the
 * closable renderer base class to fill. The news title and the news_single_img group are found
 * inside container, the close button is offered as the ad view, and the whole container is the
 * root. initImageStyle attaches a BannerImageLoader to that image group, so the picture is shown
 * there. getImageView returns null, as do the description, CTA and logo getters.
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
 单图新闻
 */
public class NewsSingleImageAd extends ClosableNativeAdRenderer {

    public NewsSingleImageAd(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // The close button serves as the view returned for the ad itself.
        View view = this.container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) this.container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public void initImageStyle() {
        long start = System.currentTimeMillis();
        // getBannerContainer is called here, so the layout must already be inflated into container
        // when this runs. The loader receives the single-image group and a true flag.
        setListener(new BannerImageLoader(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The image is hosted inside this group rather than in one ImageView.
        ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The root is the whole inflated container, not one child of it.
        ViewGroup viewGroup = this.container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        // This layout has no call-to-action button, so callers receive null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up above must exist in this layout, or findViewById returns null for it.
        int layoutId = R.layout.yg_sdk_native_ad_style_23;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083526L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
