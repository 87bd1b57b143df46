/*
 * Glide transformation that scales a bitmap to a fixed width, keeping its aspect ratio, then keeps
 * only the top part up to the target height.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import kotlin.math.min

class ScaleCropTransformation(private val targetWidth: Int, private val targetHeight: Int) :
    BitmapTransformation() {
    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Example: target 300x200 with a 600x800 source gives scale 0.5 and height 400, then a
        // crop to 300x200; outWidth and outHeight are not used.
        val scale = targetWidth.toFloat() / toTransform.width
        val height = (toTransform.height * scale).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(toTransform, targetWidth, height, true)
        val cropHeight = min(targetHeight, scaledBitmap.height)
        return Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, cropHeight)
    }

    /**
     * Both dimensions go into the key, so each size is cached separately.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val key = StringCipher.decode("") + targetWidth + "" + targetHeight
        messageDigest.update(key.toByteArray(Charsets.UTF_8))
    }
}
