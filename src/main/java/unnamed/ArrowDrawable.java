/*
 * Draws a downward-pointing arrow filled with the inherited paint: a triangular head at the bottom
 * and a straight shaft reaching the top edge. The outline is cached and rebuilt only when the
 * bounds size changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends SolidColorDrawable {
    private Path path = new Path();

    /**
     * Starts at 0x0, so the first draw with non-empty bounds builds the path; with empty bounds
     * the empty path is drawn.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (cachedWidth != width || cachedHeight != height) {
            // Shaft width scales with the width in integer math. For width 225: r = 30, e ≈ 21.2,
            // d ≈ 42.4.
            int r = 30 * width / 225;
            path.reset();
            float e = (float) (r * Math.sin(Math.PI / 4));
            float d = (float) (r / Math.sin(Math.PI / 4));
            // The outline starts at the tip (bottom centre), runs up the left barb into the shaft,
            // across the top, and back down the right side.
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(e, height / 2 - e);
            path.lineTo(width / 2 - r / 2, height - d - r / 2);
            path.lineTo(width / 2 - r / 2, 0);
            path.lineTo(width / 2 + r / 2, 0);
            path.lineTo(width / 2 + r / 2, height - d - r / 2);
            path.lineTo(width - e, height / 2 - e);
            path.lineTo(width, height / 2);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
