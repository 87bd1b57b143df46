/*
 * Holds process-wide app state behind one lazily created instance. It tracks the foreground
 * Activity through lifecycle callbacks that init registers, keeps a set of boolean flags, and
 * derives a login status from SessionStore. A status of 2 gates getVersion, getAppId and
 * getChannel, which return SessionStore data only then and null otherwise. canShow and
 * setEventListener share one lazily created AccountLoginController as loadCallback and route
 * requests to it according to login state. init must run with the Application before
 * getCurrentActivity returns anything, since that field stays null until an Activity is created,
 * started or resumed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.pack.AntiHelper;

public class AppStateManager implements AdSdkController, AppStateProvider {

    private static final String EMPTY_STRING = "";
    // 单例
    private static volatile AdSdkController instance;
    // 加载回调
    private AdLoadCallback loadCallback;

    // 配置
    private AdConfig3 config;
    // 当前界面
    private Activity currentActivity;

    /**
     * getInstance installs this as the default config. When run, it logs an error and then ends
     * the app through AppUtils.exitApp().
     */
    private final AdConfig3 exitAction = () -> {
        LogHelper.logError(StringCipher.encrypt(""), StringCipher.encrypt(""));
        AppUtils.exitApp();
    };

    // 初始化状态标识
    private boolean initialized = true;
    // 启用标识
    private boolean enabled = true;
    // 个性化标识
    private boolean personalized = false;

    // 调试模式
    private boolean debugMode = false;

    private AppStateManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances. The config is set before the field is assigned, so no caller ever sees an
     * instance without it.
     */
    public static AdSdkController getInstance(){

        if (instance == null) {
            synchronized (AppStateManager.class) {
                if (instance == null) {
                    AppStateManager manager = new AppStateManager();
                    manager.setConfig(manager.exitAction);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * True only when getStatus reports 2, which happens only when SessionStore says the user is
     * logged in.
     */
    private boolean isStatusSuccess() {
        return this.getStatus() == 2;
    }


    @Override
    public void init(Application context) {
        // 根据调试配置设置日志开关
        AppStateManager.this.setLogEnabled(AppSdkManager.isDebugConfig());
        // Registers AntiHelper as an observer of the whole process's lifecycle rather than of a
        // single Activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());
        // 注册组件生命周期监听
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Created, started and resumed all write the same field, so it holds whichever
                // Activity most recently passed through any of these states.
                AppStateManager.this.currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 当前活动记录
                AppStateManager.this.currentActivity = activity;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 当前活动记录
                AppStateManager.this.currentActivity = activity;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        });
    }

    @Override
    public void setDebugMode(boolean boo) {
        this.debugMode = boo;
    }

    @Override
    public boolean isDebug() {
        return this.personalized;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void setTestMode(boolean testMode) {
        this.initialized = testMode;
    }

    public boolean isTestMode() {
        return this.debugMode;
    }

    @Override
    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        AntiAddictionManager.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setAutoLoad(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setConfig(AdConfig3 config) {
        this.config = config;
    }

    @Override
    public AdConfig3 getConfig() {
        return this.config;
    }

    @Override
    public void setEventListener(AdEventListener3 eventListener) {
        // The controller is created on first use, here or in canShow, so getHelper returns null
        // until one of these two methods has run.
        if (this.loadCallback == null) {
            this.loadCallback = new AccountLoginController();
        }
        this.loadCallback.onShow(eventListener);
    }

    @Override
    public AdLoadCallback getHelper() {
        return this.loadCallback;
    }

    /**
     * If the controller reports ready, this logs and returns false without any request. If the
     * user is not logged in, it starts a request, either directly or through a load attempt, and
     * returns false. Only a logged-in user leads to onClose(listener) and a result of true.
     */
    @Override
    public boolean canShow(AdShowListener listener) {
        if (this.loadCallback == null) {
            this.loadCallback = new AccountLoginController();
        }
        if (this.loadCallback.isReady()) {
            LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
            return false;
        }
        if (!SessionStore.getInstance().isLoggedIn()) {
            // isDebug on the singleton reads the personalized flag, so setPersonalized(true)
            // selects this branch. That branch passes the device id from DeviceInfo in two
            // argument positions ahead of the listener.
            if (AppStateManager.getInstance().isDebug()) {
                this.loadCallback.onLoadRequested(new AdEventListener2() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailed(String error) {
                        // 满足条件才触发请求
                        if (StringCipher.encrypt("").equals(error)) {
                            // Only an error string equal to the one compared here leads to
                            // onRequest. Any other failure ends the flow with nothing requested.
                            AppStateManager.this.loadCallback.onRequest(listener);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }
                }, DeviceInfo.getDeviceId(Utils.getApp()), DeviceInfo.getDeviceId(Utils.getApp()), listener);
            } else {
                this.loadCallback.onRequest(listener);
            }
            return false;
        }
        this.loadCallback.onClose(listener);
        return true;
    }


    @Override
    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    /**
     * Returns SessionStore's session token when getStatus is 2 and null otherwise. getAppId and
     * getChannel follow the same rule for the device id and the user name.
     */
    @Override
    public String getVersion() {
        if (this.isStatusSuccess()) {
            return SessionStore.getInstance().getSessionToken();
        }
        return null;
    }

    /**
     * The checks run in order: logged in gives 2, otherwise a recorded last time gives 1,
     * otherwise 0. A logged-in session therefore reports 2 even when hasLastTime is also true.
     */
    @Override
    public int getStatus() {
        if (SessionStore.getInstance().isLoggedIn()) {
            return 2;
        }
        if (SessionStore.getInstance().hasLastTime()) {
            return 1;
        }
        return 0;
    }

    @Override
    public String getAppId() {
        if (this.isStatusSuccess()) {
            return SessionStore.getInstance().getDeviceId();
        }
        return null;
    }

    @Override
    public String getChannel() {
        if (this.isStatusSuccess()) {
            return SessionStore.getInstance().getUserName();
        }
        return null;
    }
}
