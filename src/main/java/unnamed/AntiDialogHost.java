/*
 * Lets callers show a quiet-hours dialog, hide, refresh, release, and reach the BaseAntiDialog.
 */
package unnamed;

import com.yao.guang.pack.dialog.BaseAntiDialog;

public interface AntiDialogHost {

    void showQuietHoursDialog();

    void hide();

    void refresh();

    void release();

    BaseAntiDialog getDialog();
}
