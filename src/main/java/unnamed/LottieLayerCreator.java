/*
 * Callback that turns a Lottie drawable and a base layer into drawable content, or returns null
 * when it produces none.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LottieLayerCreator {
    @Nullable
    Content createLayer(final LottieDrawable drawable, final BaseLayer layer);
}
