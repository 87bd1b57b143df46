package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Interaction ad style 8 (AdViewFactory's style 18).
 * Its own layout is not in the tree, so it lays the ad out as InteractionAdStyle1 does.
 */
public class NativeAdStyle18 extends InteractionAdStyle1 {

    public NativeAdStyle18(Context context, ViewGroup container) {
        super(context, container);
    }
}
