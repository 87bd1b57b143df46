/*
 * Implements every AdShowListener callback, including the privacy, tourist, registration, protocol
 * and login events. Each body ignores its arguments, keeps no state and calls nothing else, so for
 * the caller every notification has no effect. Each method only reads the clock twice and prints
 * the difference when it passes a fixed threshold.
 */
package unnamed;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

public class LoginCallbackAdapter implements AdShowListener {

    @Override
    public void onPrivacyPolicyClicked() {
        // No work sits between the two clock reads, so elapsed covers only the time between them.
        // The other callbacks repeat this pattern.
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onTouristModeEnter() {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onLoginFailed(String errorMessage) {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public void onRegisterSuccess() {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onUserProtocolClicked() {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onLoginSuccess(GameAccountLoginResponse loginResponse) {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
