/*
 * Builds a full-screen interaction ad view on top of BannerPresenter. The constructor starts two
 * endless animations on views from the inherited container, and the overrides map layout IDs to
 * the roles the base class asks for: close button, title, countdown, logo, image area and CTA.
 * bindTitleView wraps the countdown text view in a CountdownTicker through setCallback. That
 * ticker rewrites the text on each tick and hides the view once the remaining seconds drop below
 * zero. setNativeDate runs the inherited binding, then tidies the button text and writes it to the
 * animated button, which serves as both root and CTA view.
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

/**
 * <p><b>Description:</b> 插全屏原生式广告视图处理 </p>
 */
public class BaiduInteractionAdView extends BannerPresenter {
    /**
     * 广告按钮
     */
    private TextView adButton;

    /**
     * 倒计时
     */
    public static class CountdownTicker extends CountdownView {
        /**
         * 构造函数
         *
         * @param countdownView countdown view
         */
        public CountdownTicker(TextView countdownView) {
            super(countdownView);
        }

        /**
         * 触发，用于更新计时器视图
         *
         * @param leftSeconds 剩余时长，单位：秒
         */
        @Override
        public void updateCount(int leftSeconds) {
            TextView view = getTextView();
            if (view != null) {
                // Formats leftSeconds into the pattern from StringCipher and parses the result as
                // HTML, so any markup in the pattern is rendered. This is skipped when no text
                // view was kept.
                view.setText(Html.fromHtml(String.format(StringCipher.encrypt(""), leftSeconds)));
            }
            // Checked after the text is set, so for -1 the text is still updated once and then the
            // view is hidden.
            if (leftSeconds < 0) {
                ViewUtils.hide(view);
            }
        }
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param interactionView ad view
     */
    public BaiduInteractionAdView(Context context, ViewGroup interactionView) {
        // The base constructor runs first. Every lookup below reads the inherited container field,
        // so that field has to be filled by then.
        super(context, interactionView);
        //旋转动画
        View view = container.findViewById(R.id.light_bg);
        if (view != null) {
            // The pivot is the view's own centre (0.5 of its width and height), so the light
            // background spins in place from 0 to 360 degrees.
            RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 执行时长3秒
            animation.setDuration(3 * 1000);
            // An infinite repeat with a linear interpolator gives a steady spin of one full turn
            // per 3000 ms, about 120 degrees a second, with no easing at each turn boundary.
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            view.startAnimation(animation);
        }
        // Kept in a field because setNativeDate writes to it and getRootView and getCtaView return
        // it. It stays null when the layout has no ad_btn.
        adButton = (TextView) container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            //缩放动画
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The scale goes from 70% to 105% around the centre. REVERSE with INFINITE makes it
            // pulse 0.7 to 1.05 and back, each leg 200 ms, so one full pulse takes 400 ms.
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            // setAnimation only attaches the animation to the view, so start() is called
            // explicitly to run it.
            adButton.setAnimation(animation);
            animation.start();
        }
    }

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    /**
     * 绑定倒计时视图
     */
    @Override
    public void bindTitleView() {
        // The ticker gets the countdown view from getTitleView2, not the title view, so ticks
        // update countdown_tv while ad_des keeps the ad title.
        setCallback(new CountdownTicker(getTitleView2()));
    }

    /**
     * 获取关闭按钮视图
     *
     * @return view
     */
    @Override
    public View getAdView() {
        // The close button is what this style returns as its ad view.
        return container.findViewById(R.id.close_btn);
    }

    /**
     * 获取标题视图，用于展示广告标题
     *
     * @return title view
     */
    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.ad_des);
    }

    /**
     * 获取描述视图，用于展示广告描述
     *
     * @return desc view
     */
    @Override
    public TextView getDescView() {
        // Returns null, so this style provides no description view.
        return null;
    }

    /**
     * 获取图片样式
     *
     * @return image style
     */
    @Override
    public int getImageStyle() {
        return 1;
    }

    /**
     * 获取广告图片加载器，用于加载和展示图片的容器
     *
     * @return banner container
     */
    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.banner_container);
    }

    /**
     * 设置原生广告数据，用于展示广告
     *
     * @param nativeAdData 原生广告数据
     */
    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        // The inherited binding runs first, and the button text is applied after it.
        super.setNativeDate(nativeAdData);
        String buttonText = nativeAdData.getButtonText();
        // Only labels longer than two characters are rewritten. A null, empty or two-character
        // label leaves the button text as it was.
        if (adButton != null && buttonText != null && buttonText.length() > 2) {
            buttonText = nativeAdData.getButtonText().replaceAll(StringCipher.encrypt(""), StringCipher.encrypt(""));
            // The last newline is found after the replaceAll. For example, "Open\n" has length 5
            // and lastIndex 4, so one character is cut to give "Open". A text with no newline has
            // lastIndex -1 and is kept. Only one trailing newline is ever removed.
            int lastIndex = buttonText.lastIndexOf("\n");
            if (lastIndex == buttonText.length() - 1) {
                //取出末尾的换行符。
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            adButton.setText(buttonText);
        }
    }

    /**
     * 获取广告图片视图
     *
     * @return image view
     */
    @Override
    public ImageView getImageView() {
        return null;
    }

    /**
     * 获取广告视图
     *
     * @return ad view
     */
    @NonNull
    @Override
    public View getRootView() {
        // The root view and the CTA view are the same animated adButton.
        return adButton;
    }

    /**
     * 获取广告行为视图
     *
     * @return CTA view
     */
    @Override
    public TextView getCtaView() {
        return adButton;
    }

    /**
     * 获取广告标志视图，一般为广告商的标志
     *
     * @return logo view
     */
    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.native_interction_ad_tag);
    }

    /**
     * 获取倒计时视图
     *
     * @return countdown view
     */
    @Override
    public TextView getTitleView2() {
        // Countdown label lookup. bindTitleView hands this view to the CountdownTicker.
        return container.findViewById(R.id.countdown_tv);
    }
}
