// Stand-in for the vendor's PermissionAsKDialog (com.relax.game, not served): the dialog that asks for the
// permissions the permission helper holds. A plain dialog: "OK" asks the system for them and reports to
// the helper's listener, "Cancel" or closing it reports a dismissal.
package com.relax.game.business.permission

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import unnamed.PermissionHelper2

class PermissionAsKDialog : DialogFragment() {
    private var answered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(PermissionHelper2.permissions.joinToString("\n"))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                answered = true
                PermissionUtils.permission(*PermissionHelper2.permissions.toTypedArray())
                    .callback { isAllGranted, _, _, _ ->
                        if (isAllGranted) PermissionHelper2.listener?.onAllGranted() else PermissionHelper2.listener?.onDenied()
                    }
                    .request()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) PermissionHelper2.listener?.onDismiss()
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "PermissionAsKDialog")
    }
}
