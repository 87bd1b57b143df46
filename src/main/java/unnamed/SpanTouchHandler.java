/*
 * Maps touches on a TextView to ClickSpan objects in its text: a press highlights and selects the
 * span under the finger, moving off it cancels, and lifting clicks it. Between events the pressed
 * span is held only by a WeakReference, and ISpanTouchFix views are told whether a span was hit.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.textview.ISpanTouchFix;

import java.lang.ref.WeakReference;

public class SpanTouchHandler {
    private WeakReference<ClickSpan> lastSpanRef;

    /**
     * Converts the touch point to layout coordinates by removing padding and adding scroll, then
     * returns the first ClickSpan at that character offset, or null.
     */
    public ClickSpan findClickableSpan(TextView textView, Spannable text, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x = x - textView.getTotalPaddingLeft() + textView.getScrollX();
        y = y - textView.getTotalPaddingTop() + textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        float charX = x;
        ClickSpan result = null;
        try {
            int offset = layout.getOffsetForHorizontal(line, charX);
            // Touches left or right of the line's text get offset -1 instead of the nearest
            // character; an IndexOutOfBoundsException from the lookup also yields null.
            if (charX < layout.getLineLeft(line) || charX > layout.getLineRight(line)) {
                offset = -1;
            }
            ClickSpan[] spans = text.getSpans(offset, offset, ClickSpan.class);
            if (spans.length > 0) {
                result = spans[0];
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
        return result;
    }

    public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        boolean handled = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ClickSpan touched = findClickableSpan(textView, text, event);
            if (touched != null) {
                touched.setHighlighted(true);
                Selection.setSelection(text, text.getSpanStart(touched), text.getSpanEnd(touched));
                lastSpanRef = new WeakReference<>(touched);
            }
            if (textView instanceof ISpanTouchFix) {
                ((ISpanTouchFix) textView).setTouchSpanHit(touched != null);
            }
            return touched != null;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickSpan touched = findClickableSpan(textView, text, event);
            ClickSpan last = lastSpanRef != null ? lastSpanRef.get() : null;
            // Only the span pressed on ACTION_DOWN counts as hit while moving
            ClickSpan hit = null;

            // Moving off the pressed span clears its highlight and selection and forgets it, so
            // the later ACTION_UP clicks nothing.
            if (last != null && last != touched) {
                last.setHighlighted(false);
                lastSpanRef = null;
                Selection.removeSelection(text);
            } else {
                hit = last;
            }
            if (textView instanceof ISpanTouchFix) {
                ((ISpanTouchFix) textView).setTouchSpanHit(hit != null);
            }
            return hit != null;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A click happens only if the span is still remembered; a move off it or garbage
            // collection may have dropped it.
            ClickSpan last = lastSpanRef != null ? lastSpanRef.get() : null;
            if (last != null) {
                last.setHighlighted(false);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    last.onClick(textView);
                }
            } else {
                handled = false;
            }
            lastSpanRef = null;
            Selection.removeSelection(text);
            if (textView instanceof ISpanTouchFix) {
                ((ISpanTouchFix) textView).setTouchSpanHit(handled);
            }
            return handled;
        }
        // Any other action, such as ACTION_CANCEL, clears highlight and selection without clicking
        // and returns false.
        ClickSpan last = lastSpanRef != null ? lastSpanRef.get() : null;
        if (last != null) {
            last.setHighlighted(false);
        }
        if (textView instanceof ISpanTouchFix) {
            ((ISpanTouchFix) textView).setTouchSpanHit(false);
        }
        lastSpanRef = null;
        Selection.removeSelection(text);
        return false;
    }
}
