/*
 * Renders a closable native banner ad from an inflated layout. Each view getter looks up one child
 * of container by resource id, so they all read from whatever tree container holds at call time.
 * getCtaView styles the button from the gradientColors and textColor fields, so setGradientColors
 * and setButtonTextColor only affect getCtaView calls made after them. initImageStyle builds a
 * BannerImageLoader over the banner container with style 2 and registers it as listener.
 * setLayoutId swaps container for a newly inflated tree, after which every lookup searches that
 * tree.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;
import com.yao.guang.pack.view.banner_render.ImageStyle;

public class AdBannerView extends ClosableNativeAdRenderer {

    /**
     * Default CTA gradient as two packed ARGB ints; getCtaView passes the array straight to
     * GradientDrawable.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * A value of 0 makes getCtaView leave the button's text color as the layout set it.
     */
    private int textColor = Color.parseColor(StringCipher.encrypt(""));

    public AdBannerView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();
        // The loader is bound to ad_view_container, so the current layout must contain it;
        // setListener hands the loader to the base renderer.
        BannerImageLoader loader = new BannerImageLoader(getBannerContainer());
        loader.setImageStyle(getImageStyle());
        setListener(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Arrays of two or more colors are kept by reference, so later edits to the caller's array
     * show up in the next getCtaView. A single color becomes a flat gradient, e.g. {c} gives {c,
     * c}. Null or empty input keeps the previous colors.
     */
    public void setGradientColors(int[] gradientColors) {
        long startTime = System.currentTimeMillis();
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = container.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    /**
     * Fixed style value that initImageStyle passes to the loader.
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return 2;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    public void setButtonTextColor(int color) {
        long startTime = System.currentTimeMillis();
        this.textColor = color;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        View root = container.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return root;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView button = container.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            // A new drawable is built on every call, running bottom-left to top-right with 22 dp
            // corners converted to pixels.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            drawable.setCornerRadius(DensityUtils.dpToPx(22.0F));
            drawable.setShape(GradientDrawable.RECTANGLE);
            button.setBackground(drawable);
        }
        // Because 0 means unset, a fully transparent text color (ARGB 0) cannot be applied through
        // setButtonTextColor.
        if (textColor != 0) {
            button.setTextColor(textColor);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return button;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083537L) {
            System.out.println(elapsed + "");
        }
        return layoutId;
    }

    /** Inflates the view anew from the layout the request names in place of this style's own. */
    public void setLayoutId(int layoutId) {
        // With a null parent and attachToRoot false, the new tree is not attached anywhere and its
        // root's XML layout params are not applied; getLayoutId still reports the default layout.
        container = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(layoutId, null, false);
    }
}
