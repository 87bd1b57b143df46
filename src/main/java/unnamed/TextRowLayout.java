/*
 * Lays out a row of animated ticker characters, with one TextRowItem per column. setCharacterLists
 * must run before updateText. updateText diffs the characters now shown against the new text, then
 * retargets, inserts or blanks items. draw paints the items left to right, shifting the canvas by
 * each item's current width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.robinhood.ticker.LevenshteinUtils;
import com.robinhood.ticker.TickerAccess.CharacterList;
import com.robinhood.ticker.TickerAccess.StyleProvider;
import com.robinhood.ticker.TickerAccess.TextRowItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class TextRowLayout {
    private final StyleProvider styleProvider;
    /**
     * Stays null until setCharacterLists runs; updateText throws until then.
     */
    private CharacterList[] charLists;

    /**
     * List order is screen order from left to right; updateText inserts into and removes from this
     * list.
     */
    public final ArrayList<TextRowItem> items = new ArrayList<>();

    /**
     * The union of the characters every list supports, passed to the column diff in updateText.
     */
    private Set<Character> allChars;

    public TextRowLayout(StyleProvider styleProvider) {
        this.styleProvider = styleProvider;
    }

    /**
     * The canvas is translated cumulatively and never restored, so after the call it is shifted
     * right by getTotalAdvance().
     */
    public void draw(final Canvas canvas, final Paint paint) {
        final int n = items.size();
        for (int i = 0; i < n; i++) {
            final TextRowItem item = items.get(i);
            item.draw(canvas, paint);
            canvas.translate(item.getCurrentWidth(), 0);
        }
    }

    public void resetItems() {
        final int n = items.size();
        for (int i = 0; i < n; i++) {
            items.get(i).onAnimationEnd();
        }
    }

    public char[] getCharacters() {
        int count = items.size();
        char[] chs = new char[count];
        for (int i = 0; i < count; i++) {
            chs[i] = items.get(i).getCurrentChar();
        }
        return chs;
    }

    public void setTextSize(float textSize) {
        int n = items.size();
        for (int i = 0; i < n; i++) {
            items.get(i).setAnimationProgress(textSize);
        }
    }

    public CharacterList[] getCharLists() {
        return charLists;
    }

    /**
     * Sums the widths the items take up right now, mid-animation. getTotalWidth sums each item's
     * minimum required width instead.
     */
    public float getTotalAdvance() {
        float advance = 0;
        int n = items.size();
        for (int i = 0; i < n; i++) {
            advance += items.get(i).getCurrentWidth();
        }
        return advance;
    }

    public float getTotalWidth() {
        float width = 0f;
        int n = items.size();
        for (int i = 0; i < n; i++) {
            width += items.get(i).getMinimumRequiredWidth();
        }
        return width;
    }

    public void setCharacterLists(String... charLists) {
        // Rebuilding replaces every list and pushes the new set to the existing items, so all
        // items share it.
        this.charLists = new CharacterList[charLists.length];
        for (int i = 0; i < charLists.length; i++) {
            this.charLists[i] = new CharacterList(charLists[i]);
        }

        allChars = new HashSet<>();
        for (int i = 0; i < charLists.length; i++) {
            allChars.addAll(this.charLists[i].getSupportedCharacters());
        }

        for (TextRowItem item : items) {
            item.setCharacterLists(this.charLists);
        }
    }

    public void updateText(char[] textChars) {
        if (charLists == null) throw new IllegalStateException("Need to call #setCharacterLists first.");
        int i = 0;
        // Items with zero current width are dropped before diffing. The index advances only when
        // nothing is removed, because a removal shifts the next item into position i.
        while (i < items.size()) {
            if (items.get(i).getCurrentWidth() > 0f) {
                i++;
            } else {
                items.remove(i);
            }
        }

        // Yields one action per column, mapping the characters now shown to the new text.
        final int[] diffArray = LevenshteinUtils.computeColumnActions(getCharacters(), textChars, allChars);

        // Actions: 0 keeps the item, 1 inserts a new item, 2 clears the item.
        int currIdx = 0;
        int textIdx = 0;
        i = 0;
        // textIdx advances only on actions 0 and 1, while currIdx advances on every action. For
        // example, actions {0,1,0} with items showing a and c and new text "abc" retarget the
        // first item to a, insert a new item at index 1 targeting b, and retarget the old c item
        // to c.
        while (i < diffArray.length) {
            switch (diffArray[i]) {
                case 0: {
                    items.get(currIdx).setTargetChar(textChars[textIdx]);
                    currIdx++;
                    textIdx++;
                    break;
                }
                case 1: {
                    items.add(currIdx, new TextRowItem(charLists, styleProvider));
                    items.get(currIdx).setTargetChar(textChars[textIdx]);
                    currIdx++;
                    textIdx++;
                    break;
                }
                case 2: {
                    // A cleared item stays in the list, targets '\0' and consumes no text
                    // character. A later updateText removes it once its width is zero.
                    items.get(currIdx).setTargetChar('\0');
                    currIdx++;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Unknown action: " + diffArray[i]);
                }
            }
            i++;
        }
    }
}
