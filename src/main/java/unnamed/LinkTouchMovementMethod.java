/*
 * Movement method for TextViews that lets a shared SpanTouchHandler take touches on spans first,
 * with plain scroll handling as the fallback.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private static LinkTouchMovementMethod sharedInstance;
    private static SpanTouchHandler clickHandler = new SpanTouchHandler();

    /**
     * One lazily created instance is shared by every caller.
     */
    public static MovementMethod getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new LinkTouchMovementMethod();
        }
        return sharedInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // super.onTouchEvent is never called, so LinkMovementMethod's own link clicking is
        // skipped; unconsumed events go to Touch for scrolling.
        return !clickHandler.onTouchEvent(widget, buffer, event) ? Touch.onTouchEvent(widget, buffer, event) : true;
    }
}
