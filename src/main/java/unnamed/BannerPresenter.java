/*
 * Connects a banner ad's views to behaviour on top of BaseNativeAdRenderer. During construction it
 * wraps the subclass's getTitleView2 view in a CountdownTextView and keeps it as the callback,
 * which then receives every value passed to setAdStyle through updateCount. initImageStyle builds
 * a BannerImageLoader over getBannerContainer, applies getImageStyle when it is non-zero, and
 * registers the loader with setListener. Subclasses supply the views and may override
 * getImageStyle.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yao.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerPresenter extends BaseNativeAdRenderer implements NativeAdViewHolder {

    /**
     * Stays null when getTitleView2 returns null, and setAdStyle then does nothing. The field has
     * no initializer, so the value bindTitleView stores inside the constructor is not reset
     * afterwards.
     */
    private BannerCallback callback;

    public BannerPresenter(Context context, ViewGroup container) {
        super(context, container);
        // This runs inside the constructor. A subclass's getTitleView2 is therefore called
        // before that subclass's own fields are initialized.
        bindTitleView();
    }

    public void bindTitleView() {
        long startTime = System.currentTimeMillis();
        TextView title = getTitleView2();
        if (title != null) {
            setCallback(new CountdownTextView(title));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083500L) {
            System.out.println(elapsed + "ms)");
        }
    }


    @Override
    public void setLegacyVisible(boolean visible) {
        // The visible flag is ignored; only the timing check runs.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083500L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        int imageStyle = getImageStyle();
        // Zero is what the base getImageStyle returns, so without an override setImageStyle is
        // skipped.
        if (imageStyle != 0) {
            bannerImageLoader.setImageStyle(imageStyle);
        }
        setListener(bannerImageLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083500L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Subclasses return a non-zero style to have it applied to the banner image.
     *
     * @return imageStyle
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083500L) {
            System.out.println(elapsed + "ms)");
        }
        // Subclasses override this to return a non-zero style, e.g. returning 2 makes
        // initImageStyle call setImageStyle(2).
        return 0;
    }

    @Override
    public void setAdStyle(int adStyle) {
        long startTime = System.currentTimeMillis();
        // Forwards the value unchanged, e.g. setAdStyle(3) calls updateCount(3) on the
        // CountdownTextView built around the title view.
        if (callback != null) {
            callback.updateCount(adStyle);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083500L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> ad) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(ad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083500L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setCallback(BannerCallback callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083500L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
