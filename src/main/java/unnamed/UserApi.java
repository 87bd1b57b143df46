/*
 * Declares the account operations an implementation provides: WeChat login, fetching user info and
 * two JSON calls by URL, each reporting through a response listener or an error listener, plus
 * getters and setters for login state, session, credentials and expiry time.
 */
package unnamed;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

import org.json.JSONObject;

import unnamed.RequestCallbacks.ErrorListener;
import unnamed.RequestCallbacks.ResponseListener;

public interface UserApi extends ApplicationHolder {
	void loginWithWeChat(WxLoginResult wxLoginResult, ResponseListener<UserInfo> responseListener, ErrorListener errorListener);

	void requestJson(String url, ResponseListener<JSONObject> responseListener, ErrorListener errorListener);

	boolean isLoggedIn();

	long getLoginTime();

	void postJson(String url, ResponseListener<JSONObject> responseListener, ErrorListener errorListener);

	UserInfo getUserInfo();

	void setSessionId(String sessionId);

	void fetchUserInfo(ResponseListener<UserInfo> responseListener, ErrorListener errorListener);

	boolean needsRefresh();

	void saveCredentials(String userId, String sessionId, String syncKey, String badSessionErrCnt);

	long getExpireTime();

	void setExpireTime(long tokenExpires);

	void setAuthToken(LoginCallback loginCallback);

	void logout();
}
