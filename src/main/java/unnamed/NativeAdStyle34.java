package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native ad style 12 (AdViewFactory's style 34).
 * Its own layout is not in the tree, so it lays the ad out as NativeNewsAdView does.
 */
public class NativeAdStyle34 extends NativeNewsAdView {

    public NativeAdStyle34(Context context, ViewGroup container) {
        super(context, container);
    }
}
