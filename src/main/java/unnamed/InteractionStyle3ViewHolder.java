/*
 * Supplies the child views of one ad layout to the BannerPresenter base: getLayoutId names the
 * layout, and each getter looks up one child of the container by id, getting null from
 * findViewById when the id is absent. No image view is supplied, and the image style is fixed at
 * 1. The picture slot is exposed instead through getBannerContainer, and a second title slot is
 * bound to the countdown text view. Each getter prints its elapsed time followed by "ms)" only
 * when that time passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionStyle3ViewHolder extends BannerPresenter {
    /**
     * The context and container go straight to BannerPresenter. Nothing is looked up at
     * construction, so every getter searches the container again on each call.
     */
    public InteractionStyle3ViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The layout must contain every id the getters below look up, or those getters return
        // null.
        int _ret = R.layout.yg_sdk_interction_style_3;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public TextView getTitleView() {
        long __currentTimeMillis = System.currentTimeMillis();
        TextView _ret = this.container.findViewById(R.id.des);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public View getAdView() {
        long __currentTimeMillis = System.currentTimeMillis();
        View _ret = this.container.findViewById(R.id.naive_interction_ad_close_btn);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public ImageView getLogoView() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The logo is the ad tag image view in the layout.
        ImageView _ret = this.container.findViewById(R.id.native_interction_ad_tag);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;    }

    @Override
    public TextView getCtaView() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The call-to-action text is the view with id btn.
        TextView _ret = this.container.findViewById(R.id.btn);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @NonNull
    @Override
    public View getRootView() {
        long __currentTimeMillis = System.currentTimeMillis();
        View _ret = this.container.findViewById(R.id.btn);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public ImageView getImageView() {
        long __currentTimeMillis = System.currentTimeMillis();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        // No image view is supplied, so callers of getImageView must cope with null.
        return null;
    }

    @Override
    public int getImageStyle() {
        long __currentTimeMillis = System.currentTimeMillis();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        // Returns the constant style 1 for every ad.
        return 1;
    }

    @Override
    public TextView getDescView() {
        long __currentTimeMillis = System.currentTimeMillis();
        TextView _ret = this.container.findViewById(R.id.title);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public ImageView getIconView() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The icon is the small icon image in the layout.
        ImageView _ret = this.container.findViewById(R.id.little_icon);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public TextView getTitleView2() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The second title slot points at the countdown text view, so anything written through
        // getTitleView2 lands there.
        TextView _ret = this.container.findViewById(R.id.native_interction_countdown_text);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long __currentTimeMillis = System.currentTimeMillis();
        // Returns the banner container by id, or null if the layout lacks banner_container.
        ViewGroup _ret = this.container.findViewById(R.id.banner_container);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145083512L) {
            System.out.println(__costMills + "ms)");
        }
        return _ret;
    }
}
