/*
 * Turns a Bitmap into a Base64 string by compressing it into an in-memory byte stream. The JPEG
 * and scaled variants both route through toBase64, and the scaled one first shrinks images that
 * exceed the bounds.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

import kotlin.io.use

/**
 * 将 Bitmap 压缩为 JPEG 并编码为 Base64 字符串。
 */
fun Bitmap.toJpegBase64(quality: Int = 80, flags: Int = Base64.DEFAULT): String {
    return toBase64(Bitmap.CompressFormat.JPEG, quality, flags)
}

/**
 * 将 Bitmap 压缩为指定格式并编码为 Base64 字符串。
 */
fun Bitmap.toBase64(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    flags: Int = Base64.DEFAULT,
): String {
    ByteArrayOutputStream().use { outputStream ->
        compress(format, quality, outputStream)
        val bytes = outputStream.toByteArray()
        return Base64.encodeToString(bytes, flags)
    }
}

/**
 * 将 Bitmap 等比缩放到不超过指定范围，然后转换为 Base64 字符串。
 */
fun Bitmap.toBase64Scaled(
    maxWidth: Int = 1024,
    maxHeight: Int = 1024,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
    quality: Int = 80,
    flags: Int = Base64.DEFAULT,
): String {
    val scaledBitmap = if (width <= maxWidth && height <= maxHeight) {
        this
    } else {
        // The smaller ratio keeps the aspect and fits both bounds, e.g. 2048x1024 within 1024x1024
        // gives min(0.5, 1.0) = 0.5, so 1024x512.
        val ratio = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        val targetWidth = (width * ratio).toInt()
        val targetHeight = (height * ratio).toInt()
        Bitmap.createScaledBitmap(this, targetWidth, targetHeight, true)
    }
    return try {
        scaledBitmap.toBase64(format, quality, flags)
    } finally {
        // Only a freshly created copy is recycled; the caller's own Bitmap stays usable.
        if (scaledBitmap !== this) {
            scaledBitmap.recycle()
        }
    }
}
