/*
 * Measures and draws a single icon, a single text line, or both side by side or stacked, into a
 * box whose top-left corner is the canvas origin. Settings are collected on the nested builder,
 * and build() copies them into a new instance. The constructor creates the paint, sets the icon's
 * bounds and works out contentWidth and contentHeight once. draw() reuses those values to place
 * each part and never measures the box again, so changing text, icon, spacing or layout fields
 * afterwards leaves the stored size stale.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class IconTextDrawable {
    public int startPadding;
    public int textSize;
    public Typeface typeface;
    public int extraPadding;
    public final String text;
    public Drawable icon;
    public int endPadding;
    public boolean boldText;
    public Paint paint;
    /**
     * contentWidth and contentHeight hold the size of the icon plus text in pixels, with padding
     * not included; both stay 0 when there is neither text nor an icon.
     */
    public float contentWidth;
    public float contentHeight;
    public int spacing;
    public int topPadding;
    public int gravity;
    public int bottomPadding;
    public boolean iconAtEnd;
    public TimeInterpolator interpolator;
    public int contentPadding;
    public int iconMode;
    public int layoutMode;

    private IconTextDrawable(Builder builder) {
        // A null or zero-length string is stored as null, so every later branch treats the text as
        // absent.
        this.text = builder.text != null && builder.text.length() > 0 ? builder.text : null;
        this.startPadding = builder.startPadding;
        this.textSize = builder.textSize;
        this.typeface = builder.typeface;
        this.extraPadding = builder.extraPadding;
        this.icon = builder.icon;
        this.endPadding = builder.endPadding;
        this.boldText = builder.boldText;
        this.spacing = builder.spacing;
        this.topPadding = builder.topPadding;
        this.gravity = builder.gravity;
        this.bottomPadding = builder.bottomPadding;
        this.contentPadding = builder.contentPadding;
        this.layoutMode = builder.layoutMode;
        this.iconAtEnd = builder.iconAtEnd;
        this.interpolator = builder.interpolator;
        this.iconMode = builder.iconMode;

        // The paint gets only anti-aliasing, the typeface and the size; its font metrics then
        // decide the text height used for layout.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);

        // ascent is negative and descent positive, so descent - ascent is the full line height;
        // for example ascent -28 and descent 8 give a height of 36.
        Paint.FontMetrics metrics = paint.getFontMetrics();

        if (icon != null && text != null) {
            // The bounds start at the origin, so draw() places the icon by translating the canvas
            // rather than by moving its bounds.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            // Only LAYOUT_HORIZONTAL puts the two side by side; any other value, including the
            // default 1, stacks them.
            if (layoutMode == Builder.LAYOUT_HORIZONTAL) {
                // With a 24 px icon, spacing 8 and text measuring 60 px, the width is 92, and the
                // height is the taller of the icon and the text line.
                contentWidth = icon.getIntrinsicWidth() + spacing + paint.measureText(text);
                contentHeight = Math.max(metrics.descent - metrics.ascent, icon.getIntrinsicHeight());
            } else {
                // When stacked, the wider part sets the width and the heights add up with the
                // spacing between them.
                contentWidth = Math.max(icon.getIntrinsicWidth(), paint.measureText(text));
                contentHeight = metrics.descent - metrics.ascent + spacing + icon.getIntrinsicHeight();
            }

        } else if (icon != null) {
            // An icon on its own takes its intrinsic size, which becomes the whole content box.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            contentWidth = icon.getIntrinsicWidth();
            contentHeight = icon.getIntrinsicHeight();
        } else if (text != null) {
            // Text on its own is as wide as its measured run and as tall as one line.
            contentWidth = paint.measureText(text);
            contentHeight = metrics.descent - metrics.ascent;
        }

    }

    /**
     * Draws into the content box starting at the current canvas origin, so the caller must
     * translate the canvas first to apply any padding or gravity. Each icon draw sits between
     * save() and restore(), so the icon's translation does not shift the text drawn after it.
     */
    public void draw(Canvas canvas) {
        if (text != null && icon != null) {
            if (layoutMode == Builder.LAYOUT_HORIZONTAL) {
                if (iconAtEnd) {
                    // The baseline is set so the line is centred vertically. With contentHeight
                    // 48, ascent -28 and descent 8, the text top is (48 - 36) / 2 = 6 and the
                    // baseline is 6 + 28 = 34.
                    canvas.drawText(text, 0, (contentHeight - paint.descent() + paint.ascent()) / 2 - paint.ascent(), paint);

                    canvas.save();
                    // The icon is pushed to the right edge and centred on the height of the box.
                    canvas.translate(contentWidth - icon.getIntrinsicWidth(), (contentHeight - icon.getIntrinsicHeight()) / 2);
                    icon.draw(canvas);
                    canvas.restore();

                } else {
                    canvas.save();
                    canvas.translate(0, (contentHeight - icon.getIntrinsicHeight()) / 2);
                    icon.draw(canvas);
                    canvas.restore();

                    // The text starts just past the icon and the gap, using the same centred
                    // baseline as the icon-at-end case.
                    canvas.drawText(text, icon.getIntrinsicWidth() + spacing, (contentHeight - paint.descent() + paint.ascent()) / 2 - paint.ascent(), paint);
                }

            } else {
                // The text run is measured here so each stacked part can be centred across the
                // width of the box.
                float textWidth = paint.measureText(text);

                if (iconAtEnd) {
                    // With the icon at the end, the text sits on top: a baseline of -ascent puts
                    // its top at y = 0.
                    canvas.drawText(text, (contentWidth - textWidth) / 2, -paint.ascent(), paint);

                    canvas.save();
                    // The icon sits centred at the bottom, so its top is contentHeight minus its
                    // own height.
                    canvas.translate((contentWidth - icon.getIntrinsicWidth()) / 2, contentHeight - icon.getIntrinsicHeight());
                    icon.draw(canvas);
                    canvas.restore();
                } else {
                    canvas.save();
                    canvas.translate((contentWidth - icon.getIntrinsicWidth()) / 2, 0);
                    icon.draw(canvas);
                    canvas.restore();

                    // With the icon first, the text takes the bottom of the box: its baseline sits
                    // at contentHeight minus the descent.
                    canvas.drawText(text, (contentWidth - textWidth) / 2, contentHeight - paint.descent(), paint);
                }
            }

        } else if (icon != null) {
            // An icon on its own is drawn straight at its origin-based bounds with no translation.
            icon.draw(canvas);
        } else if (text != null) {
            // A baseline of -ascent puts the top of the line at y = 0.
            canvas.drawText(text, 0, -paint.ascent(), paint);
        }
    }

    public int getStartPadding() {
        return startPadding;
    }

    public int getSpacing() {
        return spacing;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isBoldText() {
        return boldText;
    }

    public int getExtraPadding() {
        return extraPadding;
    }

    public String getText() {
        return text;
    }

    public int getGravity() {
        return gravity;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getEndPadding() {
        return endPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public int getContentPadding() {
        return contentPadding;
    }

    public static class Builder {
        /**
         * These two constants are the values the constructor and draw() compare layoutMode
         * against.
         */
        public static final int LAYOUT_VERTICAL = 1;
        public static final int LAYOUT_HORIZONTAL = 2;

        public int startPadding;
        public int textSize;
        public Typeface typeface;
        public int extraPadding = 0;
        public String text;
        public Drawable icon;
        public int endPadding = 0;
        public boolean boldText = false;
        public int spacing;
        public int topPadding;
        public int gravity = 0x00;
        public int bottomPadding = 0;
        public int contentPadding;
        /**
         * The default of 1 is LAYOUT_VERTICAL, so text and icon stack unless
         * setLayoutMode(LAYOUT_HORIZONTAL) is called.
         */
        public int layoutMode = 0x01;
        public boolean iconAtEnd = false;
        public TimeInterpolator interpolator = AnimationInterpolators.DEFAULT_INTERPOLATOR;
        public int iconMode = 0x02;

        public Builder setTopPadding(int px) {
            this.topPadding = px;
            return this;
        }

        public Builder setInterpolator(TimeInterpolator val) {
            this.interpolator = val;
            return this;
        }

        public Builder setSpacing(int px) {
            this.spacing = px;
            return this;
        }

        public Builder setStartPadding(int px) {
            this.startPadding = px;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setExtraPadding(int px) {
            this.extraPadding = px;
            return this;
        }


        public Builder setIconMode(int mode) {

            this.iconMode = mode;
            return this;

        }

        public Builder setContentPadding(int px) {
            this.contentPadding = px;
            return this;
        }

        public Builder setBoldText(boolean boldText) {
            this.boldText = boldText;
            return this;
        }

        public Builder setLayoutMode(int mode) {
            this.layoutMode = mode;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setIcon(@Nullable final Drawable drawable) {
            // mutate() gives this drawable its own state. Setting its bounds in the constructor
            // then leaves other drawables loaded from the same resource unaffected.
            this.icon = drawable == null ? null : drawable.mutate();
            return this;
        }

        public Builder setEndPadding(int px) {
            this.endPadding = px;
            return this;
        }

        public Builder setBottomPadding(int px) {
            this.bottomPadding = px;
            return this;
        }

        public Builder setIconAtEnd(boolean iconAtEnd) {
            this.iconAtEnd = iconAtEnd;
            return this;
        }

        /**
         * The builder can be reused; each call measures anew and builds a separate instance from
         * the current settings.
         */
        public IconTextDrawable build() {
            return new IconTextDrawable(this);
        }
    }
}
