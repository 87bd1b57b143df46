package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native ad style 55.
 * Its own layout is not in the tree, so it lays the ad out as NativeNewsAdView does.
 */
public class NativeAdStyle55 extends NativeNewsAdView {

    public NativeAdStyle55(Context context, ViewGroup container) {
        super(context, container);
    }
}
