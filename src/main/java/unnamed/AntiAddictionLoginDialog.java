/*
 * Shows a modal login dialog for the anti-addiction flow and passes every user action to a
 * LoginDialogListener supplied through create. The login button sends the account, the password
 * and the privacy-checkbox state to the listener, and passes the dialog itself as the
 * AdEventListener2 through which the listener reports the outcome. Those callbacks either dismiss
 * the dialog or show a message, such as a wrong-password or privacy-not-accepted error. The
 * tourist, register and close buttons dismiss the dialog and then notify the listener, and every
 * click handler ends by reporting the click to Sensors Data analytics.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

public class AntiAddictionLoginDialog extends BaseAntiDialog implements AdEventListener2 {

    /**
     * Set only by create; each handler checks it for null, so a dialog built without a listener
     * still dismisses but notifies no one.
     */
    private LoginDialogListener listener;

    public static BaseAntiDialog create(LoginDialogListener listener) {
        AntiAddictionLoginDialog dialog = new AntiAddictionLoginDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login;
    }

    @Override
    public void initDialog(View inflate) {

        AppStateManager sdkManager = (AppStateManager) AppStateManager.getInstance();
        final TextView touristModeBtn = inflate.findViewById(R.id.btn_tourist_mode);
        // The tourist-mode button is shown and wired only in test mode; otherwise it is hidden and
        // has no click handler.
        if (sdkManager.isTestMode()) {
            touristModeBtn.setText(StringCipher.encrypt(""));
            touristModeBtn.setVisibility(View.VISIBLE);
            touristModeBtn.setOnClickListener(this::onTouristClick);
        } else {
            touristModeBtn.setVisibility(View.GONE);
        }
        final EditText edtAccount = inflate.findViewById(R.id.edt_account);
        final EditText edtPassword = inflate.findViewById(R.id.edt_password);
        final PrivacyCheckBox mCheckBox = inflate.findViewById(R.id.checkbox);

        inflate.findViewById(R.id.btn_login).setOnClickListener(v -> {
            onLoginClick(edtAccount, edtPassword, mCheckBox, v);
        });

        inflate.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClick);

        inflate.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText(StringCipher.encrypt(""));

        // LoginDialogListener extends the checkbox's item-click interface, so the same listener
        // also receives the checkbox's item clicks.
        mCheckBox.setItemClickListener(listener);
    }

    /**
     * Dismisses before notifying, so the listener acts with the dialog already gone.
     */
    @SensorsDataInstrumented
    private void onTouristClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLoginClick(EditText edtAccount, EditText edtPassword, PrivacyCheckBox mCheckBox, View v) {
        if (listener != null) {
            // Passes this dialog as the callback target, so the listener later reports back
            // through onAdLoaded, onAdClosed, onFinish or onAdFailed.
            listener.onLogin(this, readText(edtAccount), readText(edtPassword), mCheckBox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String readText(EditText edt) {
        Editable text = edt.getText();
        // A null or empty field gives an empty string, so the listener never receives null
        // credentials.
        if (text == null || text.length() <= 0) {
            return "";
        }
        return text.toString();
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onRegisterClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // onStart here only dismisses the dialog, with a null check on dialog, unlike the tourist
        // and register handlers.
        onStart();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface LoginDialogListener extends BaseMinWidthDialog.ItemClickListener {
        void onLogin(AdEventListener2 listener, String username, String password, boolean isChecked);

        void onRegisterClick();

        void onTouristClick();

        void onClose();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Overridden to dismiss the dialog, and reused for that by the close button and onAdLoaded.
     */
    @Override
    public void onStart() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded() {
        onStart();
    }

    @Override
    public void onAdClosed() {
        String msg = AppSdkManager.getApplication().getString(R.string.module_anti_addiction_dialog_login_password_error);
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + msg);
        MessageManager.getInstance().show(msg);
    }

    @Override
    public void onFinish() {
        String msg = AppSdkManager.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + msg);
        MessageManager.getInstance().show(msg);
    }

    @Override
    public void onAdFailed(String message) {
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + message);
        MessageManager.getInstance().show(message);
    }
}
