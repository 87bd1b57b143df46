/*
 * Binds the views of layout yg_sdk_interction_style_14 to the slots BannerPresenter asks for. Each
 * getter looks up one id in container, and initImageStyle registers a rounded-corner image loader
 * on the image holder. Several slots differ from the plain pattern: the title comes from
 * news_info, the description from news_title, and the root is the call-to-action button. The
 * subtitle, image and second-title slots return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdView extends BannerPresenter {

    public InteractionAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getAdView() {
        long tic = System.currentTimeMillis();
        // findViewById returns null when the inflated tree lacks the id, so these lookups rely on
        // getLayoutId naming a layout that contains every id used here.
        View close = container.findViewById(R.id.close_btn);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return close;
    }


    @Override
    public TextView getTitleView() {
        long tic = System.currentTimeMillis();
        // The title and description ids are swapped compared with NativeAdView: here the title
        // slot reads news_info and the description slot reads news_title.
        TextView title = container.findViewById(R.id.news_info);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return title;
    }

    @Override
    public TextView getDescView() {
        long tic = System.currentTimeMillis();
        TextView desc = container.findViewById(R.id.news_title);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return desc;
    }

    @Override
    public ImageView getIconView() {
        long tic = System.currentTimeMillis();
        ImageView icon = container.findViewById(R.id.iv_ad_icon);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return icon;
    }

    @NonNull
    @Override
    public View getRootView() {
        long tic = System.currentTimeMillis();
        // The root slot returns the CTA button rather than container, so anything the presenter
        // does with the root view acts on default_btn, not on the whole layout.
        TextView cta = getCtaView();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return cta;
    }

    @Override
    public void initImageStyle() {
        long tic = System.currentTimeMillis();
        // The same corner dimension is passed for the first two radius arguments of
        // BannerImageLoader, and zero for the last two.
        int radius = container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), radius, radius, 0, 0);
        imageLoader.setImageStyle(1);
        setListener(imageLoader);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
    }

    @Override
    public TextView getCtaView() {
        long tic = System.currentTimeMillis();
        TextView cta = container.findViewById(R.id.default_btn);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return cta;
    }

    @Override
    public ImageView getLogoView() {
        long tic = System.currentTimeMillis();
        ImageView logo = container.findViewById(R.id.ad_tag);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return logo;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tic = System.currentTimeMillis();
        // The local variable shadows the field, so this.container is needed to search the inflated
        // layout.
        ViewGroup container = this.container.findViewById(R.id.news_single_img);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return container;
    }

    @Override
    public TextView getSubtitleView() {
        long tic = System.currentTimeMillis();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        // Returns null for this style, as do getImageView and getTitleView2, so callers must
        // handle these slots being absent.
        return null;
    }

    @Override
    public ImageView getImageView() { long tic = System.currentTimeMillis();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return null; }

    @Override
    public TextView getTitleView2() { long tic = System.currentTimeMillis();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return null; }

    @Override
    public int getLayoutId() {
        long tic = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083511L) System.out.println(tac + "ms)");
        return layoutId;
    }
}
