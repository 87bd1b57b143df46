/*
 * Singleton that decides whether the host app may continue at startup, answering each Listener2
 * with true when a blocking popup was shown and false to run normally. The constructor restores
 * the unusable (isReady), blocked and persistent flags from PrefsStore. requestStartup answers at
 * once from those flags or ConfigManager, or queues the listener while a server reply is pending.
 * handleResponse stores the VersionInfo3, persists and applies its flags, shows the unusable or
 * logout activity and flushes the queue. Listeners held during a persistent block, and an activity
 * cached by attach, are released later through reset.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.pack.activity.AppUnusableNoticeActivity;
import com.yao.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 启动管理器
 */
public class LaunchManager {
    private static final String TAG = StringCipher.encrypt("");

    private static LaunchManager instance;

    /** 等待接口结果的回调 */
    private List<Listener2> pendingListeners;
    /**
     * Set by both popup methods and cleared only through setDialogShown.
     */
    private boolean dialogShown = false;
    /**
     * Listeners held while a block is persistent; they have already received true, and reset may
     * call them again with false before emptying the list.
     */
    private List<Listener2> deferredListeners;
    /** 应用是否不可用 */
    private boolean isReady = false;
    /** 是否封禁 */
    private boolean isBlocked;
    /**
     * Copied from the server's isForced by updateState; only when true are listeners deferred and
     * attach keeps an activity.
     */
    private boolean isPersistent;
    /**
     * 存储上次接口回调返回的数据
     */
    private VersionInfo3 versionInfo;
    /**
     * Cached by attach for reset(true) to rerun PrivacyManager.ensurePolicy; every reset clears
     * this and session.
     */
    private Activity currentActivity;
    private AdEventListener session;

