// Stand-in for the YaoGuang anti-addiction SDK's base dialog (com.yao.guang.pack.dialog, not served):
// a plain dialog over the activity the SDK was handed (else the app's current one), holding the subclass's layout, which the
// subclass binds in initDialog.
package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;

import unnamed.AppStateManager;

public abstract class BaseAntiDialog {
    private static WeakReference<Activity> host;
    protected Dialog dialog;

    /** The SDK is handed the activity its dialogs show over. */
    public static void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public abstract int getLayoutId();

    public abstract void initDialog(View rootView);

    public void show() {
        Activity activity = host == null ? AppStateManager.getInstance().getCurrentActivity() : host.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setCancelable(false);
            View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
            dialog.setContentView(root);
            initDialog(root);
        }
        dialog.show();
    }

    public void onDismiss(DialogInterface dialogInterface) {
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
