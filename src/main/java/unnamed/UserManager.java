/*
 * Keeps the signed-in user for the app and answers callers from memory, from a cached copy in
 * MMKV, or from one shared remote fetch. fetchUserInfo starts at most one fetch at a time and
 * queues the callers that arrive while it runs; applyUserInfo and handleLoginError are the two
 * ends of that fetch, and both clear the queued listener lists so a later call can start a new
 * request. Callers that only need to wait for a user register through whenUserReady and are told
 * the result from the same two handlers. WeChat login and binding post a form and replace the
 * current user with the response. refreshIfPending sends a follow-up refresh after a cache
 * restore. weixinBound and aliBound mirror the binding flags of whichever user record was applied
 * last.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Listener lists are CopyOnWriteArrayList, so a forEach in a result handler does not throw if
 * another caller adds a listener at the same time.
 */
public class UserManager {
    /**
     * Network requester built from the application context; every remote call in this class goes
     * through it.
     */
    private final RemoteApi userRequester;
    /**
     * Loaded from the store at construction and replaced only by a non-zero value in setCtime;
     * getLastSyncTime falls back to it.
     */
    private long ctime;
    /**
     * Null until a network fetch, a cache restore or a WeChat login/bind response sets it; once
     * non-null it makes fetchUserInfo and whenUserReady answer at once.
     */
    private UserInfo currentUser;
    /**
     * Callers waiting on the fetch in progress; while this list or errorListeners is non-empty,
     * fetchUserInfo queues new callers instead of sending another request.
     */
    private final List<RequestCallbacks.ResponseListener<UserInfo>> successListeners;
    private final List<RequestCallbacks.ErrorListener> errorListeners;


