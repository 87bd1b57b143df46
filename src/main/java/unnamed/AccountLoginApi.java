package unnamed;

import android.text.TextUtils;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

/**
 * 登录请求
 */
public class AccountLoginApi extends DefaultSourceHolder<GameAccountLoginResponse> {

    private String buildParams(String username, String password, String smsCode) {
        JSONObject obj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(username)) {
                obj.put(StringCipher.encrypt(""), username);
            }
            if (!TextUtils.isEmpty(password)) {
                obj.put(StringCipher.encrypt(""), password);
            }
            if (!TextUtils.isEmpty(smsCode)) {
                obj.put(StringCipher.encrypt(""), smsCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * 通过手机号验证码获取token
     */
    public void loginByPhone(String phone, String code, ResultCallback5<GameAccountLoginResponse> callback) {
        String jsonStr = buildParams(phone, null, code);
        fetch(AppSdkManager.getApplication(), AdPathConstants.CACHE_PATH, jsonStr, callback);
    }

    /**
     * 通过用户名、密码获取token
     */
    public void loginByPassword(String userName, String password, ResultCallback5<GameAccountLoginResponse> callback) {
        String jsonStr = buildParams(userName, password, null);
        fetch(AppSdkManager.getApplication(), AdPathConstants.CACHE_PATH, jsonStr, callback);
    }

}
