package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Interaction ad style 6 (AdViewFactory's style 16), the plain view of an ad with neither image nor video.
 * Its own layout is not in the tree, so it lays the ad out as InteractionAdStyle1 does.
 */
public class SimpleNativeAdView extends InteractionAdStyle1 {

    public SimpleNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }
}
