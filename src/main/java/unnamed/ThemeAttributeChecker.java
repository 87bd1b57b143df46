package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;

/**
 * 针对给定主题检查资源 ID。
 */
public interface ThemeAttributeChecker {
    /**
     * @param resId 要检查的资源 ID。
     * @param theme 要检查的主题实例。
     */
    boolean hasAttribute(int resId, @NonNull Resources.Theme theme);
}
