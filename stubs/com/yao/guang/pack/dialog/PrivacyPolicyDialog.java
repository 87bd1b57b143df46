/* Stand-in for the YaoGuang SDK's privacy policy dialog (closed SDK, not served): a plain dialog; agreeing or declining runs the caller's action. */
package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAgree, Runnable onDecline) {
        new AlertDialog.Builder(activity)
                .setMessage("Privacy policy")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> onAgree.run())
                .setNegativeButton("Decline", (dialog, which) -> onDecline.run())
                .show();
    }
}
