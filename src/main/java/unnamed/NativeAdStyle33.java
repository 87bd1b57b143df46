package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Interaction ad style 13 (AdViewFactory's style 33).
 * Its own layout is not in the tree, so it lays the ad out as InteractionAdStyle1 does.
 */
public class NativeAdStyle33 extends InteractionAdStyle1 {

    public NativeAdStyle33(Context context, ViewGroup container) {
        super(context, container);
    }
}
