/*
 * Native ad view whose bottom button pulses in a continuous scale animation. The constructor finds
 * the button in the inherited container and starts the animation at once, so the superclass must
 * have inflated the layout before then. Each getter looks up one slot of the layout by id.
 * setNativeDate copies the ad's button text onto the pulsing button after the superclass has bound
 * the rest. The root view is that bottom button.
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

/**
 * 原生广告，底部按钮带循环缩放动画
 */
public class PulseButtonNativeView extends BannerPresenter {

    /**
     * Kept in a field because the constructor, getRootView and setNativeDate all use the same
     * view.
     */
    private final TextView bottomButton;

    public PulseButtonNativeView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        // If the layout has no bottom_btn, this is null and the setAnimation call below throws.
        bottomButton = container.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% on both axes around the view's centre (0.5 of its own width and
        // height), so the button grows and shrinks in place.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.90f, 1.05f, 0.90f, 1.05f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 往返缩放，无限循环
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // -1 repeats forever, and REVERSE makes each cycle run back from 105% to 90%, giving a
        // smooth pulse instead of a jump.
        scaleAnimation.setRepeatCount(-1);
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        scaleAnimation.setInterpolator(accelerateDecelerateInterpolator);
        // 200 ms per direction, so one full shrink-and-grow takes 400 ms.
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation, and start then begins it right away instead of
        // waiting for another trigger.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();

    }

    /**
     * 广告图片
     *
     * @return {@link ImageView}
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        // No image view in this style; callers must accept null.
        return null;
    }

    /**
     * 广告布局根视图
     *
     * @return {@link View }
     */
    @Override
    public @NonNull View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returning the pulsing button as the root keeps the @NonNull contract, provided the
        // constructor found it.
        TextView rootView = bottomButton;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return rootView;
    }

    /**
     * 关闭按钮
     *
     * @return {@link View }
     */
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the single-image style, this style has a real close button.
        View closeButton = container.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return closeButton;
    }


    /**
     * 广告标题
     *
     * @return {@link TextView}
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title slot uses the ad_subtitle view.
        TextView titleView = container.findViewById(R.id.ad_subtitle);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return titleView;
    }

    /**
     * 广告描述
     *
     * @return {@link TextView}
     */
    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The description slot is bound to the view whose id says title.
        TextView descView = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return descView;
    }

    /**
     * 广告logo
     *
     * @return {@link ImageView}
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView iconView = container.findViewById(R.id.ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return iconView;
    }

    /**
     * 图片样式
     *
     * @return int
     */
    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        // Fixed style code 1; the shown code does not say what it selects.
        return 1;
    }

    /**
     * banner容器
     *
     * @return {@link ViewGroup}
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = container.findViewById(R.id.advanced_view_container);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return bannerContainer;
    }


    @Override
    public void setNativeDate(NativeAdData<?> nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass binds first, so the button text set below is not overwritten by that
        // step.
        super.setNativeDate(nativeResponse);
        // On null data only the superclass runs and the button keeps its previous text.
        if (nativeResponse != null) {
            bottomButton.setText(nativeResponse.getButtonText());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }


    /**
     * 行动按钮
     *
     * @return {@link TextView}
     */
    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        // This is default_btn, a different view from the pulsing bottom_btn.
        TextView ctaView = container.findViewById(R.id.default_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return ctaView;
    }

    /**
     * 平台 icon
     *
     * @return {@link ImageView}
     */
    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The platform logo slot is the ad_tag image.
        ImageView logoView = container.findViewById(R.id.ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return logoView;
    }

    /**
     * 交互倒计时文本
     *
     * @return {@link TextView}
     */
    @Override
    public TextView getTitleView2() {
        long currentTimeMillis = System.currentTimeMillis();
        // Extra text slot for an interaction countdown.
        TextView countdownView = container.findViewById(R.id.native_interction_countdown_text);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return countdownView;
    }

    /**
     * 布局 ID
     *
     * @return int
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id looked up in this class, including bottom_btn in the constructor, must exist in
        // this layout.
        int layoutId = R.layout.yg_sdk_interction_style_10;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145083508L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return layoutId;
    }


}
