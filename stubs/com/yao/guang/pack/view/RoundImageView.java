// Stand-in for the YaoGuang SDK's rounded image view (com.yao.guang.pack.view.RoundImageView, not served):
// a plain image view that keeps the corner radii (or round shape) it is given.
package com.yao.guang.pack.view;

import android.content.Context;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private final int[] corners = new int[4];
    private boolean autoCircle;

    public RoundImageView(Context context) {
        super(context);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    public void setCusCorner(int topLeft, int bottomRight, int topRight, int bottomLeft) {
        corners[0] = topLeft;
        corners[1] = bottomRight;
        corners[2] = topRight;
        corners[3] = bottomLeft;
    }
}
