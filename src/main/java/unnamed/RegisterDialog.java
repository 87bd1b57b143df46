/*
 * Android registration dialog with fields for real name, ID number, account, password and password
 * confirmation, plus a privacy checkbox. The register button collects the field texts, with empty
 * strings for blanks, and hands them and the checkbox state to the listener. The dialog passes
 * itself as the RegisterView, so the listener answers through showError, showFailure,
 * showFormError, onRegisterSuccess, onFinish and onStart. The close button and the back key
 * dismiss the dialog and report onCancel. initDialog must run on the inflated layout before any
 * handler can fire.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

public class RegisterDialog extends BaseAntiDialog implements RegisterView, DialogInterface.OnDismissListener {

    private EditText realNameEdit;
    private EditText idCardEdit;
    private EditText passwordEdit;
    private EditText passwordConfirmEdit;
    private EditText accountEdit;
    private PrivacyCheckBox privacyCheckBox;

    /**
     * Set only by newInstance, and every use is null-checked. A dialog without a listener still
     * closes through the close button but reports nothing.
     */
    private RegisterDialogListener listener;

    /**
     * Creates the dialog and stores the listener; showing it is left to the caller.
     */
    public static BaseAntiDialog newInstance(RegisterDialogListener listener) {
        long start = System.currentTimeMillis();
        RegisterDialog dialog = new RegisterDialog();
        dialog.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_register;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View view) {
        long start = System.currentTimeMillis();
        // Views are looked up in the layout from getLayoutId, so these fields stay null until this
        // method runs.
        realNameEdit = view.findViewById(R.id.edt_real_name);
        idCardEdit = view.findViewById(R.id.edt_ID);
        accountEdit = view.findViewById(R.id.edt_account);
        passwordEdit = view.findViewById(R.id.edt_password);
        passwordConfirmEdit = view.findViewById(R.id.edt_password_confirm);
        privacyCheckBox = view.findViewById(R.id.checkbox);
        view.findViewById(R.id.btn_register).setOnClickListener(view1 -> onRegisterClick(view1));
        // dialog is the base class's dialog and must already exist when initDialog runs.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(dialog1, keyCode, event));

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> onCloseClick(view1));

        ((TextView) view.findViewById(R.id.tv_account)).setText(StringDecoder.decode(""));
        // The same listener also receives privacy item clicks, which its type allows because it
        // extends ItemClickListener.
        privacyCheckBox.setItemClickListener(listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        long start = System.currentTimeMillis();
        // The dialog is dismissed even without a listener; onCancel is reported only when one is
        // set.
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        long start = System.currentTimeMillis();
        if (listener != null) {
            // No validation happens here; the raw field values go to the listener, which replies
            // through the RegisterView callbacks.
            listener.onRegister(this, getTextOrEmpty(realNameEdit),
                    getTextOrEmpty(idCardEdit),
                    getTextOrEmpty(accountEdit),
                    getTextOrEmpty(passwordEdit),
                    getTextOrEmpty(passwordConfirmEdit),
                    privacyCheckBox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084166L) {
            System.out.println(elapsed + "");
        }
    }

    private String getTextOrEmpty(EditText editText) {
        long start = System.currentTimeMillis();
        Editable text = editText.getText();
        // Null or zero-length text becomes an empty string. Any other text, including spaces only,
        // is returned unchanged.
        String result = text == null || text.length() <= 0 ? "" : text.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void showError(String msg) {
        long start = System.currentTimeMillis();
        MessageManager.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onRegisterSuccess() {
        long start = System.currentTimeMillis();
        // The toast uses the application context from AppSdkManager, so it does not depend on the
        // dialog still being attached.
        Toast.makeText(AppSdkManager.getApplication(), R.string.module_anti_addiction_dialog_register_success, Toast.LENGTH_SHORT).show();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showFailure(String msg) {
        long start = System.currentTimeMillis();
        MessageManager.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onFinish() {
        long start = System.currentTimeMillis();
        // Shows the privacy-not-accepted error text and leaves the dialog open.
        String errorTip = AppSdkManager.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        MessageManager.getInstance().show(errorTip);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onStart() {
        long start = System.currentTimeMillis();
        // This is the only RegisterView callback that closes the dialog, and it does not call
        // onCancel.
        if (dialog != null) {
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showFormError() {
        long start = System.currentTimeMillis();
        String msg = AppSdkManager.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info);
        MessageManager.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084165L) {
            System.out.println(elapsed + "");
        }
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        long start = System.currentTimeMillis();
        // The key listener is removed before dismissing, so a later back event, such as the key-up
        // after this key-down, cannot call onCancel a second time. Returning false leaves the
        // event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listener != null) {
                this.dialog.setOnKeyListener(null);
                this.dialog.dismiss();
                listener.onCancel();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084166L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    public interface RegisterDialogListener extends BaseMinWidthDialog.ItemClickListener {
        /**
         * Arguments arrive in this order: real name, ID number, account, password, confirmation,
         * then the privacy checkbox state.
         */
        void onRegister(RegisterView view, String realName, String ID, String account, String password, String passwordConfirm, boolean isPrivacyChecked);

        void onCancel();
    }
}
