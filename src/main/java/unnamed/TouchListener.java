/*
 * Touch callback; the boolean result is the implementer's answer for the event.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent event);
}
