package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import org.jetbrains.annotations.NotNull;

public abstract class BaseSkinAttrHandler implements SkinAttrHandler {

    /**
     * Final, so subclasses only ever receive the ColorStateList resolved from tintColor against
     * the view's context and theme.
     */
    @Override
    public final void apply(@NotNull QMUISkinManager skinManager, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String attr, int tintColor) {
        applyColor(view, attr, ColorResolver.resolve(view.getContext(), theme, tintColor));
    }

    public abstract void applyColor(
            @NonNull View view,
            @NonNull String attr,
            ColorStateList tintColor);
}
