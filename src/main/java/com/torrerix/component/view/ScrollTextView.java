/*
 * Puts one TextView, made in the constructor, inside a ScrollView, so text taller than the view
 * can scroll. Callers reach that text through getTextView(). Background colour and radius go to a
 * RoundShape, as in the other Round views.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

/** A text that scrolls when it is longer than its box, on a rounded background. */
public class ScrollTextView extends ScrollView {
    private final RoundShape shape = new RoundShape(this);
    private final TextView textView;

    public ScrollTextView(Context context) {
        // Delegating here means both constructors add the inner text view.
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        // Full width with its own height, so the child grows with its text and scrolls once it is
        // taller than this view.
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setRadius(int radius) {
        shape.setRadius(radius);
    }
}
