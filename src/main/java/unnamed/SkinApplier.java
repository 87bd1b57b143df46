/*
 * Contract for applying the current skin to a view, given the QMUI skin manager, an integer mode
 * and the theme to resolve against.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public interface SkinApplier {

    void apply(@NonNull View view, @NonNull QMUISkinManager skinManager, int mode, @NonNull Resources.Theme theme);
}
