// Stand-in for the YaoGuang SDK's permission tip dialog (com.yao.guang.standard.PermissionTipDialog):
// a plain dialog with the title and message it is given; its two buttons run the confirm and cancel actions.
package com.yao.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

public class PermissionTipDialog extends AlertDialog {

    public PermissionTipDialog(Activity activity) {
        super(activity);
    }

    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok), (dialog, which) -> onConfirm.run());
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), (dialog, which) -> onCancel.run());
        show();
    }
}
