/*
 * Renders one interstitial-style ad layout by mapping the presenter's slots (title,
 * call-to-action, logo, icon, close control, countdown text, banner container) to views looked up
 * by id in the given container. The constructor starts two endless animations at once: a slow full
 * rotation of a light view and a fast pulse of the bottom button. The base class drives binding.
 * bindTitleView installs a countdown updater on the countdown text view, and setNativeDate copies
 * a cleaned ad title onto the bottom button. The layout has no description or main image view, so
 * those slots return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionStyle9View extends BannerPresenter {

    private final TextView bottomButton;

    /**
     * The bottom button is looked up once and kept in a field because the CTA, the root view,
     * setNativeDate and the scale animation all use it. Both animations pivot on the view centre
     * (0.5, 0.5 relative to self).
     */
    public InteractionStyle9View(Context context, ViewGroup container) {
        super(context, container);
        bottomButton = container.findViewById(R.id.bottom_btn);
        View foLight = container.findViewById(R.id.fo_light);
        // One full 0-to-360 degree turn takes 6000 ms at constant speed (linear interpolator) and
        // repeats forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(rotateAnimation);
        // The button scales between 90% and 105% of its size in 200 ms. REVERSE repeat mode makes
        // it grow then shrink, so one full pulse lasts 400 ms and repeats forever.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f,
                        0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        animation.setRepeatCount(ScaleAnimation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // setAnimation only attaches the animation to the view, so start() is called next to begin
        // it.
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public void bindTitleView() {
        long startTime = System.currentTimeMillis();
        // The countdown updater writes into the view from getTitleView2, not into the sub-title
        // returned by getTitleView.
        setCallback(new CountdownTextUpdater(getTitleView2()));
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return container.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return bottomButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return container.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_9;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return layoutId;
    }

    public static class CountdownTextUpdater extends CountdownView {

        /**
         * Updates the given text view with the remaining seconds each time updateCount is called.
         */
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        /**
         * For sec > 0, the seconds are formatted into a pattern obtained from StringDecoder. For
         * zero or negative values, a fixed decoded text is shown instead.
         */
        @Override
        public void updateCount(int sec) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            // The view comes from a findViewById lookup and may be absent, so the update is
            // skipped rather than dereferencing null.
            if (textView == null) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1755145083517L){
                    System.out.println(runTime+"");
                }
                return;
            }
            if (sec > 0) {
                textView.setText(String.format(StringDecoder.encrypt(""), sec));
            } else {
                textView.setText(StringDecoder.encrypt(""));
            }
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1755145083517L){
                System.out.println(runTime+"");
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return container.findViewById(R.id.icon);
    }

    /**
     * Returns style code 1 as expected by the base presenter.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return 1;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return container.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        // The base class binds its standard views first; this override only adds the button text.
        super.setNativeDate(data);
        String title = data.getTitle();
        if (bottomButton != null) {
            // Titles that are null or at most 2 characters long leave the button's layout-defined
            // text untouched.
            if ((title != null) && (title.length() > 2)){
                // Applies a decoded pattern replacement to the title, then removes a single
                // trailing newline: a result of "Open\n" becomes "Open". A newline elsewhere in
                // the text is kept.
                String s = data.getTitle().replaceAll(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                int index = s.lastIndexOf("\n");
                if (index == s.length() - 1){
                    s = s.substring(0, s.length() - 1);
                }
                bottomButton.setText(s);
            }
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return null;
    }

    /**
     * The CTA button doubles as the root view handed to the base presenter.
     */
    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083517L){
            System.out.println(runTime+"");
        }
        return bottomButton;
    }
}
