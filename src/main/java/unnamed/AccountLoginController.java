/*
 * Coordinates the login, real-name registration, tourist and anti-addiction dialogs for one
 * account session, acting as the listener for each dialog and as the host the anti-addiction side
 * calls back into. Password logins and stored-session logins go through AccountLoginApi; on
 * success applyLoginSuccess resets and refills SessionStore, notifies the stored AdShowListener
 * and can register this controller with AntiAddictionManager. Registration is checked locally,
 * posted through ReportPoster, and on success either logs in at once or reopens the login dialog.
 * The callback field is shared state that several entry points overwrite, and each later
 * notification goes to whichever listener was stored last.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.yao.guang.pack.bean.GameAccountLoginResponse;
import com.yao.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * One instance serves as listener for every dialog it creates, so dialog events come back here.
 * Several interface methods share names (onRegister with no arguments or seven, onClose with or
 * without a listener), and which one runs depends only on the argument list the caller uses.
 */
public class AccountLoginController implements AntiAddictionLoginDialog.LoginDialogListener, AntiAddictionTouristDialog.TouristModeListener, RegisterDialog.RegisterDialogListener, TouristTimeoutDialog.TouristDialogListener, AntiDialogHost, AdLoadCallback {
    /**
     * Performs the password login and the stored-token login; both results arrive later through
     * ResultCallback6, not as return values.
     */
    private AccountLoginApi loginService;
    /**
     * Posts the real-name details; its success callback is the only route into proceedAfterCheck.
     */
    private ReportPoster verifyService;
    /**
     * The login dialog that most back, cancel and close paths reopen; it holds timingHelper or a
     * plain AntiAddictionLoginDialog, depending on isDebug() at construction.
     */
    private BaseAntiDialog waitDialog;
    private BaseAntiDialog noticeDialog;
    private BaseAntiDialog warnDialog; // 注册对话框
    /**
     * TouristTimeoutDialog instance, shown only by release().
     */
    private BaseAntiDialog tipDialog;
    /**
     * Created on first use in showQuietHoursDialog and reused afterwards, so it stays null until
     * then; isReady tolerates the null.
     */
    private BaseAntiDialog effectDialog;
    /**
     * This field and the next two are built once, on first call, by hide(), refresh() and
     * getDialog() respectively, each with a different ConfirmButton.create argument.
     */
    private BaseAntiDialog mainDialog;
    private BaseAntiDialog secondaryDialog;
    private BaseAntiDialog promptDialog;
    /**
     * Non-null only when isDebug() was true at construction; proceedAfterCheck passes it as a
     * listener only when isDebug() is true again at that moment.
     */
    private AntiAddictionLoginDialog2 timingHelper; // 防沉迷登录对话框
    /**
     * The most recent AdShowListener; every notification checks it for null, so events that arrive
     * before any listener is stored are dropped without error.
     */
    private AdShowListener callback;

