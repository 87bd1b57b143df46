package unnamed;

import com.yao.guang.pack.dialog.BaseAntiDialog;

public interface AntiDialogHost {

    void show();

    void hide();

    void refresh();

    void release();

    BaseAntiDialog getDialog();
}
