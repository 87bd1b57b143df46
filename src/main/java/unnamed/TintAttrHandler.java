/*
 * Applies a skin color to a view by its type. QMUI loading and refresh views receive only the
 * default color of the state list. Image views and compound buttons receive the whole
 * ColorStateList as a tint, through the AndroidX compat helpers. Any other view is reported as
 * unsupported for the named skin.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class TintAttrHandler extends BaseSkinAttrHandler {

    @Override
    public void applyColor(@NotNull View view, @NotNull String skinName, ColorStateList csl) {
        // A null color list leaves the view unchanged and logs nothing.
        if (csl == null) {
            return;
        }
        // For the QMUI loading view, and for the refresh view below, only csl.getDefaultColor() is
        // applied, so any state-specific colors are dropped.
        if (view instanceof QMUILoadingView) {
            ((QMUILoadingView) view).setColor(csl.getDefaultColor());
        } else if (view instanceof QMUIPullRefreshLayout.RefreshView) {
            ((QMUIPullRefreshLayout.RefreshView) view).setColorSchemeColors(csl.getDefaultColor());
        } else if (view instanceof ImageView) {
            // The compat helpers apply the full state list as a tint across API levels, not just a
            // single color.
            ImageViewCompat.setImageTintList(((ImageView) view), csl);
        } else if (view instanceof CompoundButton) {
            CompoundButtonCompat.setButtonTintList(((CompoundButton) view), csl);
        } else {
            // Reached for any view that matches none of the branches above; it is passed, with the
            // skin name, to SkinViews.logUnsupported.
            SkinViews.logUnsupported(view, skinName);
        }
    }
}
