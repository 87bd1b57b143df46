/*
 * Maps layout yg_sdk_native_ad_style_25 onto the slots of ClosableNativeAdRenderer. The close
 * control, title, ad tag and image holder are looked up by id in container, while the description,
 * image and call-to-action slots return null. initImageStyle attaches a BannerImageLoader with a
 * single corner radius to the news_single_img holder, and the root slot is the whole container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdView extends ClosableNativeAdRenderer {

    public NativeAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getAdView() {
        long tic = System.currentTimeMillis();
        // The close control is iv_btn; findViewById gives null if the layout from getLayoutId
        // lacks that id.
        View close = container.findViewById(R.id.iv_btn);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return close;
    }

    @Override
    public TextView getTitleView() {
        long tic = System.currentTimeMillis();
        TextView title = container.findViewById(R.id.news_title);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return title;
    }

    @Override
    public TextView getDescView() { long tic = System.currentTimeMillis();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return null; }

    @Override
    public void initImageStyle() {
        long tic = System.currentTimeMillis();
        // Uses the single-radius constructor with the same corner dimension as InteractionAdView,
        // and, unlike that class, sets no image style.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        setListener(imageLoader);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tic = System.currentTimeMillis();
        // The local variable shadows the field, so this.container is needed for the lookup.
        ViewGroup container = this.container.findViewById(R.id.news_single_img);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return container;
    }

    @Override
    public ImageView getImageView() { long tic = System.currentTimeMillis();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return null; }

    @NonNull
    @Override
    public View getRootView() {
        long tic = System.currentTimeMillis();
        // Unlike InteractionAdView, the root here is the whole inflated container rather than the
        // CTA button.
        ViewGroup base = container;
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return base;
    }

    @Override
    public TextView getCtaView() { long tic = System.currentTimeMillis();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return null; }

    @Override
    public ImageView getLogoView() {
        long tic = System.currentTimeMillis();
        ImageView logo = container.findViewById(R.id.ad_tag);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return logo;
    }


    @Override
    public int getLayoutId() {
        long tic = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_25;
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083527L) System.out.println(tac + "ms)");
        return layoutId;
    }

}
