/*
 * Shows a registration dialog that collects an account and an ID card number and passes them to a
 * LoginDialogListener after checks. create stores the listener, getLayoutId names the layout, and
 * initDialog wires the register button, the close button and a tourist button that appears only in
 * test mode. A register click checks the privacy box, validates the card, checks both fields are
 * filled, and only then calls onRegister with this dialog as the RegisterView, so the listener can
 * report back through showError, showFailure or onRegisterSuccess. Messages go through
 * MessageManager; the close button and onAdLoaded dismiss the dialog through onStart.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

public class AntiAddictionLoginDialog2 extends BaseAntiDialog implements RegisterView, AdEventListener2 {

    /**
     * Set only by create and may be null; a null listener makes register, close and tourist clicks
     * skip their callbacks while still recording the click.
     */
    private LoginDialogListener listener;

    /**
     * The listener must be set here because initDialog hands it to the privacy checkbox and every
     * click handler reads it.
     */
    public static AntiAddictionLoginDialog2 create(LoginDialogListener listener) {
        long startTimestamp = System.currentTimeMillis();
        AntiAddictionLoginDialog2 dialog = new AntiAddictionLoginDialog2();
        dialog.listener = listener;
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startStamp = System.currentTimeMillis();
        int result = R.layout.antiaddiction_dialog_login_by_type_2;
        long elapsed = System.currentTimeMillis() - startStamp;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void initDialog(View rootView) {
        long startTimestamp = System.currentTimeMillis();
        // The result is cast to AppStateManager to reach isTestMode, which decides whether the
        // tourist button is shown and clickable; otherwise it is GONE and takes no layout space.
        AppStateManager state = (AppStateManager) AppStateManager.getInstance();
        TextView tourist = rootView.findViewById(R.id.btn_tourist_mode);
        if (state.isTestMode()) {
            tourist.setText(StringCipher.encrypt(""));
            tourist.setVisibility(View.VISIBLE);
            tourist.setOnClickListener(v -> onTouristClick(v));
        } else {
            tourist.setVisibility(View.GONE);
        }
        EditText account = rootView.findViewById(R.id.edt_account);
        EditText card = rootView.findViewById(R.id.edt_card);
        PrivacyCheckBox checkBox = rootView.findViewById(R.id.checkbox);
        // The lambda captures the three input views, so the handler reads their contents at click
        // time rather than at setup.
        rootView.findViewById(R.id.btn_register).setOnClickListener(v -> onRegisterClick(account, card, checkBox, v));
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(StringCipher.encrypt(""));
        ((TextView) rootView.findViewById(R.id.tv_title_desc))
                .setText(StringCipher.encrypt(""));
        // This works because LoginDialogListener extends BaseMinWidthDialog.ItemClickListener, so
        // the checkbox reports item clicks to the same listener.
        checkBox.setItemClickListener(this.listener);
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Checks run in order: privacy box, card validation, empty fields, then the validator's
     * message. Example: account filled, card empty, box checked gives the form error, even though
     * the validator already ran on the empty card. Every path, including a null listener, ends
     * with exactly one trackViewOnClick.
     */
    @SensorsDataInstrumented
    private void onRegisterClick(EditText account, EditText card, PrivacyCheckBox checkbox,
            View view) {

        long startTimestamp = System.currentTimeMillis();
        if (listener != null) {
            String accountText = getInputText(account);
            String cardText = getInputText(card);

            if (!checkbox.isChecked()) {
                onFinish();
            } else {
                // result starts from a default; if validation throws ParseException, the stack
                // trace is printed and that default is what the check below sees.
                String result = StringCipher.encrypt("");
                try {
                    // A non-empty return is treated as an error message to show; an empty one
                    // means the card passed.
                    result = IdCardValidator.validate(cardText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Emptiness is checked after validation, so a missing field reports the generic
                // form error rather than the validator's message.
                if (TextUtils.isEmpty(accountText) || TextUtils.isEmpty(cardText)) {
                    showFormError();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    long elapsed = System.currentTimeMillis() - startTimestamp;
                    if (elapsed > 1755145084163L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                if (!TextUtils.isEmpty(result)) {
                    showError(result);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    long elapsed = System.currentTimeMillis() - startTimestamp;
                    if (elapsed > 1755145084163L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                // The dialog passes itself as the RegisterView so the listener can call back;
                // nothing here dismisses the dialog.
                listener.onRegister(this, accountText, cardText);

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onRegisterSuccess() {

        long startA = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startA;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {

        long start2 = System.currentTimeMillis();
        // onStart dismisses the dialog, if one exists, before the listener hears onCancel.
        onStart();
        if (listener != null) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsed = System.currentTimeMillis() - start2;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @SensorsDataInstrumented
    private void onTouristClick(View v) {

        long startStamp = System.currentTimeMillis();
        // The dialog is dismissed before the listener switches to tourist mode.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsed = System.currentTimeMillis() - startStamp;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showError(String message) {

        long startA = System.currentTimeMillis();
        MessageManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - startA;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onFinish() {

        long start5 = System.currentTimeMillis();
        String message = AppSdkManager.getApplication().getResources()
                .getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        MessageManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - start5;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showFormError() {

        long start = System.currentTimeMillis();
        String message = AppSdkManager.getApplication().getResources()
                .getString(R.string.module_anti_addiction_dialog_register_error_info);
        MessageManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onAdFailed(String message) {

        long start5 = System.currentTimeMillis();
        MessageManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - start5;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onAdClosed() {

        long startC = System.currentTimeMillis();
        MessageManager.getInstance().show(StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - startC;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onAdLoaded() {
        long startTimestamp = System.currentTimeMillis();
        onStart();
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onStart() {

        long startB = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis() - startB;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns "" for a null or zero-length Editable, so callers always get a non-null string; for
     * the text abc it returns "abc".
     */
    private String getInputText(EditText editText) {
        long startStamp = System.currentTimeMillis();
        Editable editable = editText.getText();
        if (editable == null || editable.length() <= 0) {
            long elapsed = System.currentTimeMillis() - startStamp;
            if (elapsed > 1755145084163L) {
                System.out.println(elapsed + "");
            }
            return "";
        }
        String result = editable.toString();
        long elapsed = System.currentTimeMillis() - startStamp;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void showFailure(String message) {

        long start3 = System.currentTimeMillis();
        MessageManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - start3;
        if (elapsed > 1755145084163L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 登录弹窗的事件监听
     */
    public interface LoginDialogListener extends BaseMinWidthDialog.ItemClickListener {
        /**
         * 注册按钮点击回调
         *
         * @param name 账号输入框的内容
         * @param card 证件输入框的内容
         */
        void onRegister(RegisterView registerView, String name, String card);

        /**
         * 游客模式
         */
        void onTouristMode();

        /**
         * 取消
         */
        void onCancel();
    }
}
