package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native ad style 24 (AdViewFactory's style 46).
 * Its own layout is not in the tree, so it lays the ad out as NativeNewsAdView does.
 */
public class NativeAdStyle46 extends NativeNewsAdView {

    public NativeAdStyle46(Context context, ViewGroup container) {
        super(context, container);
    }
}
