/*
 * Applies a skin attribute by setting the view's alpha from the float argument; the string value
 * is ignored.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public class AlphaProperty extends SkinAttrApplier2 {
    @Override
    public void applyValue(@NotNull View target, @NotNull String value, float alpha) {
        target.setAlpha(alpha);
    }
}
