/*
 * Holds one GradientDrawable for a view and changes it in place. Each setter updates the fill,
 * corner radius, oval shape or outline, then sets that same drawable as the view's background, so
 * all earlier settings carry over. The outline colour is also stored so it can be read back.
 */
package com.torrerix.component.view;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The rounded background the Round* views draw: fill colour, corner radius or circle, and outline. */
final class RoundShape {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int strokeColor;

    RoundShape(View view) {
        this.view = view;
    }

    void setColor(int color) {
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    void setRadius(float radius) {
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    void setCircle() {
        drawable.setShape(GradientDrawable.OVAL);
        view.setBackground(drawable);
    }

    int getStrokeColor() {
        return strokeColor;
    }

    void setStrokeColor(int color) {
        strokeColor = color;
        // The outline is the screen density rounded to whole pixels and never thinner than one
        // pixel: a density of 2.75 gives 3 px, and a density that rounds to 0 still gives 1 px.
        int width = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        drawable.setStroke(width, color);
        view.setBackground(drawable);
    }
}
