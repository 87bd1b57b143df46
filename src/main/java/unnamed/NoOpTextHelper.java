/*
 * Implements TextLayoutHelper with fixed neutral answers: every numeric method returns 0, both
 * boolean methods return false and getDrawable returns null, whatever the input.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class NoOpTextHelper implements TextLayoutHelper {
    @Override
    public int getOffsetFor(int adapterCount) {
        return 0;
    }

    @Override
    public int getOffsetRange(int indexInParent, int offset) {
        return 0;
    }

    @Override
    public boolean isBreakChar(char c) {
        return false;
    }

    @Override
    public int getCharWidth(char s) {
        return 0;
    }

    @Override
    public Drawable getDrawable(CharSequence overscrollHeader) {
        // Returns null for any text, so code that uses the result must check for null.
        return null;
    }

    @Override
    public int getLength(CharSequence layoutFlow) {
        return 0;
    }

    @Override
    public boolean isEnabled(int adapterCount) {
        return false;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
