package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native ad style 56.
 * Its own layout is not in the tree, so it lays the ad out as NativeNewsAdView does.
 */
public class NativeAdStyle56 extends NativeNewsAdView {

    public NativeAdStyle56(Context context, ViewGroup container) {
        super(context, container);
    }
}
