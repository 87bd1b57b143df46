/*
 * Keeps a shape bound to this layout and sends the fill colour, radius and border colour to it;
 * setBackgroundColor goes to the shape instead of the view's own colour.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A constraint layout on a rounded background. */
public class RoundConstraintLayout extends ConstraintLayout {
    /**
     * Built after the super constructor has run, in both constructors.
     */
    private final RoundShape shape = new RoundShape(this);

    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setRadius(int radius) {
        shape.setRadius(radius);
    }

    public void setBorderColor(int color) {
        shape.setStrokeColor(color);
    }
}
