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
import com.qmuiteam.qmui.skin.QMUISkinManager;

public class SkinViews {

    /**
     * One shared instance, used by every applyWithDefault call on any view.
     */
    public static SkinSet defaultSkin = SkinSet.createDefault();

    /**
     * 应用默认皮肤值
     */
    @MainThread
    public static void applyWithDefault(@NonNull View view, SkinSetter skinSetter) {
        // The setter receives defaultSkin before its value is read and tagged, and apply() runs
        // only after the view has been refreshed.
        skinSetter.set(defaultSkin);
        setSkinValue(view, defaultSkin.getValue());
        defaultSkin.apply();
    }

    /**
     * 通用方式设置皮肤
     */
    public static void applySkin(@NonNull View view, SkinSet skinSet) {
        setSkinValue(view, skinSet.getValue());
    }

    /**
     * 本质上在做2件事: 更新皮肤值 - 刷新皮肤
     */
    public static void setSkinValue(@NonNull View view, String skin) {
        // The tag is written first so that the refresh below sees the new value.
        view.setTag(R.id.qmui_skin_value, skin);
        refreshSkin(view);
    }

    public static void setInterceptDispatch(@NonNull View target, boolean intercept) {
        // Stored only as a view tag, replacing any earlier value.
        target.setTag(R.id.qmui_skin_intercept_dispatch, intercept);
    }

    /**
     * 按 RecyclerView 当前的皮肤应用
     */
    public static void applyRecyclerViewSkin(@NonNull RecyclerView recyclerView, RecyclerSkinApplier applier) {
        QMUISkinManager.u3007Obbzy skinInfo = QMUISkinManager.〇8〇0bbzy(recyclerView);
        // If the RecyclerView has no skin info, nothing is applied.
        if (null != skinInfo) {
            QMUISkinManager.〇O8O00oo〇bbzy(skinInfo.O8〇oO8〇88bbzy, recyclerView.getContext()).o8o0bbzy(recyclerView, applier, skinInfo.〇Ooobbzy);
        }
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
        // Does nothing when the reference has no skin info or when the target's info already
        // equals it.
        QMUISkinManager.u3007Obbzy referenceInfo = QMUISkinManager.〇8〇0bbzy(reference);
        // 无信息
        if (referenceInfo == null) {
            return;
        }
        // 目标已皮肤最新
        if (referenceInfo.equals(QMUISkinManager.〇8〇0bbzy(targetView))) {
            return;
        }
        // 通用皮肤管理器
        QMUISkinManager.〇O8O00oo〇bbzy(referenceInfo.O8〇oO8〇88bbzy, targetView.getContext()).OO〇8bbzy(targetView, referenceInfo.〇Ooobbzy);
    }

    public static void setDefaultAttrProvider(@NonNull View target, DefaultAttrProvider provider) {
        target.setTag(R.id.qmui_skin_default_attr_provider, provider);
    }

    /**
     * 刷新皮肤
     */
    public static void refreshSkin(@NonNull View view) {
        // 取view的皮肤信息
        QMUISkinManager.u3007Obbzy skinInfo = QMUISkinManager.〇8〇0bbzy(view);
        // 皮肤管理器 - 应用到View上
        if (null != skinInfo) {
            QMUISkinManager.〇O8O00oo〇bbzy(skinInfo.O8〇oO8〇88bbzy, view.getContext())
                    .o〇0〇8o〇bbzy(view, skinInfo.〇Ooobbzy);
        }
    }

    /**
     * 获取当前的皮肤索引
     */
    public static int getSkinIndex(@NonNull View view) {
        QMUISkinManager.u3007Obbzy skinInfo = QMUISkinManager.〇8〇0bbzy(view);
        if (skinInfo != null) {
            return skinInfo.〇Ooobbzy;
        } else {
            // -1 means the view has no skin info.
            return -1;
        }
    }

    /**
     * 获取 View 当前皮肤对应的 Theme, 无皮肤时取 Context 的 Theme
     */
    public static Resources.Theme getSkinTheme(@NonNull View view) {
        QMUISkinManager.u3007Obbzy skinInfo = QMUISkinManager.〇8〇0bbzy(view);
        // 存在, 且索引不为负
        if (skinInfo != null && skinInfo.〇Ooobbzy >= 0) {
            return QMUISkinManager.〇O8O00oo〇bbzy(skinInfo.O8〇oO8〇88bbzy, view.getContext())
                    .O〇〇〇obbzy(skinInfo.〇Ooobbzy); // 获取指定的主题
        } else {
            return view.getContext().getTheme();
        }
    }

    @Nullable
    public static Drawable resolveDrawable(@NonNull View view, int attr) {
        // Resolved against the view's skin theme, so the result follows its current skin and falls
        // back to the Context theme when there is none.
        return ColorResolver.resolveDrawable(
                view.getContext(),
                getSkinTheme(view),
                attr
        );
    }

    public static ColorStateList resolveColorStateList(@NonNull View view, int attr) {
        return ColorResolver.resolveColorStateList(
                view.getContext(),
                getSkinTheme(view),
                attr
        );
    }

    /**
     * 将Color Attr值转换为Color的int值, 受皮肤Theme影响
     */
    public static int resolveColor(@NonNull View view, int attr) {
        // Unlike the two methods above, no Context is passed; only the theme is used.
        return ColorResolver.resolveColor(getSkinTheme(view), attr);
    }

    /**
     * 获取 View 上设置的皮肤监听器
     */
    @Nullable
    public static SkinApplyListener getSkinApplyListener(@NonNull View view) {
        Object listener = view.getTag(R.id.qmui_skin_apply_listener);
        // Any other tag type, or no tag at all, yields null.
        if (listener instanceof SkinApplyListener) {
            return ((SkinApplyListener) listener);
        }
        return null;
    }

    /**
     * View 设置皮肤监听器
     */
    public static void setSkinApplyListener(@NonNull View target, @Nullable SkinApplyListener listener) {
        // Passing null clears the listener.
        target.setTag(R.id.qmui_skin_apply_listener, listener);
    }

    /**
     * 记录不支持的皮肤属性
     */
    public static void logUnsupported(View target, String attr) {
        // Goes through SkinLog.info, so nothing is logged until a logger has been set.
        SkinLog.info("QMUISkinManager", target.getClass().getSimpleName() + " does't support " + attr);
    }
}
