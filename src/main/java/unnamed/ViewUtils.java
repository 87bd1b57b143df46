package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Small view helpers of the ad renderers.
 */
public class ViewUtils {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Shows a container once it holds something, hides it while empty. */
    public static void updateVisibility(ViewGroup container) {
        if (container != null) {
            container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public static void detachView(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /** A marquee border runs while it is selected. */
    public static void startMarquee(View view) {
        if (view != null) {
            view.setSelected(true);
        }
    }

    public static void stopMarquee(View view) {
        if (view != null) {
            view.setSelected(false);
        }
    }
}
