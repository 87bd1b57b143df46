/*
 * An ImageSpan that draws its drawable shifted right by the left offset and down by the top
 * offset. It also widens its reported size by the left and right offsets. When disabled it keeps
 * its width but skips drawing, and it invalidates the anchor view so the change is redrawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

public class OffsetDrawableSpan extends ImageSpan {

    private int leftOffset = 0;
    private int rightOffset = 0;
    private int topOffset = 0;
    private View anchorView;
    private int anchorFlags;
    private boolean enabled = true;

    public OffsetDrawableSpan(Drawable drawable, int verticalAlignment, int left, int right) {
        this(drawable, verticalAlignment, left, right, 0);
    }

    public OffsetDrawableSpan(Drawable drawable, int verticalAlignment, int left, int right, int top) {
        super(drawable, verticalAlignment);
        this.leftOffset = left;
        this.rightOffset = right;
        this.topOffset = top;
    }

    /** The view this span is shown in: its drawable redraws there; the flags are kept with it. */
    public void setAnchorView(View view, int flags) {
        this.anchorView = view;
        this.anchorFlags = flags;
        // Setting the view as the drawable's callback lets an animated or changing drawable redraw
        // that view.
        getDrawable().setCallback(view);
    }

    /** A span that is not enabled keeps its room but draws nothing. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (anchorView != null) {
            anchorView.invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        if (!enabled) {
            return;
        }
        // Saving and restoring around the translate keeps the top offset from shifting text drawn
        // after this span.
        canvas.save();
        canvas.translate(0, topOffset);
        super.draw(canvas, text, start, end, x + leftOffset, top, y, bottom, paint);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
            int start, int end,
            Paint.FontMetricsInt fm) {

        // With no horizontal offsets, the superclass size is returned unchanged.
        if (leftOffset == 0 && rightOffset == 0) {
            return super.getSize(paint, text, start, end, fm);
        }

        // The superclass is still called so it fills fm with the drawable's vertical metrics; only
        // the width is replaced. For example, a left offset of 4, a right offset of 6 and a
        // drawable 20 wide give a size of 30.
        super.getSize(paint, text, start, end, fm);
        return leftOffset + getDrawable().getIntrinsicWidth() + rightOffset;
    }

}
