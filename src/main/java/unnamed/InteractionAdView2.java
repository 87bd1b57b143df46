/*
 * Maps the view slots of BannerPresenter onto one ad layout: each getter looks up a view by id in
 * the container, or returns null for slots this layout leaves out. The constructor starts two
 * endless animations, a full turn of the light_bg view every three seconds and a pulsing scale on
 * the ad_btn text. bindTitleView attaches a CountdownTextUpdater to the countdown_tv view; it
 * rewrites the count text and hides the view once the count goes negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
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

public class InteractionAdView2 extends BannerPresenter {
    /**
     * Holds the ad_btn view found in the constructor; getRootView returns it, so this view is
     * reported as the root.
     */
    private TextView titleView;

    public InteractionAdView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        View findViewById = container.findViewById(R.id.light_bg);
        if (findViewById != null) {
            // Pivot type 1 is relative to the view itself, so pivots of 0.5 spin it about its
            // centre; a repeat count of -1 means it repeats forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            findViewById.startAnimation(rotateAnimation);
        }
        titleView = (TextView) container.findViewById(R.id.ad_btn);
        TextView textView = titleView;
        if (textView != null) {
            // Scales from 70% to 105% about the centre over 200 ms and then reverses, so the
            // button pulses between the two sizes without end.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            textView.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    public static class CountdownTextUpdater extends CountdownView {
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCount(int i2) {
            long j2 = System.currentTimeMillis();
            TextView textView = getTextView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.encrypt(""), Integer.valueOf(i2))));
            }
            if (i2 < 0) {
                ViewUtils.hide(textView);
            }
            long j12 = System.currentTimeMillis() - j2;
            long j1 = 1755145083515L;
            if (j12>j1){ System.out.println(j12+"");}
        }
    }

    @Override
    public void bindTitleView() {
        long j2 = System.currentTimeMillis();
        // The updater writes into the countdown_tv view from getTitleView2, not the ad_des view
        // that getTitleView returns.
        setCallback(new CountdownTextUpdater(getTitleView2()));
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
    }

    @Override
    public View getAdView() {
        long j2 = System.currentTimeMillis();
        // This layout reports its close_btn view as the ad view.
        View findViewById = container.findViewById(R.id.close_btn);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return findViewById;
    }

    @Override
    public TextView getTitleView() {
        long j2 = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.ad_des);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return textView;
    }

    /**
     * Returns null because this layout has no description slot; getImageView and getCtaView return
     * null in the same way.
     */
    @Override
    public TextView getDescView() {
        long j2 = System.currentTimeMillis();
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return null;
    }

    @Override
    public int getImageStyle() {
        long j2 = System.currentTimeMillis();
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long j2 = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.banner_container);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        long j2 = System.currentTimeMillis();
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        long j2 = System.currentTimeMillis();
        TextView textView = titleView;
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return textView;
    }

    @Override
    public TextView getCtaView() {
        long j2 = System.currentTimeMillis();
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long j2 = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return imageView;
    }

    @Override
    public TextView getTitleView2() {
        long j2 = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.countdown_tv);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return textView;
    }

    @Override
    public int getLayoutId() {
        long j2 = System.currentTimeMillis();
        // Names the layout resource whose ids the other getters look up; an id missing from it
        // makes that lookup return null.
        int i2 = R.layout.yg_sdk_interction_style_7;
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145083515L){ System.out.println(j1+"");}
        return i2;
    }
}
