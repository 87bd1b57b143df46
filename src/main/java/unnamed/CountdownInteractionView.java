/*
 * Drives a countdown-style interactive ad view built from one layout. The constructor starts a
 * pulsing animation on the bottom button, and bindTitleView attaches a CountdownTick to the
 * countdown text. Each tick either writes the remaining seconds into the bottom button or, once
 * the count is no longer positive, hides the countdown title row and shows the scene title image.
 * setNativeDate copies the ad title onto the same button. The other getters give the base
 * presenter the widgets it fills, and several return null because this layout has no such slot.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 倒计时互动广告
 */
public class CountdownInteractionView extends BannerPresenter {

    /**
     * Field initializers run only after super(context, parent) returns, so container must already
     * hold the inflated layout by then; until that point these three fields are still null.
     */
    private TextView bottomButton = container.findViewById(R.id.bottom_btn);
    private ImageView sceneTitleImage = container.findViewById(R.id.scene_title_iv);
    private LinearLayout countdownTitleLayout = container.findViewById(R.id.ll_countdown_title);

    public CountdownInteractionView(Context context, ViewGroup parent) {
        super(context, parent);
        // 按钮缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 90% to full size about the view centre, since both pivots are half of the
        // view's own size. REVERSE with INFINITE means the button grows over 200 ms and shrinks
        // over 200 ms, pulsing in a 400 ms cycle for as long as the animation runs.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        // setAnimation only attaches the animation to the button; starting it here is what lets it
        // play on the button's next draw.
        scaleAnimation.start();
    }

    @Override
    public void bindTitleView() {
        long start = System.currentTimeMillis();
        // The tick is built around the countdown text from getTitleView2, but its updateCount
        // writes to the CTA button and toggles the title row and image, so those views must exist
        // for the zero case to work.
        setCallback(new CountdownTick(getTitleView2()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // The close button is what this class hands out as the ad view.
        View view = this.container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The title goes to the sub-title view; the countdown label is served separately by
        // getTitleView2.
        TextView view = (TextView) this.container.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        // This layout has no description view, so callers receive null and have to skip that slot.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        // No icon slot either; null is returned.
        return null;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The banner content is placed inside the advanced view container of this layout.
        ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return viewGroup;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long start = System.currentTimeMillis();
        // The superclass takes the data first. A non-null ad then has its title written onto the
        // bottom button, and a null ad leaves the button's text unchanged.
        super.setNativeDate(nativeAdData);
        if (nativeAdData != null) {
            this.bottomButton.setText(nativeAdData.getTitle());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        // No standalone image view in this layout; callers get null.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the bottom button itself, the same view getCtaView finds by R.id.bottom_btn, not
        // the whole container.
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        // Same view as the bottomButton field, but looked up again on each call.
        TextView button = (TextView) this.container.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return button;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        ImageView adTag = (ImageView) this.container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return adTag;
    }

    @Override
    public TextView getTitleView2() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) this.container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083509L) {
            System.out.println(elapsed + "");
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id resolved above must exist in this layout, or findViewById returns null for it.
        int layoutId = R.layout.yg_sdk_interction_style_12;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return layoutId;
    }

    /**
     * Countdown callback tied to this outer view. As a non-static inner class, it reaches the
     * outer CTA and title views through CountdownInteractionView.this.
     */
    public class CountdownTick extends CountdownView {

        public CountdownTick(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCount(int second) {
            long start = System.currentTimeMillis();
            // A missing CTA view makes each tick do nothing, including at zero, so the title row
            // and image are then never swapped.
            TextView textView = getCtaView();
            if (textView != null) {
                // A positive count is passed as the only argument to String.format; for second = 5
                // the pattern receives 5. Zero and negative values both fall to the else branch.
                if (second > 0) {
                    textView.setText(String.format(StringCipher.encrypt(""), second));
                } else {
                    // GONE removes the countdown row from the layout and frees its space, and the
                    // scene title image takes its place. Repeated zero ticks simply reapply the
                    // same visibility.
                    getCountdownTitleLayout(CountdownInteractionView.this).setVisibility(View.GONE);
                    getSceneTitleImage(CountdownInteractionView.this).setVisibility(View.VISIBLE);
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083509L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * These static accessors read the private fields of the given instance, and updateCount passes
     * the enclosing view. A null argument throws NullPointerException.
     */
    public static LinearLayout getCountdownTitleLayout(CountdownInteractionView myView) {
        long start = System.currentTimeMillis();
        LinearLayout ll_countdown_title = myView.countdownTitleLayout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return ll_countdown_title;
    }

    public static ImageView getSceneTitleImage(CountdownInteractionView myView) {
        long start = System.currentTimeMillis();
        ImageView iv_scene_title = myView.sceneTitleImage;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083510L) {
            System.out.println(elapsed + "");
        }
        return iv_scene_title;
    }
}
