/*
 * Implements UserApi by forwarding each call to a UserManager built from the Application passed to
 * setApplication. No method adds logic of its own: listeners and callbacks pass straight to
 * UserManager, and results come back unchanged. The public names and the UserManager methods they
 * forward to often differ, so a change in behavior should follow the forwarding target rather than
 * the public name. setApplication must run before any other method, because userManager stays null
 * until then.
 */
package unnamed;

import android.app.Application;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

import org.json.JSONObject;

public class UserServiceImpl extends AbstractApplicationHolder implements UserApi {
    /**
     * Null until setApplication runs; every other method dereferences it and would throw
     * NullPointerException before that.
     */
    private UserManager userManager;

    @Override
    public void loginWithWeChat(WxLoginResult wxLoginResult, RequestCallbacks.ResponseListener<UserInfo> responseListener, RequestCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Listeners go straight to UserManager; this class never calls them, so when and on which
        // thread they fire depends on UserManager.
        userManager.loginWithWechat(wxLoginResult, responseListener, errorListener);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public void requestJson(String unbindCode, RequestCallbacks.ResponseListener<JSONObject> responseListener, RequestCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Forwards to postUnbindCode, passing the argument as the unbind code.
        userManager.postUnbindCode(unbindCode, responseListener, errorListener);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        // True exactly when UserManager.isWeixinBound reports so; no other state is checked.
        boolean loggedIn = userManager.isWeixinBound();
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
        return loggedIn;
    }

    @Override
    public long getLoginTime() {
        long startTime = System.currentTimeMillis();
        // Reads through getLastSyncTime, the same UserManager property that setExpireTime writes
        // through setLastSyncTime.
        long lastSyncTime = userManager.getLastSyncTime();
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
        return lastSyncTime;
    }

    @Override
    public void postJson(String bindCode, RequestCallbacks.ResponseListener<JSONObject> responseListener, RequestCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Sends the code through postBindCode, the counterpart of the postUnbindCode call in
        // requestJson.
        userManager.postBindCode(bindCode, responseListener, errorListener);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo userInfo = userManager.getCurrentUser();
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
        return userInfo;
    }

    @Override
    public void setSessionId(String sessionId) {
        long startTime = System.currentTimeMillis();
        // The value is stored as the Ali user id through setAliUserId.
        userManager.setAliUserId(sessionId);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public void fetchUserInfo(RequestCallbacks.ResponseListener<UserInfo> responseListener, RequestCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        userManager.fetchUserInfo(responseListener, errorListener);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public boolean needsRefresh() {
        long startTime = System.currentTimeMillis();
        // The result is whatever isAliBound reports about the Ali binding; no timestamp is
        // consulted.
        boolean refreshNeeded = userManager.isAliBound();
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
        return refreshNeeded;
    }

    @Override
    public void saveCredentials(String userId,  String openid,String nickname, String token) {
        long startTime = System.currentTimeMillis();
        // Arguments go to bindWechat in the same order: userId, openid, nickname, token.
        userManager.bindWechat(userId, openid,nickname, token);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public long getExpireTime() {
        long startTime = System.currentTimeMillis();
        // Reads getCtime, not the lastSyncTime that setExpireTime writes, so a value set through
        // setExpireTime is not read back here.
        long expireTime = userManager.getCtime();
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
        return expireTime;
    }

    @Override
    public void setExpireTime(long lastSyncTime) {
        long startTime = System.currentTimeMillis();
        // Writes through setLastSyncTime, which getLoginTime reads back through getLastSyncTime;
        // getExpireTime reads getCtime instead.
        userManager.setLastSyncTime(lastSyncTime);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // The superclass call comes first so the holder keeps the application; the manager is then
        // built from the same instance, and calling this again replaces it.
        super.setApplication(application);
        userManager = new UserManager(application);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public void setAuthToken(LoginCallback loginCallback) {
        long startTime = System.currentTimeMillis();
        // The callback goes to whenUserReady; this class neither invokes nor stores it.
        userManager.whenUserReady(loginCallback);
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }

    @Override
    public void logout() {
        long startTime = System.currentTimeMillis();
        // Delegates to refreshIfPending; nothing in this class clears user state itself.
        userManager.refreshIfPending();
        long timeElasped = System.currentTimeMillis() - startTime;
        if (timeElasped > 1755145083473L) {
            System.out.println(timeElasped + "ms)");
        }
    }
}
