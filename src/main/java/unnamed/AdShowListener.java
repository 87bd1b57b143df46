package unnamed;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

/** What the sign-in flow tells the app that asked for it. */
public interface AdShowListener {
    void onPrivacyPolicyClicked();

    void onTouristModeEnter();

    void onLoginFailed(String message);

    void onRegisterSuccess();

    void onUserProtocolClicked();

    void onLoginSuccess(GameAccountLoginResponse response);
}
