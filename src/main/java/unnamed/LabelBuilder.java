/*
 * Mutable holder of label display settings, filled through a constructor and chained setters that
 * each store one field and return this.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class LabelBuilder{
    /**
     * Fields hold false, null, 0 or an empty label until a setter or the constructor writes them.
     */
    public boolean cancelable = false;
    public CharSequence text;
    public Drawable icon = null;
    public int textColor = 0;
    public int iconRes = 0;
    public int padding = 0;
    public int textSize = 0;
    /**
     * The constructor overwrites this default with whatever label it is given, null included.
     */
    public String label = "";
    public boolean bold = false;
    public Typeface typeface;

    /**
     * Text and label are set only here; there are no setters for them, though the public fields
     * can be written directly.
     */
    public LabelBuilder(CharSequence text, String label) {
        this.text = text;
        this.label = label;
    }

    public LabelBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public LabelBuilder setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public LabelBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public LabelBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public LabelBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public LabelBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public LabelBuilder setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public LabelBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }
}
