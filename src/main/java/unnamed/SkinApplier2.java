/*
 * Callback contract for applying a skin. Implementations receive the skin manager, an int
 * position, a theme, and an attribute map that may be null.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public interface SkinApplier2 {
    void applySkin(@NonNull QMUISkinManager skinManager, int pos, @NonNull Resources.Theme theme,
                          @Nullable SimpleArrayMap<String, Integer> attrs);
}
