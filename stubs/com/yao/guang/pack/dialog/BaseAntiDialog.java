// Stand-in for the YaoGuang anti-addiction SDK's base dialog (com.yao.guang.pack.dialog, not served):
// a plain dialog over the app's current activity, holding the subclass's layout, which the
// subclass binds in initDialog.
package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.AppStateManager;

public abstract class BaseAntiDialog {
    protected Dialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View rootView);

    public void show() {
        Activity activity = AppStateManager.getInstance().getCurrentActivity();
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
