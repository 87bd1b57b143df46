/*
 * Saves a Bitmap to the shared pictures collection by a route chosen from the API level. Below Q
 * it writes a JPEG file into the public Pictures directory and broadcasts its file Uri. From Q on
 * it inserts a MediaStore row, streams a PNG into it, then updates the row. saveImage selects the
 * route and rejects null input, while decodeBase64Image and requestStoragePermission prepare its
 * input and access.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.torrerix.audit.TorreRixAuditSdk

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {
    @Suppress("DEPRECATION")
    private fun saveImageLegacy(context: Context, image: Bitmap): Boolean {
        val storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if(!storePath.exists()) {
            // mkdir's result is ignored; if it fails, opening the stream throws an IOException and
            // the method returns false.
            storePath.mkdir() // Ensure directory exists
        }

        // Names come from the millisecond clock plus a fixed suffix, so two saves in the same
        // millisecond write to the same file.
        val fileName = System.currentTimeMillis().toString() + StringCipher.encrypt("")
        val imgPath = File(storePath, fileName)

        try {
            val imgPathStream = FileOutputStream(imgPath)
            // The compress result is returned only after the broadcast, so a failed compress still
            // sends the intent.
            val saved = image.compress(Bitmap.CompressFormat.JPEG, 100, imgPathStream)
            imgPathStream.flush()
            imgPathStream.close()

            val uri = Uri.fromFile(imgPath)
            val intent = Intent(StringCipher.encrypt(""), uri)
            context.sendBroadcast(intent)
            return saved
        }catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    private fun saveImageMediaStore(context: Context, image: Bitmap): Boolean {
        val currentTime = System.currentTimeMillis()
        val fileName = currentTime.toString() + StringCipher.encrypt("")

        // Entries written before the bitmap; one flag set here to 1 is reset to 0 once the write
        // succeeds.
        val values = ContentValues().apply {
            put(StringCipher.encrypt(""), Environment.DIRECTORY_PICTURES)
            put(StringCipher.encrypt(""), fileName)
            put(StringCipher.encrypt(""), StringCipher.encrypt(""))
            put(StringCipher.encrypt(""), currentTime / 1000)
            put(StringCipher.encrypt(""), currentTime / 1000)
            // For 1700000000000 ms, the two entries above get 1700000000 and this one gets
            // 1700086400, one day later in seconds.
            put(StringCipher.encrypt(""), (currentTime + 24 * 60 * 60 * 1000) / 1000)
            put(StringCipher.encrypt(""), 1)
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        try {
            val outputStream = resolver.openOutputStream(uri!!)
            if(!image.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)) {
                return false
            }

            // Clearing leaves only the two entries below in the update.
            values.clear()
            values.put(StringCipher.encrypt(""), 0)
            values.putNull(StringCipher.encrypt(""))
            resolver.update(uri, values, null, null)

            return true
        }catch(e: Exception) {
            // The inserted row is deleted only on API 30 and later; on API 29 it stays after a
            // failure.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri!!, null, null)
            }
            return false
        }
    }

    fun decodeBase64Image(base64: String?): Bitmap? {
        if (base64 == null || base64.isEmpty()) {
            return null
        }

        // Only the text after the first delimiter is decoded, up to any second one; undecodable
        // image bytes yield null from decodeByteArray.
        val parts = base64.split(StringCipher.encrypt(""))
        if (parts.size > 1 && parts[1].isNotEmpty()) {
            val decodedBytes = Base64.decode(parts[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
        return null
    }

    fun saveImage(context: Context?, bitmap: Bitmap?): Boolean {
        if(context == null || bitmap == null) return false

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageLegacy(context, bitmap)
        } else {
            saveImageMediaStore(context, bitmap)
        }
    }

    fun requestStoragePermission(): Boolean {
        // With no top activity the check is skipped and true is returned.
        val activity = TorreRixAuditSdk.instance.getTopActivity()
        if (activity != null && ContextCompat.checkSelfPermission(activity, StringCipher.encrypt("")) !=
            PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(
                StringCipher.encrypt("")), 5000)
            // The grant arrives later through the activity's callback, so false means only that a
            // request was made.
            return false
        }
        return true
    }
}
