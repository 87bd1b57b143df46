// Stand-in for the YaoGuang SDK's integration check dialog (com.yao.guang.standard.CheckStandardDialog):
// a plain dialog that shows the check's findings as its message.
package com.yao.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

public class CheckStandardDialog extends AlertDialog {

    public CheckStandardDialog(Activity activity) {
        super(activity);
    }

    public void setContent(String content) {
        setMessage(content);
        show();
    }
}
