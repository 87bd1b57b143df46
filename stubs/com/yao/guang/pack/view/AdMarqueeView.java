// Stand-in for the YaoGuang SDK's marquee light border (com.yao.guang.pack.view.AdMarqueeView, not served):
// a plain frame that keeps its style and colours; it draws no lights and runs while selected.
package com.yao.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdMarqueeView extends FrameLayout {
    private int style;
    private int[] colors;
    private int[] secondColors;

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
    }
}
