package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A circle with a fill colour and an outline, holding the views laid over it. */
public class RoundCircleView extends FrameLayout {
    private final RoundShape shape = new RoundShape(this);

    public RoundCircleView(Context context) {
        this(context, null);
    }

    public RoundCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCircle();
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    public int getStrokeColor() {
        return shape.getStrokeColor();
    }

    public void setStrokeColor(int color) {
        shape.setStrokeColor(color);
    }
}