    /**
     * Acts only after fetchUserInfo served a fresh cached user; the flag is cleared before the
     * request is sent, so repeated calls send one refresh. A failed refresh is ignored and the
     * cached user stays in place.
     */
    public void refreshIfPending() {
        long start = System.currentTimeMillis();
        if (this.restoredFromCache) {
            this.restoredFromCache = false; // 只刷新一次
            userRequester.fetchInfo(this::handleRefreshResponse, new RequestCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long start2 = System.currentTimeMillis();


                    long spend2 = System.currentTimeMillis() - start2;
                    if (spend2 > 1755145083567L) {
                        System.out.println(spend2 + "");
                    }
                }
            });
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

    }

    /**
     * Set when a fetch fails and no cached user is usable, and reset just before the next network
     * fetch; while set, whenUserReady fails right away instead of queueing.
     */
    private boolean loginFailed = false;

    /**
     * MMKV decodeLong returns 0 for a missing key, so on a first run both ctime and lastSyncTime
     * start at 0.
     */
    public UserManager(Context appCtx) {
        userRequester = new RemoteApi(appCtx);
        successListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();

        MMKV kv = KeyValueStore3.getStore(EncryptUtils.encrypt(""));
        this.ctime = kv.decodeLong(EncryptUtils.encrypt(""));
        this.lastSyncTime = kv.decodeLong(EncryptUtils.encrypt(""));

        // Created last; whenUserReady and the result handlers check it for null before using it.
        pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Updates the user, both binding flags and the saved server timestamp, but unlike
     * applyUserInfo it neither writes the cache nor notifies any listener. A null parse result
     * leaves everything unchanged.
     */
    private void handleRefreshResponse(JSONObject response) {
        long start = System.currentTimeMillis();

        UserInfo result = JSON.parseObject(response.toString(), UserInfo.class);
        if (result!= null){
            this.currentUser = result;
            this.weixinBound = currentUser.isBindWeixinFlag();
            this.aliBound = currentUser.isBindAliFlag();

            TimeStore.saveTimeStamp(currentUser.getCurrentTimeStamp());
        }


        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Does not start a fetch; a queued caller waits until a fetchUserInfo request ends in
     * applyUserInfo or handleLoginError, which call every entry in pendingCallbacks.
     */
    public void whenUserReady(LoginCallback loginCallback) {
        long start = System.currentTimeMillis();

        if (this.currentUser != null) {
            loginCallback.onSuccess(this.currentUser);

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }

            return;
        }

        if (loginFailed) {
            loginCallback.onFail(EncryptUtils.encrypt(""));

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }

            return;
        }

        if (this.pendingCallbacks != null) {
            this.pendingCallbacks.add(loginCallback);
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }

    public long getCtime() {
        long start = System.currentTimeMillis();

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

        return ctime;
    }

    /**
     * Zero is treated as "no value", so a response whose ctime is 0 keeps the previous value both
     * in memory and in the store.
     */
    private void setCtime(long ctime) {
        long start = System.currentTimeMillis();

        if (ctime == 0) {

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }

            return;
        }
        this.ctime = ctime;
        MMKV kv = KeyValueStore3.getStore(storeName);
        kv.encode(ctimeKey, this.ctime);

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

    }

    /**
     * Returns null until a user has been applied.
     */
    public UserInfo getCurrentUser() {
        long start = System.currentTimeMillis();

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

        return currentUser;
    }


    /**
     * Callers from whenUserReady; the result handlers iterate this list and never clear it.
     */
    private List<LoginCallback> pendingCallbacks;

    /**
     * Stamps the current device id onto the record before saving it, which is what lets
     * loadCachedUser reject a copy saved on another device.
     */
    private void saveUserInfo(UserInfo result) {
        long start = System.currentTimeMillis();

        result.setDeviceId(AdConfigHolder.getDeviceId(AdConfigHolder.getApplication()));
        // The write runs through AsyncHandler, and the record is serialized when the task runs, so
        // changes made to the same object before that are included in the stored JSON.
        AsyncHandler.executeTask(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();

                MMKV store = KeyValueStore3.getStore(EncryptUtils.encrypt(""));
                store.encode(EncryptUtils.encrypt(""), JSON.toJSONString(result));
                // Stores the wall-clock time of this write next to the record.
                store.encode(EncryptUtils.encrypt(""), System.currentTimeMillis());

                long spend = System.currentTimeMillis() - start;
                if (spend > 1755145083566L) {
                    System.out.println(spend + "");
                }

            }
        });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Handles a WeChat login response: the user is replaced, saved and its ctime stored, and the
     * caller's listener is called directly rather than through the queued lists.
     */
    private void handleLoginResponse(RequestCallbacks.ResponseListener<UserInfo> listener, JSONObject response) {
        long start = System.currentTimeMillis();

        AppLogger.info(EncryptUtils.encrypt(""), EncryptUtils.encrypt("") + response);
        currentUser = JSON.parseObject(response.toString(), UserInfo.class);


        saveUserInfo(currentUser);
        setCtime(currentUser.getCtime());

        // weixinBound is only raised here, never cleared, so an earlier true value survives a
        // response that reports no binding.
        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            this.weixinBound = currentUser.isBindWeixinFlag();
        }

        if (listener != null) {
            listener.onResponse(currentUser);
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Checked by bindWechat to skip the request when WeChat is already bound.
     */
    private boolean weixinBound;
    /**
     * Loaded from the store at construction; zero means none has been recorded and makes
     * getLastSyncTime fall back to ctime.
     */
    private long lastSyncTime;
    private boolean aliBound;
    /**
     * Set only when fetchUserInfo serves a fresh cached user; refreshIfPending consumes it.
     */
    private boolean restoredFromCache = false;

    /**
     * On a network failure any usable cached user is applied whatever its age, unlike the
     * 30-minute limit in fetchUserInfo; it is applied as cache, so it is not saved again.
     */
    private void handleLoginError(VolleyError loginError) {
        long start = System.currentTimeMillis();

        // 网络错误时，尝试使用本地缓存，不限制其有效时间
        UserInfo cachedUser = loadCachedUser();
        if (cachedUser != null) {
            applyUserInfo(cachedUser, true);

        } else {
            // With no usable cache the fetch counts as failed: the offline status is reported,
            // queued error listeners get the Volley error, and pending callbacks get its message.
            loginFailed = true;
            ConfigManager.getInstance().onNetworkStatus(false);
            errorListeners.forEach(item -> {
                if (item != null) {
                    item.onError(loginError);
                }
            });
            if (pendingCallbacks != null) {
                pendingCallbacks.forEach(callback -> {
                    callback.onFail(loginError.getMessage());
                });
            }
        }

        // Clearing both lists after either outcome ends the fetch, so the next fetchUserInfo call
        // with no user sends a new request.
        successListeners.clear();
        errorListeners.clear();

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Returns null when nothing is stored, when parsing throws, or when the saved device id
     * differs from the current one.
     */
    private UserInfo loadCachedUser() {
        long start = System.currentTimeMillis();

        try {
            String userJson = KeyValueStore3.getStore(storeName).decodeString(userInfoKey);
            if (TextUtils.isEmpty(userJson)) {
                long spend = System.currentTimeMillis() - start;
                if (spend > 1755145083568L) {
                    System.out.println(spend + "");
                }

                return null;
            }
            UserInfo userInfo = JSON.parseObject(userJson, UserInfo.class);

            // A record with an empty device id is accepted. For example, stored id "A" with
            // current id "B" gives null, while an empty stored id gives a user.
            if (TextUtils.isEmpty(userInfo.getDeviceId()) ||
                    userInfo.getDeviceId().equals(AdConfigHolder.getDeviceId(AdConfigHolder.getApplication()))) {
                // The returned record carries the local current time instead of the timestamp it
                // was saved with.
                userInfo.setCurrentTimeStamp(System.currentTimeMillis());

                long spend = System.currentTimeMillis() - start;
                if (spend > 1755145083568L) {
                    System.out.println(spend + "");
                }

                return userInfo;
            } else {
                long spend = System.currentTimeMillis() - start;
                if (spend > 1755145083568L) {
                    System.out.println(spend + "");
                }

                return null;
            }

        } catch (Exception e) {
            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }

            return null;
        }

    }

    /**
     * The shared success path for network and cache results. With isCache true, the timestamp
     * save, price check, ctime update and re-save are skipped, so a cached record is never written
     * back.
     */
    private void applyUserInfo(UserInfo info, boolean isCache) {
        long start = System.currentTimeMillis();

        // A null info still clears both listener lists and calls the pending callbacks, which then
        // receive null.
        currentUser = info;

        if (currentUser != null) {
            ConfigManager.getInstance().onNetworkStatus(true);

            weixinBound = currentUser.isBindWeixinFlag();
            aliBound = currentUser.isBindAliFlag();

            if (!isCache) {
                TimeStore.saveTimeStamp(currentUser.getCurrentTimeStamp());


                AdPriceChecker.checkPrice();
                setCtime(currentUser.getCtime());
                saveUserInfo(currentUser);
            }


            // Runs for both network and cached users, before the queued success listeners are
            // called.
            DeviceIdProvider.getInstance().uploadPendingId();

            successListeners.forEach(item -> {
                if (item != null) {
                    item.onResponse(currentUser);
                }
            });

        }

        successListeners.clear();
        errorListeners.clear();

        if (pendingCallbacks != null) {
            pendingCallbacks.forEach(loginCallback -> {
                loginCallback.onSuccess(currentUser);
            });
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083567L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Names of the MMKV store and its keys, computed once when the class loads; setCtime,
     * loadCachedUser, fetchUserInfo and setLastSyncTime use them.
     */
    private static final String storeName = EncryptUtils.encrypt("");
    private static final String userInfoKey = EncryptUtils.encrypt("");
    private static final String loginTimeKey = EncryptUtils.encrypt("");
    private static final String ctimeKey = EncryptUtils.encrypt("");
    private static final String lastSyncKey = EncryptUtils.encrypt("");

    /**
     * If caller A finds both lists empty, A's listeners are queued and a request is sent; if
     * caller B arrives before the response, B is only queued and logged, and both are answered by
     * applyUserInfo or handleLoginError.
     */
    public void fetchUserInfo(RequestCallbacks.ResponseListener<UserInfo> userConfigListener,
                          RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        if (currentUser != null) {
            if (userConfigListener != null) {
                userConfigListener.onResponse(this.currentUser);
            }


            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083567L) {
                System.out.println(spend + "");
            }

            return;
        }

        if (successListeners.isEmpty() && errorListeners.isEmpty()) {
            if (userConfigListener != null) {
                successListeners.add(userConfigListener);
            }

            if (errorListener != null) {
                errorListeners.add(errorListener);
            }

            // 缓存数据校验
            if (!AdConfigHolder.isDebugConfig()) {
                UserInfo cachedUser = loadCachedUser();
                // A missing key reads as 0, which makes the age far larger than 30 minutes and
                // forces a network fetch. For example, a value saved 10 minutes ago gives 600000
                // ms, under the 1800000 ms limit, so the cache is used.
                long ctime = KeyValueStore3.getStore(storeName).decodeLong(loginTimeKey);
                if (cachedUser != null && (System.currentTimeMillis() - ctime) < 30L * 60 * 1000) {
                    AppLogger.info(null, EncryptUtils.encrypt(""));
                    // Marks the user as cache-restored so a later refreshIfPending can update it
                    // from the server.
                    this.restoredFromCache = true;

                    applyUserInfo(cachedUser,true);

                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1755145083567L) {
                        System.out.println(spend + "");
                    }

                    return;
                }
            }

            // Cleared before the network fetch so that whenUserReady queues callers again instead
            // of failing them.
            loginFailed = false;
            userRequester.fetchInfo(this::handleLoginSuccess, this::handleLoginError);

        } else {

            if (userConfigListener != null) {
                successListeners.add(userConfigListener);
            }

            if (errorListener != null) {
                errorListeners.add(errorListener);
            }

            AppLogger.info(null, EncryptUtils.encrypt(""));


        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083567L) {
            System.out.println(spend + "");
        }
    }


    /**
     * Sends its own request whatever the current state, and hands the parsed user only to the
     * caller; currentUser, the flags and the cache are not updated.
     */
    public void refreshUserInfo(RequestCallbacks.ResponseListener<UserInfo> userConfigListener,
                                RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        userRequester.fetchList(
                response -> {
                    long start2 = System.currentTimeMillis();

                    if (userConfigListener != null) {
                        UserInfo result = JSON.parseObject(response.toString(), UserInfo.class);
                        userConfigListener.onResponse(result);
                    }

                    long spend2 = System.currentTimeMillis() - start2;
                    if (spend2 > 1755145083568L) {
                        System.out.println(spend2 + "");
                    }


                },
                error -> {
                    long start2 = System.currentTimeMillis();

                    // The error reaches errorListener only when userConfigListener is also
                    // non-null; with no success listener the error is dropped without logging.
                    if (userConfigListener != null) {
                        AppLogger.warn(EncryptUtils.encrypt(""), EncryptUtils.encrypt("") + error.getMessage());
                        if (errorListener != null) {
                            errorListener.onError(error);
                        }
                    }

                    long spend2 = System.currentTimeMillis() - start2;
                    if (spend2 > 1755145083568L) {
                        System.out.println(spend2 + "");
                    }


                });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083567L) {
            System.out.println(spend + "");
        }

    }

    /**
     * A null login result fails at once through errorListener. Missing WeChat profile data becomes
     * empty nickname and icon strings rather than stopping the request.
     */
    public void loginWithWechat(WxLoginResult wxLoginResult,
                                RequestCallbacks.ResponseListener<UserInfo> listener,
                                RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        if (wxLoginResult == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(EncryptUtils.encrypt("")));
            }

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083567L) {
                System.out.println(spend + "");
            }

            return;
        }
        WxLoginResult.UserInfo wxUserInfo = wxLoginResult.getUserInfo();
        String nickName = wxUserInfo == null ? "" : wxUserInfo.getNickName();
        String iconUrl = wxUserInfo == null ? "" : wxUserInfo.getIconUrl();

        // On success the response replaces the current user through handleLoginResponse; on
        // failure the error is logged and passed to errorListener.
        userRequester.postForm(iconUrl, nickName, wxLoginResult.getOpenId(), wxLoginResult.getUnionId(),
                response -> {
                    handleLoginResponse(listener, response);
                },
                error -> {
                    long start2 = System.currentTimeMillis();

                    AppLogger.error(EncryptUtils.encrypt(""), EncryptUtils.encrypt("") + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                    long spend2 = System.currentTimeMillis() - start2;
                    if (spend2 > 1755145083568L) {
                        System.out.println(spend2 + "");
                    }


                });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083567L) {
            System.out.println(spend + "");
        }
    }

    private void handleLoginSuccess(JSONObject response) {
        long start = System.currentTimeMillis();

        UserInfo result = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(result,false);

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }


    /**
     * Has no callbacks: when WeChat is already bound it only logs, and a failed request is only
     * logged.
     */
    public void bindWechat(String iconUrl, String nickName, String openId, String unionId) {
        long start = System.currentTimeMillis();

        if (this.weixinBound) {
            // 如果已经绑定过微信，则不需要重复绑定
            AppLogger.info(EncryptUtils.encrypt(""), EncryptUtils.encrypt(""));

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }

            return;
        }

        userRequester.postForm(iconUrl, nickName, openId, unionId,
                response -> {
                    handleBindResponse(response);
                },
                error -> {
                    long start2 = System.currentTimeMillis();

                    AppLogger.error(EncryptUtils.encrypt(""), EncryptUtils.encrypt("") + error.getMessage());

                    long spend2 = System.currentTimeMillis() - start2;
                    if (spend2 > 1755145083568L) {
                        System.out.println(spend2 + "");
                    }

                });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Does the same as handleLoginResponse but notifies no one; callers see the result only
     * through getCurrentUser and isWeixinBound.
     */
    private void handleBindResponse(JSONObject response) {
        long start = System.currentTimeMillis();

        AppLogger.info(EncryptUtils.encrypt(""), EncryptUtils.encrypt("") + response);

        currentUser = JSON.parseObject(response.toString(), UserInfo.class);

        saveUserInfo(currentUser);
        setCtime(currentUser.getCtime());


        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            this.weixinBound = currentUser.isBindWeixinFlag();
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

    }


    public boolean isWeixinBound() {
        long start = System.currentTimeMillis();

        boolean bound = this.weixinBound;

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

        return bound;
    }

    /**
     * Changes only the in-memory user and the flag, without saving to the cache or calling the
     * server. An empty id or a missing user is ignored.
     */
    public void setAliUserId(String aliUserId) {
        long start = System.currentTimeMillis();

        if (!TextUtils.isEmpty(aliUserId) && currentUser != null) {
            this.currentUser.setAliUserId(aliUserId);
            this.currentUser.setBindAliFlag(true);

            this.aliBound = true;

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }
            return;
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

    }

    public boolean isAliBound() {
        long start = System.currentTimeMillis();

        boolean bound = aliBound;

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

        return bound;
    }

    /**
     * Needs a current user; without one, errorListener is called without a null check, so it must
     * be non-null. The server response is handed back unparsed and the user state is not changed.
     */
    public void postBindCode(String bindCode, RequestCallbacks.ResponseListener<JSONObject> correctListener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        if (this.currentUser == null) {
            errorListener.onError(new VolleyError(EncryptUtils.encrypt("")));

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083567L) {
                System.out.println(spend + "");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(EncryptUtils.encrypt(""), bindCode);
        userRequester.postMap(params, correctListener, errorListener);

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083567L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Same shape as postBindCode: it needs a current user, sends the code through postMap and
     * leaves the user and binding flags as they are.
     */
    public void postUnbindCode(String bindCode, RequestCallbacks.ResponseListener<JSONObject> correctListener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        if (this.currentUser == null) {
            errorListener.onError(new VolleyError(EncryptUtils.encrypt("")));

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083567L) {
                System.out.println(spend + "");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(EncryptUtils.encrypt(""), bindCode);
        userRequester.postMap(params, correctListener, errorListener);

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083567L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Any value of zero or less falls back to ctime; for example, a first run with no sync
     * recorded returns the stored ctime.
     */
    public long getLastSyncTime() {
        long start = System.currentTimeMillis();

        if (this.lastSyncTime > 0) {

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }

            return this.lastSyncTime;
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }

        return this.getCtime();
    }

    /**
     * Zero is ignored and neither the field nor the stored value changes; any other value is kept
     * and written to the store.
     */
    public void setLastSyncTime(long lastSyncTime) {
        long start = System.currentTimeMillis();

        if (lastSyncTime == 0) {

            long spend = System.currentTimeMillis() - start;
            if (spend > 1755145083568L) {
                System.out.println(spend + "");
            }

            return;
        }
        this.lastSyncTime = lastSyncTime;

        KeyValueStore3.getStore(storeName).encode(lastSyncKey, this.lastSyncTime);

        long spend = System.currentTimeMillis() - start;
        if (spend > 1755145083568L) {
            System.out.println(spend + "");
        }
    }

}
