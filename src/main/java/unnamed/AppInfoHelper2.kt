/*
 * Reads details about installed apps through PackageManager: the icon or label of any named
 * package, and the version code or version name of the calling app's own package. Each method is
 * stateless and independent. getAppIcon, getAppName and getVersionName catch lookup failures and
 * return null or an empty string, while getVersionCode lets NameNotFoundException reach the
 * caller.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object AppInfoHelper2 {

    fun getAppIcon(context: Context?, packageName: String?): Drawable? {
        // Null inputs return null before PackageManager is used.
        if (context == null || packageName == null) return null
        return try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 获取应用版本号 (versionCode)
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context: Context): Int {
        val packageManager = context.packageManager
        val ver = packageManager.getPackageInfo(context.packageName, 0)
        return ver.versionCode
    }

    /**
     * 获取应用名称
     */
    fun getAppName(context: Context, packageName: String): String {
        return try {
            val packageManager = context.packageManager
            packageManager.getApplicationLabel(
                packageManager.getApplicationInfo(
                    packageName, 0
                )
            ) as String
        } catch (e: Exception) {
            // An unknown package gives an empty string, so callers cannot tell a missing app from
            // a blank label.
            e.printStackTrace()
            ""
        }
    }

    fun getVersionName(context: Context): String {
        // Starts empty so that a failed lookup or a null versionName both return "".
        var versionName = ""
        try {
            // ---get the package info---
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            if (pi != null) {
                versionName = pi.versionName ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
