/*
 * Presents a native ad in a layout with a close button, a subtitle, a countdown text, an ad tag
 * and a pulsing bottom action button, answering the base class's view lookups with views found by
 * id inside the inherited container. Getters for parts this layout lacks (description, icon,
 * image) return null. The constructor starts the pulse once, and setNativeDate fills the button
 * text from the ad data after the base class has handled it. Each method also times itself and
 * prints only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionStyle11View extends BannerPresenter {
    /**
     * Found once in the constructor so the pulse animation, setNativeDate and getRootView reach it
     * without further lookups.
     */
    private final TextView bottomButton;

    public InteractionStyle11View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        bottomButton = container.findViewById(R.id.bottom_btn);
        // Scales both axes from 90% to 100% around the view's centre (pivot at 0.5 of its own
        // size).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9F, 1, 0.9F, (float) 1.0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // Reverse mode with infinite repeats makes the button grow then shrink forever; at 200 ms
        // per pass one full pulse takes 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // Attached to the button and then started; nothing else in this class stops it.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The close button serves as the ad view reported to the base class.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_11;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        // Base class handling runs first; the button text is then set from the data, and null data
        // leaves the previous text in place.
        super.setNativeDate(data);
        if (data != null) {
            bottomButton.setText(data.getButtonText());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public @NonNull
    View getRootView() {
        long startTime = System.currentTimeMillis();
        // The cached bottom button, not the inflated container, is what this presenter reports as
        // its root.
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // Looked up by id on each call; yields the same view held in bottomButton.
        TextView view = container.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        // The countdown text view is exposed as the second title view.
        TextView view = container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083508L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }
}
