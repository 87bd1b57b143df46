// Stand-in for SlideLayout (com.d.lib:slidelayout, served only from JitPack): a row whose content slides
// aside to show the actions laid under it. Only the members the app calls.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlideLayout extends FrameLayout {
    private boolean open;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        return open;
    }

    /** Opens (content slid left by the width of the actions, the last child) or closes the row. */
    public void setOpen(boolean open, boolean withAnim) {
        this.open = open;
        if (getChildCount() < 2) {
            return;
        }
        View content = getChildAt(0);
        float x = open ? -getChildAt(getChildCount() - 1).getWidth() : 0f;
        if (withAnim) {
            content.animate().translationX(x).start();
        } else {
            content.setTranslationX(x);
        }
    }
}
