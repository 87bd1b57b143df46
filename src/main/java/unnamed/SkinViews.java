/*
 * Static helpers that attach skin state to Android views through QMUI view tags and let
 * QMUISkinHelper apply it. A skin value is built into a string with QMUISkinValueBuilder, stored
 * under the qmui_skin_value tag and followed by a refresh. The other setters only store a flag,
 * listener or provider tag for QMUI to read later. The resolve methods look attributes up in the
 * view's current skin theme.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.skin.IQMUISkinApplyListener;
import com.qmuiteam.qmui.skin.IQMUISkinHandlerDecoration;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.skin.SkinWriter;
import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;
import com.qmuiteam.qmui.util.QMUIResHelper;

public class SkinViews {

    /**
     * A single builder shared by every applyWithDefault call, which is why that method is
     * main-thread only and clears the builder after each use.
     */
    public static QMUISkinValueBuilder defaultSkin = QMUISkinValueBuilder.acquire();

    /**
     * 应用默认皮肤值
     */
    @MainThread
    public static void applyWithDefault(@NonNull View view, SkinWriter skinSetter) {
        // The builder is filled, turned into a string and cleared in that order. Without the
        // clear, this call's values would carry into the next caller's skin.
        skinSetter.write(defaultSkin);
        setSkinValue(view, defaultSkin.build());
        defaultSkin.clear();
    }

    /**
     * 通用方式设置皮肤
     */
    public static void applySkin(@NonNull View view, QMUISkinValueBuilder skinSet) {
        // The caller's builder is not cleared here, so clearing or reusing it stays the owner's
        // job.
        setSkinValue(view, skinSet.build());
    }

    /**
     * 本质上在做2件事: 更新皮肤值 - 刷新皮肤
     */
    public static void setSkinValue(@NonNull View view, String skin) {
        // The tag is written before the refresh so the refresh reads the new value.
        view.setTag(R.id.qmui_skin_value, skin);
        refreshSkin(view);
    }

    public static void setInterceptDispatch(@NonNull View target, boolean intercept) {
        // Only stores the flag; no refresh is triggered here, and the same holds for
        // setIgnoreApply and setDefaultAttrProvider.
        target.setTag(R.id.qmui_skin_intercept_dispatch, intercept);
    }

    /**
     * 按 RecyclerView 当前的皮肤应用
     */
    public static void applyRecyclerViewSkin(@NonNull RecyclerView recyclerView, IQMUISkinHandlerDecoration applier) {
        QMUISkinHelper.refreshRVItemDecoration(recyclerView, applier);
    }

    /**
     * 设置忽略皮肤变化
     */
    public static void setIgnoreApply(@NonNull View target, boolean ignoreApply) {
        target.setTag(R.id.qmui_skin_ignore_apply, ignoreApply);
    }

    /**
     * 将 reference 的皮肤同步到 targetView
     */
    public static void syncSkinFrom(@NonNull View targetView, @NonNull View reference) {
        QMUISkinHelper.syncViewSkin(targetView, reference);
    }

    public static void setDefaultAttrProvider(@NonNull View target, IQMUISkinDefaultAttrProvider provider) {
        target.setTag(R.id.qmui_skin_default_attr_provider, provider);
    }

    /**
     * 刷新皮肤
     */
    public static void refreshSkin(@NonNull View view) {
        // 取view的皮肤信息, 皮肤管理器 - 应用到View上
        QMUISkinHelper.refreshViewSkin(view);
    }

    /**
     * 获取当前的皮肤索引
     */
    public static int getSkinIndex(@NonNull View view) {
        return QMUISkinHelper.getCurrentSkinIndex(view);
    }

    /**
     * 获取 View 当前皮肤对应的 Theme, 无皮肤时取 Context 的 Theme
     */
    public static Resources.Theme getSkinTheme(@NonNull View view) {
        // 存在, 且索引不为负: 获取指定的主题
        return QMUISkinHelper.getSkinTheme(view);
    }

    @Nullable
    public static Drawable resolveDrawable(@NonNull View view, int attr) {
        return QMUIResHelper.getAttrDrawable(
                view.getContext(),
                getSkinTheme(view),
                attr
        );
    }

    /**
     * Unlike resolveColor, this method and resolveDrawable also pass the view's Context to
     * QMUIResHelper.
     */
    public static ColorStateList resolveColorStateList(@NonNull View view, int attr) {
        return QMUIResHelper.getAttrColorStateList(
                view.getContext(),
                getSkinTheme(view),
                attr
        );
    }

    /**
     * 将Color Attr值转换为Color的int值, 受皮肤Theme影响
     */
    public static int resolveColor(@NonNull View view, int attr) {
        return QMUIResHelper.getAttrColor(getSkinTheme(view), attr);
    }

    /**
     * 获取 View 上设置的皮肤监听器
     */
    @Nullable
    public static IQMUISkinApplyListener getSkinApplyListener(@NonNull View view) {
        Object listener = view.getTag(R.id.qmui_skin_apply_listener);
        // Returns null both when no listener tag is set and when the tag holds some other type.
        if (listener instanceof IQMUISkinApplyListener) {
            return ((IQMUISkinApplyListener) listener);
        }
        return null;
    }

    /**
     * View 设置皮肤监听器
     */
    public static void setSkinApplyListener(@NonNull View target, @Nullable IQMUISkinApplyListener listener) {
        // Passing null clears the listener tag.
        target.setTag(R.id.qmui_skin_apply_listener, listener);
    }

    /**
     * 记录不支持的皮肤属性
     */
    public static void logUnsupported(View target, String attr) {
        // Goes through SkinLog.info, so nothing is emitted unless a SkinLog logger has been
        // installed.
        SkinLog.info("QMUISkinManager", target.getClass().getSimpleName() + " does't support " + attr);
    }
}
