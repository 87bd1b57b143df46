package unnamed;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

public class LoginCallbackAdapter implements AdRequest {

    @Override
    public void onStart() {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onFinish() {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onError(String errorMessage) {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public void onCancel() {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onTimeout() {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onResponse(GameAccountLoginResponse loginResponse) {
        long lCeiling = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145084155L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
