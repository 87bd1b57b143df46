/*
 * Builds a ProgressDialog, typed as an AlertDialog, that cannot be cancelled, and times its
 * construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.yao.guang.pack.view.ProgressDialog;

public class DialogFactory {
    public static AlertDialog createProgressDialog(Context context) {

        long c = System.currentTimeMillis();
        AlertDialog adialog = new ProgressDialog(context);
        // The back key cannot cancel the dialog, so the caller must dismiss it.
        adialog.setCancelable(false);
        long d = System.currentTimeMillis() - c;
        if (d > 1755145089154L)
            System.out.println(d + "ms)");
        return adialog;
    }
}
