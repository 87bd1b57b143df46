/*
 * Loads, downsamples, recompresses, encodes and saves bitmaps, and grabs a frame from a video
 * file, with no state shared between calls. loadBitmapFromUri reads only the image bounds first,
 * picks a power-of-two sample size with calculateInSampleSize, decodes again from a fresh stream,
 * then round-trips the result through JPEG in recompressBitmap. encodeToBase64 compresses,
 * Base64-encodes and then passes the text through cleanBase64. saveBitmapToCache writes a JPEG
 * into the cache directory and returns either a FileProvider or a file Uri, depending on the API
 * level.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {
    // 计算采样率 (计算合适的inSampleSize)
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // outHeight and outWidth are only filled in after a bounds-only decode, so the options
        // must come from such a decode first.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // For 4000x3000 with a 1024x1024 target, the halves are 2000x1500. At 1 both halves are at
        // least 1024, so the size doubles to 2. At 2 the width half gives 1000, which is below
        // 1024, so the result is 2 and the image decodes at 2000x1500. Both sides stay at or above
        // the target.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    // 重新压缩加载 (返回Bitmap对象)
    private fun recompressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        // Encodes to JPEG in memory and decodes the bytes back, so the caller gets a new bitmap
        // carrying the JPEG quality loss. The input bitmap is left untouched.
        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap // 如果压缩失败，错误直接返回原始位图
        }
    }

    // 清洗base64 String
    private fun cleanBase64(input: String): String {
        // The four replacements run in sequence, so each one works on the output of the one
        // before. Reordering them can change the result.
        return input.replace(StringDecoder.decode(""), "")
            .replace(StringDecoder.decode(""), "")
            .replace(StringDecoder.decode(""), StringDecoder.decode(""))
            .replace(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    // 编码为 base64 String
    fun encodeToBase64(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 90
    ): String {
        val outputStream = ByteArrayOutputStream()
        return bitmap.compress(format, quality, outputStream).run {
            val byteArray = outputStream.toByteArray()
            // NO_WRAP keeps the Base64 output on a single line, with no inserted line breaks.
            cleanBase64(Base64.encodeToString(byteArray, Base64.NO_WRAP))
        }
    }

    // 根据宽高比缩放Bitmap
    fun scaleBitmap(bitMap: Bitmap): Bitmap {
        val width = 360 // 指定宽
        val height = width * (bitMap.width.toFloat() / bitMap.height) // 根据宽高比计算高
        // Passing true enables filtering while scaling.
        return Bitmap.createScaledBitmap(bitMap, width, height.toInt(), true)
    }

    /**
     * The file name is the current time in milliseconds between a fixed prefix and suffix. Any
     * exception, including one from FileProvider, is logged and turns into a null result.
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): Uri? {
        // 创建一个临时文件
        val file = File(context.cacheDir, "${StringDecoder.decode("")}${System.currentTimeMillis()}${StringDecoder.decode("")}")

        return try {
            // 将 Bitmap 保存为 JPEG 格式到文件中
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) // 90是压缩质量
            }

            // From Android N on, the authority is the package name plus a fixed suffix. It has to
            // match a provider declared for the app, or getUriForFile throws and the catch below
            // returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "${context.packageName}${StringDecoder.decode("")}", file) // 使用 FileProvider 获取 URI
            } else
                Uri.fromFile(file) // 低于 Android N，使用File创建Uri

        } catch (e: Exception) {
            Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}${e.message}")
            null
        }
    }

    /**
     * Returns null for a null or empty path and for any exception raised while reading the video.
     */
    @Throws(IOException::class)
    fun getVideoFrame(videoPath: String?): Bitmap? {
        if (videoPath == null || videoPath.isEmpty()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            if (Build.VERSION.SDK_INT >= 29) { // 使用ParcelFileDescriptor从File获取FileDescriptor (适用于Android 10 (Build.VERSION_CODES.Q))
                // 可以使用 ParcelFileDescriptor 来打开文件，并通过 FileDescriptor 传递给 MediaMetadataRetriever
                val file = File(videoPath)
                // The file is opened read-only, and the descriptor is closed as soon as
                // setDataSource has been given it.
                val pfd: ParcelFileDescriptor? = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                retriever.setDataSource(pfd!!.fileDescriptor) // 使用FileDescriptor设置数据源
                pfd.close() // 关闭FileDescriptor
            } else
                retriever.setDataSource(videoPath) // 旧API的方式
            // 获取视频的第一帧为封面
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}${e.message}")
            null
        } finally { // 必须释放
            // Runs on both the success path and the failure path, so the retriever is released
            // either way.
            retriever.release()
        }
    }

    fun loadBitmapFromUri(context: Context, stringUri: String): Bitmap? {
        val uri = Uri.parse(stringUri) // 将字符串转换为Uri
        return try { // 打开Uri输入流
            val inputStream = context.contentResolver.openInputStream(uri) // 获取一次流
            // 获取图片的宽高
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, this call fills only the size fields of options and
            // does not allocate pixels.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
            // 设置inSampleSize来等比压缩图片
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
            options.inJustDecodeBounds = false // 再次解码获取压缩后的位图对象
            // 重新获取流，第一次的流已关闭
            val newInputStream = context.contentResolver.openInputStream(uri)
            // use closes the second stream once decoding is done.
            val bitmap = newInputStream.use { BitmapFactory.decodeStream(it, null, options) }
            // 返回压缩后的位图
            bitmap?.let { recompressBitmap(it, 80) } // 进行压缩
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
