/*
 * Checks a runtime permission when a view is clicked, asks for it when missing, and then launches
 * a picker intent through an ActivityResultLauncher. setupImagePicker registers its own launchers.
 * It copies the returned content into app-private storage with saveUriToFile and hands the file
 * path to a callback. setupTextPicker and getStorageImage reuse a launcher that the caller
 * supplies. The setup methods register launchers with the owner, so they must be called before
 * that Fragment or activity is started, as the Activity Result API requires.
 */
package com.torrerix.component.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.PermissionUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

import unnamed.PermissionHelper
import unnamed.StringCipher

object ImageSelectUtil {

    fun setupImagePicker(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        view: View,
        dialogStatement: String,
        permissionView: View?,
        callback: (String) -> Unit
    ) {
        // The click listener captures this counter, so it keeps its value across clicks for this
        // setup call. It stays at 1 after the first request, whatever the user answered.
        var requested = 0

        // The owner must be a Fragment or an AppCompatActivity. Any other LifecycleOwner fails the
        // cast with a ClassCastException.
        val imagePicker =
            (lifecycleOwner as? Fragment ?: lifecycleOwner as AppCompatActivity).registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only an OK result reaches the callback. If that result carries no data Uri,
                    // the callback still runs, with an empty string in place of a path.
                    val uri = result?.data?.data
                    permissionView?.visibility = View.GONE
                    callback(uri?.let { saveUriToFile(it, context) } ?: "")
                }
            }

        // Runs once the system dialog is answered. The explanation view is hidden either way, and
        // a grant goes straight on to the picker.
        val permissionLauncher =
            (lifecycleOwner as? Fragment ?: lifecycleOwner as AppCompatActivity).registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                permissionView?.visibility = View.GONE
                if (isGranted) {
                    launchImagePicker(imagePicker)
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            }

        view.setOnClickListener {
            // The permission string depends on the API level, split at 33.
            val permission =
                if (Build.VERSION.SDK_INT >= 33) StringCipher.decode("") else StringCipher.decode("")
            if (!PermissionUtils.isGranted(permission)) {
                // Only the first click asks for the permission; later clicks just show a toast
                if (requested == 0) {
                    requested++
                    if (dialogStatement.isNotBlank()) (permissionView as TextView?)?.text =
                        dialogStatement
                    permissionView?.visibility = View.VISIBLE
                    permissionLauncher.launch(permission)
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                launchImagePicker(imagePicker)
            }
        }

    }

    fun setupTextPicker(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        view: View,
        launcher: ActivityResultLauncher<Intent>,
        dialogStatement: String,
        permissionView: TextView?
    ) {
        var requested = 0
        // Starts from the caller's statement. On a click where it is blank, it is replaced by a
        // default, and that value is then kept for later clicks.
        var text = dialogStatement

        val permissionLauncher =
            (lifecycleOwner as? Fragment ?: lifecycleOwner as AppCompatActivity).registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                permissionView?.visibility = View.GONE
                if (isGranted) {
                    launchImagePicker(launcher)
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            }

        view.setOnClickListener {
            if (text.isBlank()) text = StringCipher.decode("")
            // This check uses one permission string on every API level, unlike the other two
            // methods.
            if (!PermissionUtils.isGranted(StringCipher.decode(""))) {
                // Only the first click asks for the permission; later clicks just show a toast
                if (requested == 0) {
                    requested++
                    permissionView?.text = text
                    permissionView?.visibility = View.VISIBLE
                    permissionLauncher.launch(StringCipher.decode(""))
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                launchImagePicker(launcher)
            }
        }
    }

    fun getStorageImage(
        activity: FragmentActivity,
        tips: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val permission =
            if (Build.VERSION.SDK_INT >= 33) StringCipher.decode("") else StringCipher.decode("")
        if (!PermissionUtils.isGranted(permission)) {
            // A missing permission is handed to PermissionHelper together with a lambda that opens
            // the picker. PermissionHelper decides when that lambda runs.
            PermissionHelper.requestPermissionCancelable(
                activity,
                StringCipher.decode(""),
                tips
            ) { launchImagePicker(launcher) }
        } else {
            launchImagePicker(launcher)
        }
    }

    private fun launchImagePicker(imagePicker: ActivityResultLauncher<Intent>) {
        // Both the intent action and the MIME type come from decoded strings. Every public method
        // funnels through here.
        val intent = Intent(StringCipher.decode(""))
        intent.type = StringCipher.decode("")
        imagePicker.launch(intent)
    }

    fun saveUriToFile(uri: Uri, context: Context): String {
        // The file name is the current time in milliseconds plus a decoded suffix. Two saves in
        // the same millisecond would therefore resolve to the same path.
        val file = context.filesDir.toString() + "/" + Calendar.getInstance().timeInMillis + StringCipher.decode("")
        // When the resolver returns no stream, a decoded fallback string is returned in place of a
        // file path.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return StringCipher.decode("")
        // Creates the file, or truncates it if it already exists.
        val fileOutputStream = FileOutputStream(File(file))
        copyStream(inputStream, fileOutputStream)
        inputStream.close()
        fileOutputStream.close()
        return file
    }

    /**
     * Copies the data in 2048-byte chunks and stops once read returns 0 or less. An IOException is
     * printed and swallowed, so saveUriToFile still returns the path of a file that may be only
     * partly written.
     */
    private fun copyStream(input: InputStream?, output: OutputStream?) {
        val buffer = ByteArray(2048)
        val imageBis = BufferedInputStream(input)
        val imgBos = BufferedOutputStream(output)
        var len: Int
        try {
            do {
                len = imageBis.read(buffer, 0, 2048)
                if (len > 0) {
                    imgBos.write(buffer, 0, len)
                }
            } while (len > 0)
            // Flushes the buffered output before closing. Closing the buffered wrappers also
            // closes the streams they wrap.
            imgBos.flush()
            imgBos.close()
            imageBis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
