// Stand-in for the YaoGuang SDK's loading dialog (com.yao.guang.pack.view.ProgressDialog): a plain
// dialog holding a spinner while the SDK works.
package com.yao.guang.pack.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        super(context);
        setView(new ProgressBar(context));
    }
}
