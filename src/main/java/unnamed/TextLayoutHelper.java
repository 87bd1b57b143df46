/*
 * Declares the text-measuring queries a layout needs, such as character breaks and widths, text
 * lengths, offsets and a drawable, with no implementation here.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface TextLayoutHelper {
    int getOffsetFor(int adapterCount);

    int getOffsetRange(int indexInParent, int offset);

    boolean isBreakChar(char c);

    int getCharWidth(char s);

    Drawable getDrawable(CharSequence overscrollHeader);

    int getLength(CharSequence layoutFlow);

    boolean isEnabled(int adapterCount);

    int getCount();
}
