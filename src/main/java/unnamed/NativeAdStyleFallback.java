package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The native ad style of a style number AdViewFactory does not list.
 * Its own layout is not in the tree, so it lays the ad out as NativeNewsAdView does.
 */
public class NativeAdStyleFallback extends NativeNewsAdView {

    public NativeAdStyleFallback(Context context, ViewGroup container) {
        super(context, container);
    }
}
