/*
 * Fills a single-image news ad layout by pointing the renderer's view getters at children of the
 * inherited container. getLayoutId names the layout whose ids close_btn, news_title,
 * news_single_img and news_info the getters look up; the title, image, call-to-action and logo
 * getters return null. initImageStyle registers a BannerImageLoader over the news_single_img group
 * without setting an image style.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImgBanner extends ClosableNativeAdRenderer {

    public NewsSingleImgBanner(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The view under close_btn is what this renderer reports as its ad view; findViewById
        // yields null if the layout lacks that id.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        // No title view here; the TextView with id news_title is returned from getDescView
        // instead.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The cast requires news_title to be a TextView, otherwise it throws ClassCastException.
        TextView textView = (TextView) container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return textView;
    }

    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();
        // Same loader setup as BannerPresenter.initImageStyle but without the getImageStyle check,
        // so setImageStyle is never called here.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        // The only image setup in this class goes through the BannerImageLoader on
        // getBannerContainer.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // Declared @NonNull, so the layout must contain news_info, because findViewById returns
        // null for a missing id.
        long startTime = System.currentTimeMillis();
        View view = container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids all the getters above look up.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083522L) {
            System.out.println(elapsed + "ms)");
        }
        return R.layout.yg_sdk_native_ad_style_14;
    }
}
