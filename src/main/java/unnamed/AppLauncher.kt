/*
 * Starts other activities from a Context: opening a URI or local file with an intent, launching an
 * installed app by package name, and checking whether a package is installed. openFile turns a
 * path into a URI and hands it to openUri. Both openUri and launchApp go through
 * startActivitySafely, which turns any launch exception into a printed stack trace and a false
 * result instead of a crash.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object AppLauncher {

    /**
     * Returns true only when startActivity returns without throwing; any exception is printed and
     * reported as false.
     */
    private fun startActivitySafely(context: Context, intent: Intent?): Boolean {
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * 打开 uri
     */
    fun openUri(uri: Uri?, context: Context?) {
        val intent = Intent()
        intent.action = StringCipher.encrypt("")
        intent.setDataAndType(uri, StringCipher.encrypt(""))
        // NEW_TASK lets the start succeed when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7 (N) and later, this grants the receiving app read access to the content
            // URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivitySafely(context!!, intent)
    }


    fun isPackageInstalled(context: Context?, pkgName: String?): Boolean {
        // A null context, or a null, empty or whitespace-only name, counts as not installed
        // without any lookup.
        if (context == null || pkgName.isNullOrBlank()) return false
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Installed means getPackageInfo returned without throwing.
        return packageInfo != null
    }

    fun openFile(filePath: String?, context: Context?) {
        val file = File(filePath)
        // From N onward, a FileProvider content URI is built with an authority of the app's
        // package name plus a suffix; older versions use a plain file URI.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context!!, context.packageName + StringCipher.encrypt(
                ""
            ), file)
        } else {
            Uri.fromFile(file)
        }

        openUri(uri, context)
    }

    fun launchApp(context: Context, packageName: String?): Boolean {
        // Blank names return false without a lookup; otherwise the result is whatever
        // startActivitySafely reports for the launch intent.
        if (packageName.isNullOrBlank()) return false
        return startActivitySafely(context, context.packageManager.getLaunchIntentForPackage(packageName))
    }

}