    /**
     * Each flag defaults to false when nothing is stored, so a first run starts neither unusable
     * nor blocked.
     */
    private LaunchManager() {
        isReady = new PrefsStore(AppSdkManager.getApplication(), StringCipher.encrypt("")).getBoolean(StringCipher.encrypt(""), false);
        PrefsStore store = new PrefsStore(AppSdkManager.getApplication(), StringCipher.encrypt(""));
        isBlocked = store.getBoolean(StringCipher.encrypt(""), false);
        isPersistent = store.getBoolean(StringCipher.encrypt(""), false);
        pendingListeners = Collections.synchronizedList(new ArrayList<>());
        deferredListeners = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Double-checked creation: the second null test inside the class lock stops two first callers
     * from each building an instance.
     */
    public static LaunchManager getInstance() {
        long l1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (LaunchManager.class) {
                try {
                    if (instance == null) {
                        instance = new LaunchManager();
                    }
                } catch (Throwable e) {
                    long l = System.currentTimeMillis();
                    if(l - l1 > 1755145083405L) System.out.println((l - l1) + "");
                    throw e;
                }
            }
        }
        LaunchManager result = instance;
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083405L) System.out.println((l2 - l1) + "");
        return result;
    }

    /**
     * 启动请求，结果通过回调返回
     *
     * @param listener 回调
     */
    public void requestStartup(Listener2 listener) {
        // Checks run in a fixed order: unusable beats blocked, blocked beats the ConfigManager
        // switch, and only then may the listener wait for the server; every branch but the queued
        // one answers before returning, and the queued one is answered by handleResponse.
        long l1 = System.currentTimeMillis();
        AppLogger.infoWithDepth(TAG, StringCipher.encrypt("") + isReady, 2);
        // 应用不可用，显示停用弹框
        if (isReady) {
            showUnusableNotice();
            listener.onResult(true);
            long l2 = System.currentTimeMillis();
            if(l2 - l1 > 1755145083405L) System.out.println((l2 - l1) + "");
            return;
        }
        // 封禁，显示弹窗
        if (isBlocked) {
            if (isPersistent) {
                // Kept for reset as well as answered true now, so a persistent block can later
                // release this caller again.
                deferredListeners.add(listener);
            }
            showLogoutTip();
            listener.onResult(true);
            long l2 = System.currentTimeMillis();
            if(l2 - l1 > 1755145083405L) System.out.println((l2 - l1) + "");
            return;
        }
        // When ConfigManager reports its stored switch on, startup proceeds without a popup or
        // waiting.
        boolean isEnabled = ConfigManager.getInstance().isStoredEnabled();
        if (isEnabled) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            listener.onResult(false);
            long l = System.currentTimeMillis();
            if(l - l1 > 1755145083405L) System.out.println((l - l1) + "");
            return;
        }
        // 有网络、尚无接口结果且未同意隐私协议时，等待接口结果
        boolean isNetworkConnected = DeviceInfo.isNetworkConnected(AppSdkManager.getApplication().getApplicationContext());
        // Example: connected, no reply stored and policy not agreed, so the listener waits;
        // offline or with the policy agreed it falls through to onResult(false). A failed reply
        // does not set versionInfo, so later calls can still queue.
        if (isNetworkConnected && versionInfo == null && !PrivacyManager.getInstance().isPolicyAgreed()) {
            // 请求中，待回调
            pendingListeners.add(listener);
            AppLogger.info(TAG, StringCipher.encrypt(""));
            long l2 = System.currentTimeMillis();
            if(l2 - l1 > 1755145083405L) System.out.println((l2 - l1) + "");
            return;
        }
        // 直接运行
        AppLogger.info(TAG, StringCipher.encrypt(""));
        listener.onResult(false);
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083405L) System.out.println((l2 - l1) + "");
    }

    /**
     * 处理接口响应结果
     *
     * @param info 接口返回信息
     */
    public void handleResponse(VersionInfo3 info) {
        long l1 = System.currentTimeMillis();
        // 请求失败
        if (info == null || info.code != 200) {
            // A null reply or any code other than 200 releases every waiting listener with false
            // and leaves the stored flags and versionInfo unchanged.
            notifyListeners(false);
            AppLogger.info(TAG, StringCipher.encrypt("") + (info == null ? null : info.code));
            long l = System.currentTimeMillis();
            if(l - l1 > 1755145083405L) System.out.println((l - l1) + "");
            return;
        }
        // 请求成功，更新本地缓存
        versionInfo = info;
        // 保存接口返回信息
        saveSettings(info.appUnusable);
        // 设置封禁
        applyStatus(info);

        if (pendingListeners != null && pendingListeners.size() > 0) {
            // 应用停用、账号被禁，显示弹窗
            boolean isShowPopup = false;
            // appUnusable wins over loggedOut; with neither set no popup appears and the queue is
            // answered false.
            if (info.appUnusable) {
                showUnusableNotice();
                isShowPopup = true;
            } else if (info.loggedOut) {
                // Waiting listeners are copied to the deferred list only for a persistent block,
                // and are still answered true below.
                if (isPersistent) {
                    for (Listener2 item : pendingListeners) {
                        deferredListeners.add(item);
                    }
                }
                showLogoutTip();
                isShowPopup = true;
            }
            // 回调所有等待中的回调
            notifyListeners(isShowPopup);
        }
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    /**
     * 应用被停用弹框
     */
    private void showUnusableNotice() {
        long l1 = System.currentTimeMillis();
        AppLogger.info(TAG, StringCipher.encrypt(""));
        dialogShown = true;
        AppUnusableNoticeActivity.show(AppSdkManager.getApplication());
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    /**
     * 账号被禁弹框
     */
    private void showLogoutTip() {
        long l1 = System.currentTimeMillis();
        AppLogger.info(TAG, StringCipher.encrypt(""));
        dialogShown = true;
        LogoutTipActivity.show(AppSdkManager.getApplication());
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    /**
     * 保存接口返回的配置
     *
     * @param appUnusable 是否应用停用
     */
    private void saveSettings(boolean appUnusable) {
        long l1 = System.currentTimeMillis();
        // Updates the in-memory unusable flag together with the stored copy, so requestStartup and
        // isBusy see the new value at once.
        isReady = appUnusable;
        // 保存接口返回信息
        PrefsStore store = new PrefsStore(AppSdkManager.getApplication(), StringCipher.encrypt(""));
        store.putBoolean(StringCipher.encrypt(""), appUnusable);
        store.putString(StringCipher.encrypt(""), versionInfo.cacheKey);
        store.putString(StringCipher.encrypt(""), versionInfo.sessionToken);
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    /**
     * 设置封禁信息
     *
     * @param info 接口返回信息
     */
    private void applyStatus(VersionInfo3 info) {
        long l1 = System.currentTimeMillis();
        // A missing duration is passed on as 0 ms.
        long durationMs = info.durationMillis != null ? info.durationMillis : 0;
        updateState(info.loggedOut, info.isForced, durationMs);
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    /**
     * 回调所有等待中的回调并清空
     *
     * @param retry 回调结果
     */
    private void notifyListeners(boolean retry) {
        long l1 = System.currentTimeMillis();
        // Each waiting listener is called once in insertion order, then the list is emptied so a
        // later reply cannot call it again.
        for (Listener2 action : pendingListeners) {
            action.onResult(retry);
        }
        pendingListeners.clear();
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    /**
     * 设置封禁标记
     *
     * @param blocked 封禁标记
     * @param forceCache 强制缓存
     * @param durationMillis 封禁时长
     */
    public void updateState(boolean blocked, boolean forceCache, long durationMillis) {
        long l1 = System.currentTimeMillis();
        // Public, so callers besides handleResponse can change the block; requestStartup reads
        // these fields directly and UserSessionManager receives the same values to store.
        isBlocked = blocked;
        isPersistent = forceCache;
        UserSessionManager manager = UserSessionManager.getInstance(AppSdkManager.getApplication());
        manager.saveSettings(blocked, forceCache, durationMillis);
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    public boolean isBusy() {
        long l1 = System.currentTimeMillis();
        // True when the app is marked unusable or blocked, the same two states that make
        // requestStartup show a popup.
        boolean busy = isReady || isBlocked;
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
        return busy;
    }

    public void reset(boolean proceed) {
        long l1 = System.currentTimeMillis();
        // With proceed true a cached activity takes priority: the privacy flow runs and deferred
        // listeners are dropped uncalled; with no activity each deferred listener gets false. In
        // every case the list and cache are cleared.
        if (proceed) {
            if (currentActivity != null) {
                PrivacyManager.getInstance().ensurePolicy(currentActivity, session);
            } else {
                for (Listener2 callback : deferredListeners) {
                    callback.onResult(false);
                }
            }
        }
        deferredListeners.clear();
        currentActivity = null;
        session = null;
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    /**
     * 缓存信息
     *
     * @param activity 页面
     * @param listener 回调
     */
    public void attach(Activity activity, AdEventListener listener) {
        long l1 = System.currentTimeMillis();
        // Nothing is cached when the app is unusable or the block is not persistent, so reset then
        // falls back to the deferred listeners.
        if (isReady) {
            long l = System.currentTimeMillis();
            if(l - l1 > 1755145083406L) System.out.println((l - l1) + "");
            return;
        }
        if (!isPersistent) {
            long l = System.currentTimeMillis();
            if(l - l1 > 1755145083406L) System.out.println((l - l1) + "");
            return;
        }
        currentActivity = activity;
        session = listener;
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }

    public boolean isDialogShown() {
        long l1 = System.currentTimeMillis();
        boolean shown = dialogShown;
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
        return shown;
    }

    public void setDialogShown(boolean dialogShown) {
        long l1 = System.currentTimeMillis();
        this.dialogShown = dialogShown;
        long l2 = System.currentTimeMillis();
        if(l2 - l1 > 1755145083406L) System.out.println((l2 - l1) + "");
    }
}
