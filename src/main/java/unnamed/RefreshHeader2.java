package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;
import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static androidx.annotation.RestrictTo.Scope.SUBCLASSES;

/**
 * 下拉刷新头部接口
 */
public interface RefreshHeader2 extends RefreshComponent {

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 获取真实视图 (必须返回，不能为null)
     */
    @NonNull
    View getView();

    /**
     * 获取变换类型 (不能为null)
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 初始化
     *
     * @param kernel  核心刷新操作
     * @param height  Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onInitialized(@NonNull ActionRequest kernel, int height, int maxDragHeight);

    /**
     * 拖动时调用
     *
     * @param percent      拖动百分比
     * @param offset       像素偏移量
     * @param headerHeight Header的高度
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onPulling(float percent, int offset, int headerHeight);

    /**
     * 开始动画
     *
     * @param layout       刷新布局
     * @param height       Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /**
     * 刷新完成
     *
     * @param layout  刷新布局
     * @param isSuccess 数据是否成功刷新或加载
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean isSuccess);

    /**
     * 水平拖动
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onHorizontalDrag(boolean isDragging, float percent, int offset, int headerWidth, int maxDragWidth);

    /**
     * 设置主题颜色
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, int oldState, int newState);
}
