/*
 * Supplies the views for one interaction ad style to the BannerPresenter base by looking ids up in
 * container on every getter call, so nothing is cached and an absent id yields null. Roles with no
 * view in this style return null or a constant, and two roles share one view. Every method wraps
 * its work in the same timing pattern, printing elapsed milliseconds only when they exceed a fixed
 * constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class InteractionStyle2Holder extends BannerPresenter {

    public InteractionStyle2Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * The ad view here is the close button found by its id, not the whole ad container.
     */
    @Override
    public View getAdView() {
        long q = System.currentTimeMillis();
        View o = container.findViewById(com.yao.guang.R.id.naive_interction_ad_close_btn);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    @Override
    public TextView getTitleView() {
        long q = System.currentTimeMillis();
        TextView o = (TextView)container.findViewById(com.yao.guang.R.id.des);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    @Override
    public TextView getDescView() {
        long q = System.currentTimeMillis();
        TextView o = (TextView)container.findViewById(com.yao.guang.R.id.title);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    @Override
    public ImageView getIconView() {
        long q = System.currentTimeMillis();
        ImageView o = (ImageView)container.findViewById(com.yao.guang.R.id.little_icon);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    /**
     * Constant style 1; the finally block still runs the timing step after the return value has
     * been chosen.
     */
    @Override
    public int getImageStyle() {
        long q = System.currentTimeMillis();
        try {
            return 1;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083512L) System.out.println(w +"ms)");
        }
    }

    /**
     * Banner media host inside the style's content, looked up fresh on every call.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long q = System.currentTimeMillis();
        ViewGroup o = (ViewGroup)container.findViewById(com.yao.guang.R.id.banner_container_inner);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    /**
     * This style has no separate image view, so callers receive null and must handle it.
     */
    @Override
    public ImageView getImageView() {
        long q = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083512L) System.out.println(w +"ms)");
        }
    }

    @NonNull
    @Override
    public View getRootView() {
        long q = System.currentTimeMillis();
        View o = container.findViewById(com.yao.guang.R.id.btn);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    @Override
    public TextView getCtaView() {
        long q = System.currentTimeMillis();
        TextView o = (TextView)container.findViewById(com.yao.guang.R.id.btn);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    @Override
    public ImageView getLogoView() {
        long q = System.currentTimeMillis();
        ImageView o = (ImageView)container.findViewById(com.yao.guang.R.id.native_interction_ad_tag);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    /**
     * The second title slot is filled by the countdown text view.
     */
    @Override
    public TextView getTitleView2() {
        long q = System.currentTimeMillis();
        TextView o = (TextView)container.findViewById(com.yao.guang.R.id.native_interction_countdown_text);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }

    /**
     * Layout resource for this style; the getters above find their views only if container holds
     * content with these ids.
     */
    @Override
    public int getLayoutId(){
        long q = System.currentTimeMillis();
        int o = com.yao.guang.R.layout.yg_sdk_interction_style_2;
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083512L) System.out.println(w +"ms)");
        return o;
    }
}
