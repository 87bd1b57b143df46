/* Stand-in for the YaoGuang SDK's dialog telling that the privacy policy changed (closed SDK, not served): a plain dialog with the message. */
package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public final class PrivacyPolicyVChangeDialog {
    private PrivacyPolicyVChangeDialog() {
    }

    public static void show(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
    }
}
