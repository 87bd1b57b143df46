/*
 * Decides whether to open `LogoutTipActivity`, through a lazily created singleton that owns a
 * `ConfigRequest`. `checkLogoutTip` first waits for `LaunchManager`'s startup result. Only a false
 * result leads on to `loadLogoutState`. That method answers from a flag cached in `PrefsStore`
 * when it is set. Otherwise it fetches the remote config, and `applyServerConfig` stores the
 * parsed values through `saveSettings` before reporting the flag. Each method times itself and
 * prints the elapsed time only above a fixed bound.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

/**
 * 用户状态管理器
 */
public class UserSessionManager {

    // 单例实例
    private static volatile UserSessionManager instance;
    // 网络请求客户端
    private final ConfigRequest requestClient;
    /**
     * Computed once when the class loads; every `PrefsStore` opened here uses this same file name.
     */
    private static final String prefKey = StringCipher.encrypt(""); // 存储文件名

    // 回调接口
    public interface BooleanCallback {
        /**
         * Receives whether the logout tip should be shown.
         */
        void onResult(boolean result);
    }

    // 构造方法：初始化依赖
    private UserSessionManager(Context context) {
        // The application context is kept, so the singleton does not hold on to the caller's
        // context.
        this.requestClient = new ConfigRequest(context.getApplicationContext());
    }

    // 单例获取
    public static UserSessionManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // This is double-checked locking on the volatile field. Only the first caller's
            // context is used; later arguments are ignored.
            if (instance == null) {
                synchronized (UserSessionManager.class) {
                    if (instance == null) {
                        instance = new UserSessionManager(context);
                    }
                }
            }
            UserSessionManager r=instance;
            return r;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            // Runs in `finally`, after the return value is already fixed.
            if(elapsed > 1755145082814L) System.out.println(elapsed + "");
        }
    }

    /**
     * 检查并处理退出提示页面逻辑
     * @param activity 上下文
     */
    public void checkLogoutTip(Activity activity) {
        long startTime = System.currentTimeMillis();
        LaunchManager.getInstance().requestStartup(new Listener2() {
            @Override
            public void onAgree() {
                // Agreement triggers nothing here except timing.
                long callbackStart = System.currentTimeMillis();
                
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if(callbackElapsed > 1755145082813L) System.out.println(callbackElapsed + "");
            }

            @Override
            public void onResult(boolean result) {
                long callbackStart = System.currentTimeMillis();
                
                // A true startup result ends the check without looking at the logout state.
                if (result) {
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if(callbackElapsed > 1755145082813L) System.out.println(callbackElapsed + "");
                    return;
                }
                // The callback may run later, after a network reply, and opens the tip page for
                // the captured activity only when `show` is true.
                loadLogoutState(show -> {
                    long lambdaStart = System.currentTimeMillis();
                    
                    if (show) {
                        LogoutTipActivity.start(activity);
                    }
                    
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if(lambdaElapsed > 1755145082813L) System.out.println(lambdaElapsed + "");
                });

                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if(callbackElapsed > 1755145082813L) System.out.println(callbackElapsed + "");
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145082814L) System.out.println(elapsed + "");
    }

    public boolean isLogoutTipShown() {
        long startTime = System.currentTimeMillis();
        
        // A new `PrefsStore` is built on each call, over the same file named by `prefKey`.
        PrefsStore prefs = new PrefsStore(AppSdkManager.getApplication(), prefKey);
        // Returns false when nothing has been stored yet.
        boolean r=prefs.getBoolean(StringCipher.encrypt(""), false);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145082814L) System.out.println(elapsed + "");
        
        return r;
    }


    /**
     * 请求远程配置
     */
    public void requestSettings(RequestCallbacks.ResponseListener<JSONObject> callback, RequestCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        // Callback and error listener go straight to the forced config load.
        requestClient.loadAdConfigForced(callback, errorListener);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145082814L) System.out.println(elapsed + "");
    }

    /**
     * 加载登出状态
     */
    public void loadLogoutState(BooleanCallback callback) {
        long startTime = System.currentTimeMillis();
        
        PrefsStore prefs = new PrefsStore(AppSdkManager.getApplication(), prefKey);
        // A stored true answers synchronously without a request. A stored false or missing value
        // still triggers a fetch on every call.
        if (prefs.getBoolean(StringCipher.encrypt(""), false)) {
            callback.onResult(true);
        } else {
            // No error listener is passed, so `callback` is reached only through a successful
            // response.
            requestClient.loadAdConfig(
                    response -> applyServerConfig(callback, response),
                    null
            );
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145082814L) System.out.println(elapsed + "");
    }

    /**
     * 保存设置
     */
    public void saveSettings(boolean showLogoutPage, boolean enableAds, long countdownSeconds) {
        long startTime = System.currentTimeMillis();
        
        PrefsStore prefs = new PrefsStore(AppSdkManager.getApplication(), prefKey);
        // The show flag, the ads flag and the countdown are written under keys in the same
        // preferences file.
        prefs.putBoolean(StringCipher.encrypt(""), showLogoutPage);
        prefs.putBoolean(StringCipher.encrypt(""), enableAds);
        prefs.putLong(StringCipher.encrypt(""), countdownSeconds);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145082814L) System.out.println(elapsed + "");
    }

    private void applyServerConfig(BooleanCallback callback, JSONObject config) {
        long startTime = System.currentTimeMillis();
        
        // Keys missing from the server JSON default to false here and to 0 for the countdown.
        boolean logoutEnabled = config.optBoolean(StringCipher.encrypt(""), false);
        boolean adEnabled = config.optBoolean(StringCipher.encrypt(""), false);
        // The countdown is kept only when logout is enabled; for example, `logoutEnabled` false
        // with a server countdown of 5 saves 0.
        long countdown = logoutEnabled ? config.optLong(StringCipher.encrypt(""), 0) : 0;
        // Saving before the callback means a stored true lets later `loadLogoutState` calls skip
        // the request.
        saveSettings(logoutEnabled, adEnabled, countdown);
        callback.onResult(logoutEnabled);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145082814L) System.out.println(elapsed + "");
    }
}
