// Stand-in for the YaoGuang SDK's media view holder (com.yao.guang.pack.view.media.MediaViewLayout, not
// served): a frame holding the inner layout a network's video view is put into.
package com.yao.guang.pack.view.media;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaViewLayout extends FrameLayout {
    private final FrameLayout mediaViewLayout;

    public MediaViewLayout(Context context) {
        super(context);
        mediaViewLayout = new FrameLayout(context);
        addView(mediaViewLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public FrameLayout getMediaViewLayout() {
        return mediaViewLayout;
    }
}
