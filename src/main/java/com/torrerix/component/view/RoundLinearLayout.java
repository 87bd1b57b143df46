/*
 * Gives a LinearLayout a rounded background by handing fill colour, corner radius and border
 * colour to a RoundShape owned by the view. Each setter changes that shape's single drawable and
 * sets it as the background again, so earlier settings are kept.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A linear layout on a rounded background. */
public class RoundLinearLayout extends LinearLayout {
    private final RoundShape shape = new RoundShape(this);

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The colour becomes the fill of the rounded shape instead of a plain colour background, so
     * any radius and border already set stay in place.
     */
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
