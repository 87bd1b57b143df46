/* Stand-in for the YaoGuang SDK's dialog that revokes the privacy policy (closed SDK, not served): a plain dialog; cancelling or confirming runs the caller's action. */
package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public final class RevokePrivacyPolicyDialog {
    private RevokePrivacyPolicyDialog() {
    }

    public static void show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setMessage("Revoke the privacy policy?")
                .setNegativeButton("Cancel", (dialog, which) -> onCancel.run())
                .setPositiveButton("Revoke", (dialog, which) -> onConfirm.run())
                .show();
    }
}
