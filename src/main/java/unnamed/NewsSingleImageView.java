/*
 * Binds the views of one native ad layout for a closable ad renderer. getLayoutId names the
 * layout, and the view getters look up a title, a banner container and an action button inside the
 * inherited container. The close, description, icon, image and logo slots return null, so that
 * content is not bound in this style. initImageStyle attaches a banner image loader to the banner
 * container, and the root view is the action button itself.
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
 * All lookups go through the inherited container, which must already hold the inflated layout from
 * getLayoutId before any getter runs.
 */
public class NewsSingleImageView extends ClosableNativeAdRenderer {


    public NewsSingleImageView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * 关闭按钮
     *
     * @return {@link View }
     */
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        // Null means this style shows no separate close view.
        return null;
    }

    /**
     * 广告标题
     *
     * @return {@link TextView}
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up again on each call rather than stored in a field.
        TextView titleView = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return titleView;
    }

    /**
     * 广告描述
     *
     * @return {@link TextView}
     */
    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        // No description view; callers must accept null here.
        return null;
    }

    /**
     * 广告logo
     *
     * @return {@link ImageView}
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }


    @Override
    public void initImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses getBannerContainer, so the loader is bound to the news_single_img group; if that id
        // is absent from the layout, the loader gets null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * banner容器
     *
     * @return {@link ViewGroup}
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same lookup that initImageStyle relies on for the image loader.
        ViewGroup bannerContainer = container.findViewById(R.id.news_single_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return bannerContainer;
    }


    /**
     * 广告图片
     *
     * @return {@link ImageView}
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }


    /**
     * 广告布局根视图
     *
     * @return {@link View }
     */
    @Override
    public @NonNull View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The action button doubles as the root view; the @NonNull contract holds only if the
        // layout contains default_btn.
        TextView rootView = getCtaView();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return rootView;
    }


    /**
     * 行动按钮
     *
     * @return {@link TextView}
     */
    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Shared by getCtaView and getRootView, so both return the same view.
        TextView ctaView = container.findViewById(R.id.default_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return ctaView;
    }

    /**
     * 平台 icon
     *
     * @return {@link ImageView}
     */
    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The other getters resolve their ids against the layout named here.
        int layoutId = R.layout.yg_sdk_native_ad_style_21;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083526L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return layoutId;
    }


}
