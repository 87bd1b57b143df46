package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native ad style 4 with more than one image (AdViewFactory's style 4).
 * Its own layout is not in the tree, so it lays the ad out as NativeNewsAdView does.
 */
public class NativeAdStyle4Multi extends NativeNewsAdView {

    public NativeAdStyle4Multi(Context context, ViewGroup container) {
        super(context, container);
    }
}
