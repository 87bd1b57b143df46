/*
 * Clips the whole image to an outline. The provider reads the circle flag and the corner radius,
 * and both setters ask for the outline again.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose picture is clipped to rounded corners or to a circle. */
public class RoundImageView extends AppCompatImageView {
    private float cornerRadius;
    private boolean circle;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For a circle the radius is half the shorter side, so a 100 by 60 view gets a
                // radius of 30 and a pill shape.
                float radius = circle ? Math.min(view.getWidth(), view.getHeight()) / 2f : cornerRadius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow.
        setClipToOutline(true);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidateOutline();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidateOutline();
    }
}
