/*
 * An edit text that sends its fill colour and corner radius to a shape bound to it, rather than to
 * the view's own background colour.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text on a rounded background. */
public class RoundEditText extends AppCompatEditText {
    /**
     * Built after the super constructor has run.
     */
    private final RoundShape shape = new RoundShape(this);

    public RoundEditText(Context context) {
        super(context);
    }

    public RoundEditText(Context context, AttributeSet attrs) {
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
