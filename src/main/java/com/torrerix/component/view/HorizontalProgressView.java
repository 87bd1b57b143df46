/*
 * Draws a pill-shaped track with a fill over it; progress is clamped to 0..1 and every setter
 * redraws. The paints and rect are protected so that CircleProgressView can restyle them and reuse
 * them in its own onDraw.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded bar filled in the foreground colour to {@link #getProgress()} (0 to 1) over the background colour. */
public class HorizontalProgressView extends View {
    protected final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF rect = new RectF();
    private float progress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E0E0E0"));
        fgPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setFgColor(int color) {
        fgPaint.setColor(color);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamps values out of range, so 1.5 stores 1 and -0.2 stores 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives the bar round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // Reuses the same rect, cut at the progress: a width of 200 and a progress of 0.3 make the
        // fill 60 px wide.
        rect.right = getWidth() * progress;
        canvas.drawRoundRect(rect, radius, radius, fgPaint);
    }
}
