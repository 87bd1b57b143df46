/*
 * Explains a runtime permission, then asks for it. OK calls request, which registers a one-off
 * launcher on the activity's result registry and starts the system prompt. The result unregisters
 * that launcher and calls onGranted only on a grant.
 */
package com.torrerix.component.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Tells why a permission is needed, then asks the system for it and runs [onGranted] once it is granted. */
class PermissionRequestDialog(
    private val activity: FragmentActivity,
    private val permission: String,
    private val permissionTips: String,
    private val cancelable: Boolean,
    private val onGranted: () -> Unit
) : DialogFragment() {

    private var launcher: ActivityResultLauncher<String>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancelable false there is no cancel button and the dialog cannot be cancelled, so
        // OK is the only way out.
        isCancelable = cancelable
        val builder = AlertDialog.Builder(activity)
            .setMessage(permissionTips)
            .setPositiveButton(android.R.string.ok) { _, _ -> request() }
        if (cancelable) builder.setNegativeButton(android.R.string.cancel, null)
        return builder.create()
    }

    private fun request() {
        // A registry launcher is not tied to a lifecycle, hence the unregister in the callback.
        // The key joins the class name and the permission, so each permission gets its own key.
        launcher = activity.activityResultRegistry.register(
            javaClass.name + permission, ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (granted) onGranted()
        }
        launcher?.launch(permission)
    }
}
