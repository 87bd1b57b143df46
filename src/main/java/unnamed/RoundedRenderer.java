/*
 * Draws a bitmap scaled into a stored bounds rectangle. With a zero radius it draws a plain scaled
 * image; otherwise it draws through a bitmap shader clipped to a rounded rectangle. A radius
 * change or updateBounds clears the cached shader, and drawLayer rebuilds it when it is missing or
 * the bitmap differs. Bounds start empty, so they must be set before the first useful draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedRenderer implements BitmapRenderer {
    private float radius;
    private Shader shader;
    private Bitmap shaderBitmap;
    private final RectF actualBounds = new RectF();

    public RoundedRenderer(@FloatRange(from = 0) float radius) {
        applyRadius(radius);
    }

    /**
     * Negative radii are clamped to 0; for example, -3 becomes 0 and selects the plain drawBitmap
     * path. An unchanged value keeps the cached shader.
     */
    private void applyRadius(@FloatRange(from = 0) float newRadius) {
        newRadius = Math.max(0, newRadius);
        if (newRadius != this.radius) {
            this.radius = newRadius;
            shader = null;
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0f) {
            canvas.drawBitmap(bitmap, null, actualBounds, paint);
        } else {
            // The shader is built from this draw's bitmap and then reused until the bitmap, bounds
            // or radius change.
            if (shader == null || shaderBitmap != bitmap) {
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shaderBitmap = bitmap;
                // Translating and then prescaling maps bitmap pixels into the bounds as x' = left
                // + x*sx. For example, a 100x50 bitmap in bounds (10,20,210,120) gets scale 2 on
                // both axes, and pixel (100,50) lands at (210,120).
                Matrix m = new Matrix();
                m.setTranslate(actualBounds.left, actualBounds.top);
                m.preScale(actualBounds.width() / (float) bitmap.getWidth(),
                        actualBounds.height() / (float) bitmap.getHeight());
                shader.setLocalMatrix(m);
            }
            // The shader is set on the caller's paint and remains there after drawing.
            paint.setShader(shader);
            canvas.drawRoundRect(actualBounds, radius, radius, paint);
        }
    }

    @NonNull
    public RectF getBounds() {
        // Returns the internal rectangle, not a copy, so edits to it skip the shader reset that
        // updateBounds performs.
        return actualBounds;
    }

    @Override
    public void updateBounds(Rect bounds) {
        actualBounds.set(bounds);
        shader = null;
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        applyRadius(radius);
    }
}
