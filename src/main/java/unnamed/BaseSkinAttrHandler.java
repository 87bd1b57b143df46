/*
 * Base for QMUI skin rule handlers. The final handle resolves its int argument against the given
 * theme into a ColorStateList and passes it to applyColor with the view and attr name. Subclasses
 * supply only applyColor, which decides how that color is applied to the view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;
import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

public abstract class BaseSkinAttrHandler implements IQMUISkinRuleHandler {

    @Override
    public final void handle(@NotNull QMUISkinManager skinManager, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String attr, int tintColor) {
        applyColor(view, attr, QMUIResHelper.getAttrColorStateList(view.getContext(), theme, tintColor));
    }

    public abstract void applyColor(
            @NonNull View view,
            @NonNull String attr,
            ColorStateList tintColor);
}
