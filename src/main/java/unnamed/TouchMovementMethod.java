/*
 * Scrolling movement method that lets a shared SpanTouchHandler take each touch first and falls
 * back to the platform's Touch scrolling.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class TouchMovementMethod extends ScrollingMovementMethod {
    private static SpanTouchHandler clickHandler = new SpanTouchHandler();

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new TouchMovementMethod();
        }
        return sInstance;
    }

    private static TouchMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        // Short-circuit or: Touch.onTouchEvent runs only when the handler returns false.
        return clickHandler.onTouchEvent(widget, text, event)
                || Touch.onTouchEvent(widget, text, event);
    }
}
