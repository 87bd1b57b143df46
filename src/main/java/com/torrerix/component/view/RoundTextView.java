/*
 * Gives an AppCompat text view a rounded background through a RoundShape. The fill colour and
 * radius both act on that shape's one drawable.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view on a rounded background. */
public class RoundTextView extends AppCompatTextView {
    private final RoundShape shape = new RoundShape(this);

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setRadius(float radius) {
        shape.setRadius(radius);
    }

    /**
     * The int overload widens to the float call, so setRadius(12) and setRadius(12f) give the same
     * 12 px corners.
     */
    public void setRadius(int radius) {
        shape.setRadius(radius);
    }
}
