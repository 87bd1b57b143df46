/*
 * Turns the parent's bar into a ring. It reuses the parent's clamped progress, its two paints and
 * its rect, and switches both paints to round-capped strokes. Its onDraw replaces the bar with two
 * arcs on one oval, and setting either angle redraws.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * An arc from {@link #getStartAngle()} over {@link #getSweepAngle()} degrees (a whole ring by default) drawn
 * in the background colour, with the part up to {@link #getProgress()} in the foreground colour.
 */
public class CircleProgressView extends HorizontalProgressView {
    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 starts the ring at twelve.
     */
    private float startAngle = -90;
    private float sweepAngle = 360;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels, for example 16 px at density 2.
        float width = 8 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{bgPaint, fgPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view; the oval follows width
        // and height, so a view that is not square gets an ellipse.
        float inset = bgPaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(rect, startAngle, sweepAngle, false, bgPaint);
        // With sweep 360 and progress 0.25 the foreground spans 90 degrees, from twelve to three
        // o'clock.
        canvas.drawArc(rect, startAngle, sweepAngle * getProgress(), false, fgPaint);
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }
}
