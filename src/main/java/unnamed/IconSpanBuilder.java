package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Builder utility for constructing {@link CharSequence} with left and/or right icons
 * using {@link OffsetDrawableSpan}. Supports multiple configuration helpers:
 *
 * <ul>
 *   <li>Single icon (left or right)</li>
 *   <li>Left and right icons with padding</li>
 *   <li>Icon side chosen by a boolean flag</li>
 *   <li>With or without anchor view</li>
 * </ul>
 *
 * <p>All methods are static helpers.</p>
 */
public class IconSpanBuilder {

    /**
     * Constructs a {@link CharSequence} with optional left and/or right icons using {@link OffsetDrawableSpan}.
     *
     * @param text          Base text.
     * @param leftPadding   Padding passed to the left icon span.
     * @param leftDrawable  Icon to show before the text.
     * @param leftSpanFlag  Value passed with the anchor view to the left icon span.
     * @param rightPadding  Padding passed to the right icon span.
     * @param rightDrawable Icon to show after the text.
     * @param rightSpanFlag Value passed with the anchor view to the right icon span.
     * @param iconSize      Size passed to both icon spans.
     * @param anchorView    Optional view passed to the icon spans.
     * @return The resulting spannable text with icon spans, or the text itself if no icon is given.
     */
    public static CharSequence buildIconText(
            CharSequence text,
            int leftPadding,
            Drawable leftDrawable, int leftSpanFlag,
            int rightPadding,
            Drawable rightDrawable, int rightSpanFlag,
            int iconSize,
            @Nullable View anchorView
    ) {
        boolean hasLeft = leftDrawable != null;
        boolean hasRight = rightDrawable != null;

        if (!hasLeft && !hasRight) return text;

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (hasLeft) {
            leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
            ssb.append("[icon]");

            int start = ssb.length();
            OffsetDrawableSpan span = new OffsetDrawableSpan(
                    leftDrawable, -100, 0,
                    leftPadding, iconSize
            );
            span.setAnchorView(anchorView, leftSpanFlag);
            span.setEnabled(true);
            ssb.setSpan(span, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ssb.append(text);

        if (hasRight) {
            rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());

            int start = ssb.length();
            ssb.append("[icon]");
            int end = ssb.length();

            OffsetDrawableSpan span = new OffsetDrawableSpan(
                    rightDrawable, -100, rightPadding,
                    0, iconSize
            );
            span.setAnchorView(anchorView, rightSpanFlag);
            span.setEnabled(true);
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    /**
     * Shorthand for {@link #withLeadingIcon(boolean, int, CharSequence, Drawable, int)}.
     */
    public static CharSequence withOptionalLeadingIcon(boolean show, int padding,
                                                       CharSequence text, Drawable drawable) {
        return withLeadingIcon(show, padding, text, drawable, 0);
    }

    /**
     * Adds the icon before the text if show is true, otherwise after it.
     *
     * @param show          If true, the icon goes before the text.
     * @param padding       Padding for the icon.
     * @param text          Base text.
     * @param leadingIcon   The icon to add.
     * @param iconSize      Icon size.
     * @return Resulting character sequence.
     */
    public static CharSequence withLeadingIcon(boolean show, int padding,
                                               CharSequence text, Drawable leadingIcon, int iconSize) {
        return withConditionalIcons(show, padding, text, leadingIcon, iconSize, 0, null);
    }

    /**
     * Adds the icon before the text if show is true, otherwise after it, with an anchor view.
     *
     * @param show      Determines icon side.
     * @param padding   Padding for icon.
     * @param text      Base text.
     * @param icon      The icon to add.
     * @param spanFlag  Value passed with the anchor view to the span.
     * @param anchor    The anchor view.
     * @return Resulting character sequence.
     */
    public static CharSequence withOptionalIconAndView(boolean show, int padding,
                                                       CharSequence text, Drawable icon,
                                                       int spanFlag, @Nullable View anchor) {
        return withConditionalIcons(show, padding, text, icon, 0, spanFlag, anchor);
    }

    /**
     * Adds a conditional icon to the left or right.
     *
     * @param insertLeft   If true, inserts icon to the left; otherwise to the right.
     * @param padding      Horizontal padding.
     * @param text         Base character sequence.
     * @param icon         Icon drawable to insert.
     * @param iconSize     Icon size.
     * @param spanFlag     Value passed with the anchor view to the span.
     * @param anchor       Anchor view.
     * @return Resulting character sequence.
     */
    public static CharSequence withConditionalIcons(
            boolean insertLeft,
            int padding,
            CharSequence text,
            Drawable icon,
            int iconSize,
            int spanFlag,
            @Nullable View anchor
    ) {
        return buildIconText(
                text,
                insertLeft ? padding : 0,
                insertLeft ? icon : null,
                insertLeft ? spanFlag : 0,
                insertLeft ? 0 : padding,
                insertLeft ? null : icon,
                insertLeft ? 0 : spanFlag,
                iconSize,
                anchor
        );
    }

    /**
     * Adds icons to both sides with separate flags and an anchor view.
     */
    public static CharSequence withIconsAndView(
            CharSequence text,
            int leftPadding,
            Drawable leftIcon, int leftFlag,
            int rightPadding,
            Drawable rightIcon, int rightFlag,
            @Nullable View anchor
    ) {
        return buildIconText(text, leftPadding, leftIcon, leftFlag,
                rightPadding, rightIcon, rightFlag, 0, anchor);
    }

    /**
     * Convenience wrapper for {@link #withIconsAndPadding(CharSequence, int, Drawable, int, Drawable, int)}.
     */
    public static CharSequence withIconPair(CharSequence text,
                                            int leftPadding, Drawable leftIcon,
                                            int rightPadding, Drawable rightIcon) {
        return withIconsAndPadding(text, leftPadding, leftIcon, rightPadding, rightIcon, 0);
    }

    /**
     * Adds icons to both left and right with flags 0 and no anchor view.
     */
    public static CharSequence withIconsAndPadding(
            CharSequence text,
            int leftPadding,
            Drawable leftIcon,
            int rightPadding,
            Drawable rightIcon,
            int iconSize
    ) {
        return buildIconText(text, leftPadding, leftIcon, 0, rightPadding, rightIcon, 0, iconSize, null);
    }
}
