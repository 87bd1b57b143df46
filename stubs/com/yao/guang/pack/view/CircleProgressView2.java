// Stand-in for the YaoGuang SDK's round countdown ring (com.yao.guang.pack.view.CircleProgressView2, not
// served): a plain view that keeps its colour, width and progress (0 to 1) and the animator that drives
// it; it draws no ring.
package com.yao.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView2 extends View {
    private int processColor;
    private float processWidth;
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProcessColor(int color) {
        processColor = color;
    }

    public void setProcessWidth(float width) {
        processWidth = width;
    }

    public void updateProcess(float process) {
        this.process = process;
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }
}
