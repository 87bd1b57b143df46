/*
 * Runs a callback only once the needed runtime permissions are held. Each request method checks
 * them through PermissionChecker and calls onGranted at once if all are granted. Otherwise it
 * shows a PermissionRequestDialog for each missing permission and hands that dialog onGranted. The
 * cancelable and non-cancelable variants differ only in the boolean passed to the dialog, and
 * nothing is kept between calls.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.dialog.PermissionRequestDialog

object PermissionHelper {

    /**
     * 检查权限
     */
    fun hasPermission(context: Context,permission: String): Boolean {
        // Queries PermissionChecker on every call; no result is cached here.
        return PermissionChecker.isGranted(context, permission)
    }

    /**
     * 请求权限
     */
    fun requestPermissions(activity:FragmentActivity, permission: MutableList<String>, permissionTips: String, onGranted: () -> Unit) {
        // An empty list passes all, so onGranted runs at once and no dialog is shown.
        val hasAll = permission.all { hasPermission(activity,it) }
        if (hasAll) {
            onGranted.invoke()
        } else {
            // Shows one dialog per missing permission, each given the same onGranted; with two of
            // three permissions missing, two dialogs are shown.
            for (item in permission) {
                if (!hasPermission(activity,item)) {
                    PermissionRequestDialog(activity, item, permissionTips, true, onGranted)
                        .show(activity.supportFragmentManager, StringDecoder.decode(""))
                }
            }
        }
    }

    /**
     * 请求单个权限
     * @param permission 权限名称
     */
    fun requestPermissionCancelable(activity:FragmentActivity, permission: String, permissionTips: String, onGranted: () -> Unit) {
        if (hasPermission(activity,permission)) {
            onGranted.invoke()
        } else {
            PermissionRequestDialog(activity, permission, permissionTips, true, onGranted)
                .show(activity.supportFragmentManager, StringDecoder.decode(""))
        }
    }

    /**
     * 请求单个权限
     * @param permission 权限名称
     */
    fun requestPermissionNonCancelable(activity:FragmentActivity, permission: String, permissionTips: String, onGranted: () -> Unit) {
        if (hasPermission(activity,permission)) {
            onGranted.invoke()
        } else {
            // Passes false where requestPermissionCancelable passes true; everything else matches.
            PermissionRequestDialog(activity, permission, permissionTips, false, onGranted)
                .show(activity.supportFragmentManager, StringDecoder.decode(""))
        }
    }

    /**
     * 请求多个权限
     * @param permission 权限列表
     */
    fun requestPermissionsNonCancelable(activity:FragmentActivity, permission: MutableList<String>, permissionTips: String, onGranted: () -> Unit) {
        val hasAll = permission.all { hasPermission(activity,it) }
        if (hasAll) {
            onGranted.invoke()
        } else {
            // Same per-permission loop as requestPermissions, but with the dialog flag set to
            // false.
            for (item in permission) {
                if (!hasPermission(activity,item)) {
                    PermissionRequestDialog(activity, item, permissionTips, false, onGranted)
                        .show(activity.supportFragmentManager, StringDecoder.decode(""))
                }
            }
        }
    }
}
