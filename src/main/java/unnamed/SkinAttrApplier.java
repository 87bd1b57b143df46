/*
 * Adapts QMUI's skin rule handler so that subclasses receive a color. handle resolves the
 * attribute as a color from the given theme and passes it to applyAttr together with the view and
 * the attribute name.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;
import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 颜色类型对应的应用器，相对 {@link IQMUISkinRuleHandler} 额外封装了颜色类型的解析操作
 *
 */
public abstract class SkinAttrApplier implements IQMUISkinRuleHandler {

    @Override
    public final void handle(@NotNull QMUISkinManager skinManager, @NotNull View view,
                            @NotNull Resources.Theme theme, @NotNull String attrName, int attrValueRes) {
        // handle is final, so every subclass gets the resolved color; the skin manager argument is
        // not used.
        applyAttr(view, attrName, QMUIResHelper.getAttrColor(theme, attrValueRes));
    }

    /**
     * 将 View 的颜色相关属性交给该方法进行处理
     *
     * @param view             View 实例
     * @param attrName         属性名
     * @param attrValueInColor 属性值，该属性值已经被解析成了颜色值
     */
    public abstract void applyAttr(@NonNull View view, @NonNull String attrName, int attrValueInColor);
}
