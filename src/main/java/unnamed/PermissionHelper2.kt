/*
 * Keeps one global permission list and one global listener that the Builder object fills in before
 * request runs. The usual order is withPermissions, then withListener, then request on a
 * FragmentActivity. request checks each stored permission with PermissionUtils.isGranted. If none
 * is missing it reports onAllGranted at once. Otherwise it narrows the shared list to the missing
 * ones and shows a PermissionAsKDialog.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.relax.game.business.permission.PermissionAsKDialog

object PermissionHelper2 {
    var permissions = mutableListOf<String>() // 待请求的权限列表

    var listener: PermissionListener? = null

    /**
     * 权限请求结果回调接口
     */
    interface PermissionListener {
        /**
         * 当所有权限已通过时回调
         */
        fun onAllGranted()

        fun onDenied()

        /**
         * 默认按拒绝处理
         */
        fun onDismiss() {
            onDenied()
        }
    }

    /**
     * 建造者模式入口
     */
    object Builder {

        fun withListener(event: PermissionListener?): Builder {
            listener = event
            return this


        }

        /**
         * 设置要请求的权限类型
         * @param permissions 支持单个权限或多个权限
         */
        fun withPermissions(permissions: List<String>): Builder {
            // The list is cleared before the new entries are added, so a second call replaces the
            // earlier permissions instead of adding to them.
            PermissionHelper2.permissions.clear()
            PermissionHelper2.permissions.addAll(permissions)
            return this
        }

        fun request(activity: FragmentActivity) {
            val deniedPermissions = permissions.filterNot {
                PermissionUtils.isGranted(it)
            }
            // 当所有权限已通过
            if (deniedPermissions.isEmpty()) {
                listener?.onAllGranted()
                return
            }
            // After this the shared list holds only the permissions still missing. For example, if
            // A and B were set and A is granted, it now holds just B.
            permissions = deniedPermissions.toMutableList()
            val dialog = PermissionAsKDialog()
            dialog.show(activity)
        }
    }
}
