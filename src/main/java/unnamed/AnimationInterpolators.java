package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class AnimationInterpolators {
    /** The interpolator an animator uses when none is set. */
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private AnimationInterpolators() {
    }
}
