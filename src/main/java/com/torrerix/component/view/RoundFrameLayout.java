/*
 * A frame layout that hands its fill colour and corner radius to a shape bound to it;
 * RoundEditTextOld and EditTvAttrView build on it.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A frame layout on a rounded background. */
public class RoundFrameLayout extends FrameLayout {
    private final RoundShape shape = new RoundShape(this);

    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Bypasses the view's own background colour.
        shape.setColor(color);
    }

    public void setRadius(int radius) {
        shape.setRadius(radius);
    }
}
