/*
 * Gives a RelativeLayout a rounded background by passing fill colour and corner radius to a
 * RoundShape owned by the view. Both setters change the same drawable, so a colour set after a
 * radius keeps the rounded corners.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A relative layout on a rounded background. */
public class RoundRelativeLayout extends RelativeLayout {
    private final RoundShape shape = new RoundShape(this);

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setRadius(int radius) {
        shape.setRadius(radius);
    }
}
