package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for D's SlideLayout (not served by any registry): the first child is the row, the second the
 * action behind it; a horizontal swipe (or {@link #setOpen}) slides the row aside to show the action.
 */
public class SlideLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private boolean open;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open, boolean withAnim) {
        this.open = open;
        if (getChildCount() < 2) {
            return;
        }
        View row = getChildAt(0);
        float shift = open ? -getChildAt(1).getWidth() : 0f;
        if (withAnim) {
            row.animate().translationX(shift);
        } else {
            row.setTranslationX(shift);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                setOpen(dx < 0, true);
            }
        }
        return true;
    }
}
