/*
 * Shrinks a bound splash-ad view into a small floating window docked near the bottom of a parent
 * container, with a scale-and-move animation. The process-wide instance is first given the ad, the
 * view to shrink and a container through bind(), which also works out the target window size.
 * showClickEye() or attachWithAnimation() then runs the animation. When it finishes, the view is
 * moved into a new FrameLayout of the window size at the docked spot. reset() drops the bound ad
 * and view, so showClickEye() returns null until bind() is called again.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeManager {

    private static final int ALIGN_RIGHT = 1;
    private static final int ALIGN_LEFT = 0;

    private int[] locationOnScreen = new int[2];
    /**
     * Held softly so the ad object can be reclaimed under memory pressure; every read must allow
     * get() to return null.
     */
    private SoftReference<CSJSplashAd> splashAdRef;

    private int originalWidth;
    private int originalHeight;
    private int clickEyeWidth;
    private int clickEyeHeight;
    private int edgeMargin;
    private int bottomMargin;
    private int edgeAlignment;
    private int animationDuration;
    private View targetView;

    /**
     * volatile lets the double-checked lock in getInstance() publish a fully built instance to
     * other threads.
     */
    private static volatile SplashClickEyeManager instance;
    private boolean enabled = false; // 开关标识

    private static final String DEFAULT_TAG = StringCipher.encrypt("");

    private SplashClickEyeManager() {
        
        Application context = AppSdkManager.getApplication();
        // The window sits this far from the side edge and the bottom of the parent; alignment 1
        // means the right side.
        edgeMargin = DensityUtils.dpToPx(16.0F);
        bottomMargin = DensityUtils.dpToPx(100.0F);
        edgeAlignment = 1; // 默认右侧
        animationDuration = 300;
    }

    public static SplashClickEyeManager getInstance() {
        
        // The first null check skips the lock on later calls, and the second stops two threads
        // from both building an instance.
        if (instance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (instance == null) {
                    instance = new SplashClickEyeManager();
                }
            }
        }
        SplashClickEyeManager splashClickEyeManager = instance;
    
        return splashClickEyeManager;
    }

    /**
     * 获取悬浮按钮的宽
     * @return 宽度
     */
    public static int getClickEyeWidth(SplashClickEyeManager splashClickEyeManager) {
        
        int width = splashClickEyeManager.clickEyeWidth;
    
        return width;
    }

    /**
     * 更新悬浮按钮尺寸
     */
    private void updateClickEyeSize(Context context) {
        
        // The fallback size is based on the shorter screen side, so it is the same in portrait and
        // landscape.
        int i = Math.min(DeviceInfo.getScreenWidth(context), DeviceInfo.getScreenHeight(context));
        if (splashAdRef != null && 
            splashAdRef.get() != null && 
            splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
            // A size given by the ad in dp takes priority and is turned into pixels.
            clickEyeWidth = DensityUtils.dpToPx(
                splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = DensityUtils.dpToPx(
                splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
        } else {
            // Otherwise the width is 30% of the shorter side and the height is width × 16 / 9. A
            // 1080 px shorter side gives 324 × 576.
            clickEyeWidth = Math.round((float) i * 0.3f);
            clickEyeHeight = Math.round(clickEyeWidth * 16 / 9.0f); // 16:9宽高比
        }
    }

    /**
     * 启动悬浮按钮
     *
     * @param parent 父容器
     * @return 被吸附的视图，可用于后续操作
     */
    public ViewGroup showClickEye(final ViewGroup parent, final ClickEyeCallback callback) {
        
        // Both a parent and a view bound through bind() are required; otherwise nothing moves and
        // null is returned.
        if (parent == null) {
            return null;
        }
        
        // 如果targetView为空，则无法显示吸附按钮
        if (targetView == null) {
            return null;
        }
        
        ViewGroup attachedView = attachWithAnimation(targetView, parent, callback);
    
        return attachedView;
    }
    
    /**
     * 带动画的吸附实现
     * @param target 要吸附的目标视图
     * @param parent 父容器
     * @param callback 动画回调
     * @return 包裹目标视图的容器，可对其设置点击事件、添加子控件等
     */
    public ViewGroup attachWithAnimation(final View target, final ViewGroup parent, final ClickEyeCallback callback) {
        
        if (target == null || parent == null) {
            return null;
        }
        
        // 保存原始位置
        final int[] originalLocation = new int[2];
        // The screen position is read before the view is moved, because onAnimationEnd uses it to
        // place the wrapper.
        target.getLocationOnScreen(originalLocation);
        
        // 获取目标视图的尺寸
        Context context = parent.getContext();
        // The view's current laid-out size is the starting size that the scale factors shrink
        // from.
        int currentWidth = target.getWidth();
        int currentHeight = target.getHeight();
        
        // 获取父容器尺寸
        int parentWidth = parent.getWidth();
        // A parent not yet measured reports 0, so the container size saved in bind() is used
        // instead.
        if (parentWidth == 0) parentWidth = originalWidth;
        int parentHeight = parent.getHeight();
        if (parentHeight == 0) parentHeight = originalHeight;
        
        // 计算缩放比例
        final float scaleX = (float) clickEyeWidth / currentWidth;
        // The scales turn the view's current size into the window size: a 1080 × 1920 view
        // shrinking to 324 × 576 gets 0.3 on both axes.
        final float scaleY = (float) clickEyeHeight / currentHeight;
        
        // 计算吸附到的最终坐标
        float tempX = edgeAlignment == 0 ? 
            edgeMargin : parentWidth - edgeMargin - clickEyeWidth;
        // Alignment 0 docks at the left margin; any other value docks at the right. Parent width
        // 1080, margin 48 and window width 324 give x = 708.
        final float targetX = tempX;
        // Parent height 2200, bottom margin 300 and window height 576 give y = 1324 for the
        // window's top edge.
        final float targetY = parentHeight - bottomMargin - clickEyeHeight;
        
        // 包裹容器
        final View wrapper;
        
        // 从父容器移除视图
        if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).removeView(target);
        
        // 以原尺寸将视图添加到父容器
        FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
            currentWidth, currentHeight);
        // The view is added again at its full size so it can animate inside the parent's
        // coordinates.
        parent.addView(target, wrapperParams);
        // The wrapper is created empty and is attached only when the animation ends.
        wrapper = new FrameLayout(context);
        
        // 设置目标视图的缩放中心点为左上角
        target.setPivotX(0);
        target.setPivotY(0);
        
        // 创建动画：一次性完成缩放和位移
        final ViewGroup finalWrapper = (FrameLayout) wrapper;
        // Scale and move run together on one animator. With zero tension the overshoot curve eases
        // out without passing the end point.
        target.animate()
            .scaleX(scaleX)
            .scaleY(scaleY)
            .x(targetX)
            .y(targetY)
            .setInterpolator(new OvershootInterpolator(0F))
            .setDuration(animationDuration)
            .setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (callback != null) {
                        // The callback receives the configured duration in milliseconds as the
                        // animation begins.
                        callback.onAnimationStart2(getAnimationDuration(SplashClickEyeManager.this));
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 从父容器移除视图并还原缩放和位置
                    if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).removeView(target);
                    // The scale and position are reset so the view fills the wrapper at normal
                    // size rather than staying shrunk.
                    target.setScaleX(1);
                    target.setScaleY(1);
                    target.setX(0);
                    target.setY(0);
                    int[] screenLocation = new int[2];
                    // The parent's screen position is read at the end, so any movement of the
                    // parent during the animation is taken into account.
                    parent.getLocationOnScreen(screenLocation);
                    // 计算包装容器的位置
                    float wrapperX = targetX - screenLocation[0] + originalLocation[0];
                    float wrapperY = targetY - screenLocation[1] + originalLocation[1];
                    // 将原始视图添加到包装容器
                    finalWrapper.addView(target, ViewGroup.LayoutParams.MATCH_PARENT, 
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                    // 使用FrameLayout.LayoutParams
                    FrameLayout.LayoutParams wrapperParams2 = new FrameLayout.LayoutParams(
                        getClickEyeWidth(SplashClickEyeManager.this), getClickEyeHeight(SplashClickEyeManager.this));
                    // The wrapper is sized to the window dimensions, and the view inside it is
                    // laid out to match, instead of being scaled.
                    parent.addView(finalWrapper, wrapperParams2);
                    // The position is applied as a translation, on top of the FrameLayout
                    // placement at the parent's top-left.
                    finalWrapper.setTranslationX(wrapperX);
                    finalWrapper.setTranslationY(wrapperY);
                    if (callback != null) {
                        callback.onAnimationEnd2();
                    }
                }
            });
    
        // The wrapper is returned before it has a parent or a child. Callers can attach listeners
        // or add views to it at once, but it appears only after the animation ends.
        return finalWrapper;
    }
    
    /**
     * 动画回调接口
     */
    public interface ClickEyeCallback {
        /**
         * 动画开始时回调
         * @param duration 动画时长
         */
        void onAnimationStart2(int duration);
        
        /**
         * 动画结束时回调
         */
        void onAnimationEnd2();
    }

    public static int getAnimationDuration(SplashClickEyeManager splashClickEyeManager) {
        
        int i = splashClickEyeManager.animationDuration;
    
        return i;
    }

    /**
     * 获取悬浮按钮高度
     *
     * @return 高度
     */
    public static int getClickEyeHeight(SplashClickEyeManager splashClickEyeManager) {
        
        int i = splashClickEyeManager.clickEyeHeight;
    
        return i;
    }
    
    /**
     * 设置开关是否打开
     *
     * @param enabled 是否打开
     */
    public void setEnabled(boolean enabled) {
        
        // The flag is only stored and reported by isEnabled().
        this.enabled = enabled;
    }

    /**
     * 重置所有状态和缓存
     */
    public void reset() {
        
        // 清空引用
        splashAdRef = null;
        // The enabled flag and the computed window size are left unchanged.
        targetView = null;
    }

    /**
     * 获取当前开关状态
     *
     * @return 开关是否打开
     */
    public boolean isEnabled() {
        
        boolean z = enabled;
    
        return z;
    }

    /**
     * 绑定要显示的小窗口视图和容器视图
     *
     * @param ad 广告对象
     * @param floatView 小窗口视图
     * @param containerView 容器视图，其尺寸在父容器尚未测量时使用
     */
    public void bind(CSJSplashAd ad, View floatView, View containerView) {
        
        // 使用软引用存储广告对象
        splashAdRef = new SoftReference<CSJSplashAd>(ad);
        // 存储目标视图，用于动画处理
        targetView = floatView;
        // 获取视图位置
        floatView.getLocationOnScreen(locationOnScreen);
        // 保存容器视图尺寸
        originalWidth = containerView.getWidth();
        // The container's size is saved for use when the parent passed to attachWithAnimation has
        // not yet been measured.
        originalHeight = containerView.getHeight();
        // 根据屏幕尺寸更新悬浮按钮尺寸
        updateClickEyeSize(AppSdkManager.getApplication());
    }

    /**
     * 获取当前绑定的广告对象
     *
     * @return 广告对象
     */
    public CSJSplashAd getAd() {
        
        // Returns null when nothing is bound, after reset(), or when the soft reference has been
        // cleared.
        CSJSplashAd obj = null;
        if (splashAdRef != null) {
            obj = splashAdRef.get();
        }
    
        return obj;
    }
}