    /**
     * The choice between the two login dialogs is fixed here; later changes to isDebug() do not
     * swap waitDialog.
     */
    public AccountLoginController() {
        if (AppStateManager.getInstance().isDebug()) { //是否需要实名认证
            // 如果需要 使用防沉迷登录对话框
            timingHelper = AntiAddictionLoginDialog2.create(new AntiAddictionLoginDialog2.LoginDialogListener() {
                @Override
                public void onAbort() {
                    long startTime = System.currentTimeMillis();
                    AccountLoginController.this.onAbort();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145084155L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    AccountLoginController.this.onClose();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145084155L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onTouristMode() {
                    long startTime = System.currentTimeMillis();
                    AccountLoginController.this.onTouristClick();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145084155L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onRegister(RegisterView view, String realName, String cardId) {
                    long startTime = System.currentTimeMillis();
                    // The device id fills both the deviceId and token arguments, and this path
                    // skips the empty-field, matching-token and privacy checks done by the
                    // seven-argument onRegister.
                    AccountLoginController.requestVerifyFor(AccountLoginController.this, view, realName, cardId, DeviceInfo.getDeviceId(Utils.getApp()), DeviceInfo.getDeviceId(Utils.getApp()));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145084155L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onSuccessCallback() {
                    long startTime = System.currentTimeMillis();
                    AccountLoginController.this.onSuccessCallback();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145084155L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
            // Both fields refer to the same object in this mode, so showWaitDialog and the
            // registration success path act on one dialog.
            waitDialog = timingHelper;
        } else {
            // 使用普通登录对话框
            waitDialog = AntiAddictionLoginDialog.create(this);
        }
        // The remaining three dialogs are built eagerly, so noticeDialog, warnDialog and tipDialog
        // are non-null for the life of the controller.
        noticeDialog = AntiAddictionTouristDialog.create(this);
        warnDialog = RegisterDialog.newInstance(this);
        tipDialog = TouristTimeoutDialog.newInstance(this);

        loginService = new AccountLoginApi();
        verifyService = new ReportPoster();
    }

    /**
     * Static bridge that lets the anonymous login callback in requestLogin reopen the login
     * dialog.
     */
    public static void showWaitFor(AccountLoginController controller) {
        // As in every method here, the work sits between two System.currentTimeMillis() reads and
        // the difference is printed only when it exceeds the fixed limit in the comparison; the
        // work itself is unaffected.
        long startTime = System.currentTimeMillis();
        controller.showWaitDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Installs this controller as the user-info host in AntiAddictionManager; called after a login
     * when shouldRegisterListener is set and on tourist entry in onGoLogin.
     */
    private void registerListener() {
        long startTime = System.currentTimeMillis();
        AntiAddictionManager.getInstance().setUserInfo(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 显示防沉迷提示框
     */
    private void showNoticeDialog() {
        long startTime = System.currentTimeMillis();
        noticeDialog.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    private void deliverFailure(RegisterView view, String errorMsg) {
        long startTime = System.currentTimeMillis();
        // A null view is allowed; the failure message is then simply discarded.
        if (view != null) {
            view.showFailure(errorMsg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static bridge used by the password-login failure callback to reach notifyLoginSuccess.
     */
    public static void deliverResultFor(AccountLoginController controller, AdEventListener2 listener, String result) {
        long startTime = System.currentTimeMillis();
        controller.notifyLoginSuccess(listener, result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs after the server accepts the real-name details, and always calls onRegisterSuccess on
     * the listener first.
     */
    private void proceedAfterCheck(RegisterView registerView) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            callback.onRegisterSuccess();
        }
        // In this mode the user is logged in at once: onLoadError passes the device id as both
        // username and password to the password login, with timingHelper as the result listener.
        if (AppStateManager.getInstance().isDebug()) {
            onLoadError(timingHelper, DeviceInfo.getDeviceId(Utils.getApp()), DeviceInfo.getDeviceId(Utils.getApp()));
        } else {
            // Otherwise the register view is told of success, and the login dialog is reopened so
            // the user signs in by hand.
            if (registerView != null) {
                registerView.onRegisterSuccess();
                registerView.onStart();
            }
            showWaitDialog();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 显示等待的登录对话框
     */
    private void showWaitDialog() {
        long startTime = System.currentTimeMillis();
        waitDialog.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * postReport takes deviceId and token ahead of the name and card fields. The seven-argument
     * onRegister fills realName, cardId, deviceId and token from its username, phoneNumber, idCard
     * and tokenA, so the parameter names do not line up one to one.
     */
    private void requestVerify(RegisterView view, String realName, String cardId, String deviceId, String token) {
        long startTime = System.currentTimeMillis();
        verifyService.postReport(deviceId, token, realName, cardId, new ResultCallback6<Object>() {
            @Override
            public void onFail(String error) {
                long innerStart = System.currentTimeMillis();
                LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt("") + error);
                // The server error text is passed straight to the register view.
                AccountLoginController.deliverFailureFor(AccountLoginController.this, view, error);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084156L) {
                    System.out.println(innerElapsed + "");
                }
            }

            @Override
            public void onSuccess(Object jsonStr) {
                long innerStart = System.currentTimeMillis();
                LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt("") + jsonStr);
                // The result object is only logged; success alone is enough to continue.
                AccountLoginController.proceedAfterCheckFor(AccountLoginController.this, view);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084156L) {
                    System.out.println(innerElapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Precondition: response must be non-null, since its getters are called without a check. The
     * listener hears onAdLoaded before SessionStore is touched.
     */
    private void applyLoginSuccess(AdEventListener2 listener, String username, GameAccountLoginResponse response, boolean shouldNotifyCallback, boolean shouldRegisterListener) {
        long startTime = System.currentTimeMillis();
        if (listener != null)
            listener.onAdLoaded();
        // Resetting before saveRecord ensures no field from an earlier session survives alongside
        // the new username, token, device id, hour limit and adult flag.
        SessionStore.getInstance().reset();
        int maxPlayHours = (int) response.getJuvenilesPlayGameMaxHour();
        SessionStore.getInstance().saveRecord(username, response.getToken(), response.getDeviceId(), maxPlayHours, response.getIsAdult());
        // The two flags let callers skip the success notice or the AntiAddictionManager
        // registration; onLoadRequested sets both, while onClose(AdShowListener) registers without
        // notifying.
        if (callback != null && shouldNotifyCallback) {
            callback.onLoginSuccess(response);
        }
        if (shouldRegisterListener) {
            registerListener();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    public static void applyLoginSuccessFor(AccountLoginController controller, AdEventListener2 listener, String username, GameAccountLoginResponse response, boolean shouldNotifyCallback, boolean shouldRegisterListener) {
        long startTime = System.currentTimeMillis();
        controller.applyLoginSuccess(listener, username, response, shouldNotifyCallback, shouldRegisterListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs in again with a stored username and token. The success path passes a null listener, so
     * no onAdLoaded is sent for this kind of login.
     */
    private void requestLogin(String username, String token, boolean shouldNotifyCallback, boolean shouldRegisterListener) {
        long startTime = System.currentTimeMillis();
        loginService.loginByPhone(username, token, new ResultCallback6() {
            @Override
            public void onSuccess(Object jsonStr) {
                long innerStart = System.currentTimeMillis();
                // The result must be a GameAccountLoginResponse, or the cast throws inside the
                // callback.
                handleLoginResponse((GameAccountLoginResponse) jsonStr);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084157L) {
                    System.out.println(innerElapsed + "");
                }
            }

            public void handleLoginResponse(GameAccountLoginResponse response) {
                long innerStart = System.currentTimeMillis();
                AccountLoginController.applyLoginSuccessFor(AccountLoginController.this, null, username, response, shouldNotifyCallback, shouldRegisterListener);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084157L) {
                    System.out.println(innerElapsed + "");
                }
            }

            @Override
            public void onFail(String errMsg) {
                long innerStart = System.currentTimeMillis();
                // On failure the server message is toasted, the login dialog is reopened, and
                // SessionStore is cleared, removing the device id and token that onLoadResult
                // reads.
                Toast.makeText(AppSdkManager.getApplication(), errMsg, Toast.LENGTH_LONG).show();
                AccountLoginController.showWaitFor(AccountLoginController.this);
                SessionStore.getInstance().clearAll();
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084157L) {
                    System.out.println(innerElapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A new LogoutDialog is built on every call and is not stored, so isReady never sees it.
     */
    private void showConfirmDialog(AdEventListener3 confirmCallback) {
        long startTime = System.currentTimeMillis();
        LogoutDialog.newInstance(() -> {
            long innerStart = System.currentTimeMillis();
            // Confirming clears the session before confirmCallback runs, so the callback already
            // sees an empty SessionStore; closing the dialog any other way does nothing here.
            SessionStore.getInstance().clearAll();
            if (confirmCallback != null) {
                confirmCallback.onConfirm();
            }
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1755145084158L) {
                System.out.println(innerElapsed + "");
            }
        }).show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    private void showWarnDialog() {
        long startTime = System.currentTimeMillis();
        warnDialog.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A null dialog counts as not showing, which lets isReady include lazily built dialogs that
     * were never created.
     */
    private boolean isDialogShowing(BaseAntiDialog dialog) {
        long startTime = System.currentTimeMillis();
        boolean showing = dialog != null && dialog.isShowing();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
        return showing;
    }

    /**
     * Reached from the password-login failure path. When AntiAddictionManager reports a
     * restriction right now, the quiet-hours dialog replaces the listener's onAdFailed;
     * callback.onLoginFailed is sent in both cases.
     */
    private void notifyLoginSuccess(AdEventListener2 listener, String code) {
        long startTime = System.currentTimeMillis();
        if (AntiAddictionManager.getInstance().isRestrictedNow()) {
            showQuietHoursDialog();
        } else {
            if (listener != null) {
                listener.onAdFailed(code);
            }
        }
        if (callback != null) {
            callback.onLoginFailed(code);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 请求服务器校验是否已认证
     *
     * @param view     注册界面
     * @param deviceId 设备id
     */
    public static void requestVerifyFor(AccountLoginController controller, RegisterView view, String realName, String cardId, String deviceId, String token) {
        long startTime = System.currentTimeMillis();
        controller.requestVerify(view, realName, cardId, deviceId, token);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static bridge through which the verification success callback reaches proceedAfterCheck.
     */
    public static void proceedAfterCheckFor(AccountLoginController controller, RegisterView registerView) {
        long startTime = System.currentTimeMillis();
        controller.proceedAfterCheck(registerView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static bridge through which the verification failure callback reaches deliverFailure.
     */
    public static void deliverFailureFor(AccountLoginController controller, RegisterView view, String errorMsg) {
        long startTime = System.currentTimeMillis();
        controller.deliverFailure(view, errorMsg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Forwards the privacy-policy event to the listener without changing any dialog.
     */
    @Override
    public void onAbort() {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            callback.onPrivacyPolicyClicked();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the user to the login dialog.
     */
    @Override
    public void onCancel() {
        long startTime = System.currentTimeMillis();
        showWaitDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Replaces the stored listener even with null, which silences later notifications, and then
     * opens the login dialog.
     */
    @Override
    public void onRequest(AdShowListener adRequest) {
        long startTime = System.currentTimeMillis();
        callback = adRequest;
        showWaitDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Leaving the tourist notice leads back to the login dialog.
     */
    @Override
    public void onTouristMode() {
        long startTime = System.currentTimeMillis();
        showWaitDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A null adRequest keeps the previously stored listener; onLoadError depends on this when it
     * passes null.
     */
    @Override
    public void onLoadRequested(AdEventListener2 listener, String username, String password, AdShowListener adRequest) {
        long startTime = System.currentTimeMillis();
        if (adRequest != null) {
            callback = adRequest;
        }
        loginService.loginByPassword(username, password, new ResultCallback6() {
            @Override
            public void onSuccess(Object jsonStr) {
                long innerStart = System.currentTimeMillis();
                handleLoginResponse((GameAccountLoginResponse) jsonStr);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084157L) {
                    System.out.println(innerElapsed + "");
                }
            }

            public void handleLoginResponse(GameAccountLoginResponse response) {
                long innerStart = System.currentTimeMillis();
                // A successful password login always notifies the listener and registers with
                // AntiAddictionManager.
                AccountLoginController.applyLoginSuccessFor(AccountLoginController.this, listener, username, response, true, true);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084157L) {
                    System.out.println(innerElapsed + "");
                }
            }

            @Override
            public void onFail(String error) {
                long innerStart = System.currentTimeMillis();
                // Failure goes through notifyLoginSuccess, which can show the quiet-hours dialog
                // instead of reporting onAdFailed.
                AccountLoginController.deliverResultFor(AccountLoginController.this, listener, error);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1755145084157L) {
                    System.out.println(innerElapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The flag order here (register, notify) is the reverse of requestLogin's (notify, register).
     * The stored device id is sent as the username together with the stored session token.
     * Example: onClose(adRequest) passes true, false, which registers the listener but sends no
     * onLoginSuccess.
     */
    @Override
    public void onLoadResult(boolean shouldRegisterListener, boolean shouldNotifyCallback, AdShowListener adRequest) {
        long startTime = System.currentTimeMillis();
        callback = adRequest;
        SessionStore tracker = SessionStore.getInstance();
        String token = tracker.getSessionToken();
        requestLogin(tracker.getDeviceId(), token, shouldNotifyCallback, shouldRegisterListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The ContinueTimeView is created once and the same instance is shown on later calls.
     */
    @Override
    public void showQuietHoursDialog() {
        long startTime = System.currentTimeMillis();
        if (effectDialog == null) {
            effectDialog = new ContinueTimeView();
        }
        effectDialog.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Tourist entry makes no login request: it records an event in SessionStore, tells the
     * listener, and registers this controller with AntiAddictionManager.
     */
    @Override
    public void onGoLogin() {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
        SessionStore.getInstance().recordEvent();
        if (callback != null) {
            callback.onTouristModeEnter();
        }
        registerListener();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Despite its name this shows a dialog: the one built once by ConfirmButton.create(0).
     */
    @Override
    public void hide() {
        long startTime = System.currentTimeMillis();
        if (mainDialog == null) {
            mainDialog = ConfirmButton.create(0);
        }
        mainDialog.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Checks run in order and stop at the first failure. An empty field and a tokenA/tokenB
     * mismatch both call showFormError, so the view cannot tell them apart. The view must be
     * non-null, since it is used without a check.
     */
    @Override
    public void onRegister(RegisterView view, String username, String phoneNumber, String idCard, String tokenA, String tokenB, boolean privacyAccepted) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(tokenA) || TextUtils.isEmpty(tokenB)) {
            view.showFormError();
        } else if (!tokenA.equals(tokenB)) {
            view.showFormError();
        } else {
            String validationError = StringCipher.encrypt("");
            try {
                // The phoneNumber argument is the value given to IdCardValidator. On
                // ParseException only the stack trace is printed and validationError keeps its
                // starting value.
                validationError = IdCardValidator.validate(phoneNumber);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(validationError)) {
                view.showError(validationError);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145084158L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // Without privacy consent the view is told to finish and no request is sent.
            if (!privacyAccepted) {
                view.onFinish();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145084158L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            requestVerify(view, username, phoneNumber, idCard, tokenA);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The argument-free variant only reopens the login dialog.
     */
    @Override
    public void onRegister() {
        long startTime = System.currentTimeMillis();
        showWaitDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The two strings become the username and password of a password login; the null adRequest
     * keeps the stored listener.
     */
    @Override
    public void onLoadError(AdEventListener2 listener, String totalMinutes, String todayMinutes) {
        long startTime = System.currentTimeMillis();
        onLoadRequested(listener, totalMinutes, todayMinutes, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Opens the registration dialog held in warnDialog.
     */
    @Override
    public void onRegisterClick() {
        long startTime = System.currentTimeMillis();
        showWarnDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shows the dialog built once by ConfirmButton.create(1).
     */
    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        if (secondaryDialog == null) {
            secondaryDialog = ConfirmButton.create(1);
        }
        secondaryDialog.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The listener must be non-null. On success with both strings present, it starts a password
     * login with them. On success with either string empty, it calls onAdClosed. On failure, it
     * calls onFinish.
     */
    @Override
    public void onLogin(AdEventListener2 listener, String banner, String restrictMessage, boolean success) {
        long startTime = System.currentTimeMillis();
        if (success) {
            if (TextUtils.isEmpty(banner) || TextUtils.isEmpty(restrictMessage)) {
                listener.onAdClosed();
            } else {
                onLoadError(listener, banner, restrictMessage);
            }
        } else {
            listener.onFinish();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Opens the tourist-timeout dialog that was built in the constructor.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        tipDialog.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Opens a fresh logout confirmation; see showConfirmDialog for what confirming does.
     */
    @Override
    public void onShow(AdEventListener3 confirmCallback) {
        long startTime = System.currentTimeMillis();
        showConfirmDialog(confirmCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Showing is a side effect of this getter, and every call returns the same instance built once
     * by ConfirmButton.create(2).
     */
    @Override
    public BaseAntiDialog getDialog() {
        long startTime = System.currentTimeMillis();
        if (promptDialog == null) {
            promptDialog = ConfirmButton.create(2);
        }
        promptDialog.show();
        BaseAntiDialog dialog = promptDialog;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
        return dialog;
    }

    /**
     * Opens the tourist notice dialog.
     */
    @Override
    public void onTouristClick() {
        long startTime = System.currentTimeMillis();
        showNoticeDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Closing leads back to the login dialog.
     */
    @Override
    public void onClose() {
        long startTime = System.currentTimeMillis();
        showWaitDialog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * True when any of the eight tracked dialogs is showing. After the first showing dialog is
     * found, the || stops further isDialogShowing calls, and LogoutDialog instances are not
     * tracked.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        BaseAntiDialog[] dialogs = {
            waitDialog, warnDialog, noticeDialog, tipDialog,
            effectDialog, mainDialog, secondaryDialog, promptDialog
        };
        boolean anyShowing = false;
        for (BaseAntiDialog dialog : dialogs) {
            anyShowing = anyShowing || isDialogShowing(dialog);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
        return anyShowing;
    }

    /**
     * Forwards the user-protocol event to the listener, if one is stored.
     */
    @Override
    public void onSuccessCallback() {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            callback.onUserProtocolClicked();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes session expiry to the app's AdConfig3; when no config is set, nothing happens.
     */
    @Override
    public void onExit() {
        long startTime = System.currentTimeMillis();
        AdConfig3 adConfig = AppStateManager.getInstance().getConfig();
        if (adConfig != null) {
            adConfig.onSessionExpired();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Stores adRequest and logs in from the stored session, registering with AntiAddictionManager
     * but sending no onLoginSuccess.
     */
    @Override
    public void onClose(AdShowListener adRequest) {
        long startTime = System.currentTimeMillis();
        this.onLoadResult(true, false, adRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084158L) {
            System.out.println(elapsed + "");
        }
    }
}
