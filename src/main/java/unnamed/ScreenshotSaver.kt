/*
 * Draws the scroll view's first child, or the view itself when it has none, into an ARGB bitmap of
 * the full content size. It then inserts a PNG entry into MediaStore images and writes the bitmap
 * through the returned URI.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.widget.ScrollView

/** Saves the whole content of a scroll view, scrolled-away parts too, as a picture in the gallery. */
object ScreenshotSaver {

    fun captureScrollView(context: Context, scrollView: ScrollView): Uri? {
        val content = if (scrollView.childCount > 0) scrollView.getChildAt(0) else scrollView
        // Width and height are kept at 1 or more because Bitmap.createBitmap rejects a zero size,
        // which a view that has not been laid out would give.
        val width = content.width.coerceAtLeast(1)
        val height = content.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "card_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }
}
