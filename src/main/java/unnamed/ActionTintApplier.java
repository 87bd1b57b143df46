/*
 * Skin attribute handler that sets the color state list as the more-action background on
 * QMUIQQFaceView targets and logs every other view as unsupported.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class ActionTintApplier extends BaseSkinAttrHandler {
    @Override
    public void applyColor(@NotNull View view, @NotNull String propertyName, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionBgColor(colorStateList);
        } else {
            SkinViews.logUnsupported(view, propertyName);
        }
    }
}
