package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Class for taking snapshots of views to images
 */
public class ViewCapture {

    private static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    // Scratch canvas used for drawing views
    private static final Canvas scratchCanvas = new Canvas();

    // Prevent instantiation
    private ViewCapture() {
    }

    /**
     * @param view A view from which you want to take a screenshot
     * @return The captured screenshot
     */
    public static Bitmap captureView(View view) {
        // An ImageView with a BitmapDrawable returns the drawable's own bitmap, not a render of
        // the view.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
                return bmpDrawable.getBitmap();
            }
        }

        view.clearFocus();
        // A zero width or height, as before layout, makes createBitmap throw
        // IllegalArgumentException, so such a view yields no bitmap.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bmp = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (bmp != null) {
            // The static canvas is shared; the lock keeps concurrent captures from swapping its
            // bitmap mid-draw.
            synchronized (scratchCanvas) {
                scratchCanvas.setBitmap(bmp);
                view.draw(scratchCanvas);
                scratchCanvas.setBitmap(null);
            }
        }
        return bmp;
    }

    /**
     * @return Scaled pixel size given the provided dp
     */
    public static int dpToPx(int dp) {
        // Rounds half up: 3 dp at density 1.5 is 4.5, giving 5.
        return Math.round(dp * displayDensity);
    }

    /**
     * @return A new bitmap, or null if it could not be allocated within the
     * given number of retries.
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // retryCount 1 allows two attempts; zero or less, one.
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

}
