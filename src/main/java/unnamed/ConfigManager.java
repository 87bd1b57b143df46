/*
 * Fetches a remote configuration and a lighter snapshot over the network, keeps their key fields
 * in memory and a preference store, and hands each result to callbacks that wait in queues.
 * requestConfig and requestSnapshot answer at once from cache, offline or failed state, or else
 * queue the callback and start a fetch. Three gates (ready, permitted, appActive) are set by
 * onNetworkStatus and by lifecycle codes posted to the main thread, and trySync runs only when all
 * three are open. Successful responses pass through ConfigFetchHelper and, if present, the
 * function service, then reach storeConfigState and drain the matching callback list. The flags
 * busy, inProgress and refreshing stop each request path from overlapping itself.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.yao.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {

    /**
     * Per-device minute in 0..9 used to spread post-midnight syncs; it is computed on first need,
     * and a computed value of 0 is simply recomputed to the same result next time.
     */
    private int randomMinute;
    /**
     * True while a delayed sync is posted on mainHandler, so only one is queued; resumeAfterDelay
     * clears it.
     */
    private boolean scheduled;

    /**
     * Incremented on the first error of the snapshot fetch, so only while it is still 0 does
     * fetchConfig retry after an error.
     */
    private int successCount = 0;
    /**
     * Same role as successCount for trySync: a retry happens only while this is 0.
     */
    private int attemptCount = 0;

    /**
     * Makes loadPrefs read the preference store only once per instance.
     */
    private boolean loaded = false;

    private PrefsStore prefs;
    /**
     * Set when a config with the local flag arrives while the SDK is already ready, so the next
     * such config retries AdConfigManager.loadConfigAsync even though useLocal is already true.
     */
    private boolean pendingRetry = false;
    /**
     * Set by onNetworkStatus(false); while true, requestConfig answers code -2 without queuing.
     */
    private boolean fetchFailed;
    /**
     * One-shot listeners for snapshot results; notifySnapshotCallbacks calls every entry and then
     * clears the list.
     */
    private List<ResultCallback2> snapshotCallbacks;
    /**
     * One-shot listeners for full config results, drained and cleared by invokeConfigCallbacks.
     */
    private List<ConfigCallback> configCallbacks;

    /**
     * Set when onNetworkStatus reports a connection; it is one of the three gates trySync checks.
     */
    private boolean ready = false;
    /**
     * Gate for trySync, opened at construction on Android Q and later or when the permission is
     * granted, otherwise by lifecycle code 1 or 2.
     */
    private boolean permitted = false;
    /**
     * Gate for trySync, opened by lifecycle code 3 or 4.
     */
    private boolean appActive = false;
    /**
     * Guards refreshConfig against overlap; trySync also defers to it through pendingSync.
     */
    private boolean inProgress;
    /**
     * Records that trySync was refused because refreshConfig was running, so the refresh's end
     * handlers call trySync again.
     */
    private boolean pendingSync;
    /**
     * Set when fetchUserInfo cannot run yet; onNetworkStatus and onLifecycleEvent retry when their
     * gate opens, and notifySnapshotCallbacks clears it.
     */
    private boolean pendingFetch;
    private String cachedUrl;
    private boolean cachedOk;
    public int cachedType;
    public boolean useLocal;
    private boolean refreshing;
    /**
     * Override for isEnabled; null means no override, and loadPrefs leaves it null unless the key
     * was stored before.
     */
    public Boolean cachedFlag;

    /**
     * volatile so the double-checked locking in getInstance never exposes a half-built instance.
     */
    private static volatile ConfigManager instance;
    /**
     * Last config parsed by trySync; null until that succeeds, and requestConfig returns it once
     * cacheActive is set.
     */
    private VersionInfo3 configData;

    /**
     * Checks the permission, builds the preference store and the callback lists, and only then
     * loads cached values, because loadPrefs reads prefs.
     */
    private ConfigManager() {

        // 初始化所有组件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(AppSdkManager.getApplication(),
                        StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED) {
            // On Q and later the permission check is skipped and the gate opens at once.
            permitted = true;
        }
        prefs = new PrefsStore(AppSdkManager.getApplication(), StringCipher.encrypt(""));
        snapshotCallbacks = new CopyOnWriteArrayList<>();
        configCallbacks = new CopyOnWriteArrayList<>();
        // Loading here lets isEnabled and requestSnapshot answer from cache before any network
        // call.
        loadPrefs();
    }

    public VersionInfo3 getConfigData() {
        return configData;
    }

    /**
     * Sends one settings request for the key through a ConfigRequester that is made once and
     * reused. Success reports (true, "") and an error passes its message, which may be null. With
     * no application nothing is sent and the callback is never called.
     */
    public void fetchSettings(String key, Listener3 callback) {
        Application application = AppSdkManager.getApplication();
        if (application == null) return;

        if (requester == null) {
            requester = new ConfigRequester(application);
        }

        requester.request(key, new RequestCallbacks.ResponseListener() {
            public void handleSettings(JSONObject response) {
                AdLogger.logConditional(key, true);
                if (callback != null) {
                    callback.onResult(true, "");
                }
            }

            @Override
            public void onResponse(Object response) {
                handleSettings((JSONObject) response);
            }

        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AdLogger.logConditional(key, false);
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
            }
        });
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids locking once the instance
     * exists, and the second check inside the lock stops two threads from both constructing it.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    // -----------------------------------------------------------------

    public void loadPrefs() {
        // Cached fields are read from prefs only on the first call; later calls reuse the
        // in-memory values.
        if (!loaded) {
            String url = prefs.getString(StringCipher.encrypt(""));
            // The default true makes cachedOk true on first run, before anything has been stored.
            boolean ok = prefs.getBooleanWithDefault(StringCipher.encrypt(""), true);
            cachedUrl = url;
            cachedOk = ok;
            cachedType = prefs.getInt(StringCipher.encrypt(""));
            useLocal = prefs.getBoolean(StringCipher.encrypt(""));
            // Checking contains keeps cachedFlag null when no value was ever stored, so isEnabled
            // falls back to cachedOk instead of reading a stored false.
            if (prefs.contains(StringCipher.encrypt(""))) {
                cachedFlag = prefs.getBoolean(StringCipher.encrypt(""));
            }
            loaded = true;
        }
        // Runs on every call, not just the first, so the SDK config gets the cached URL again
        // whenever loadPrefs is called.
        if (!TextUtils.isEmpty(cachedUrl) && AppSdkManager.getConfig() != null) {
            AppSdkManager.getConfig().setConfigUrl(cachedUrl);
        }
    }

    /**
     * The override wins when set: cachedFlag false with cachedOk true gives false, and cachedFlag
     * null with cachedOk true gives true.
     */
    public boolean isEnabled() {
        if (cachedFlag != null) {
            return cachedFlag;
        }

        return cachedOk;
    }

    public String getCachedUrl() {
        return cachedUrl;
    }


    /**
     * Routes the code through the main thread, so onLifecycleEvent and the syncs it starts run
     * there in post order.
     */
    public void postStateChange(int code) {
        AsyncHandler.postToMainThread(() -> onLifecycleEvent(code));
    }

    /**
     * With a cached URL, a result built from cache with code 200 is returned at once and no
     * request is made. Offline gives code -1. Otherwise the callback is queued and fetchConfig
     * starts; if a fetch is already running, the callback waits for that one.
     */
    public void requestSnapshot(ResultCallback2 callback) {
        if (!TextUtils.isEmpty(cachedUrl)) {
            AdRequest2 result = new AdRequest2();
            result.code = 200;
            result.configUrl = cachedUrl;
            result.success = cachedOk;
            result.count = cachedType;
            result.flag = useLocal;
            callback.onResult(result);
            return;
        }

        if (!DeviceInfo.isNetworkConnected(AppSdkManager.getApplication().getApplicationContext())) {
            AdRequest2 result = new AdRequest2();
            result.code = -1;
            callback.onResult(result);
            return;
        }

        addSnapshotCallback(callback);
        fetchConfig();
    }

    /**
     * Answers at once in three cases: a sync already done (cacheActive), no network (stored JSON
     * or code -1) or fetchFailed (code -2). Otherwise the callback is queued and the code is
     * posted as a lifecycle state. So 3 or 4 marks the app active and can start trySync, while
     * other values only queue the callback until another event syncs.
     */
    public void requestConfig(int code, ConfigCallback callback) {
        VersionInfo3 result;
        // 如果配置已经同步，直接返回
        if (cacheActive) {
            // cacheActive is set only by markSynced, which applyConfigFromNetwork calls after a
            // successful sync, so getConfigData is filled by then.
            callback.onConfigLoaded(getConfigData());
        } else if (!DeviceInfo.isNetworkConnected(AppSdkManager.getApplication().getApplicationContext())) {
            // 网络未连接，尝试从缓存读取配置
            result = loadConfigFromPrefs();
            if (result == null) {
                // 缓存无配置，返回默认配置
                result = new VersionInfo3();
                result.code = -1;
            }
            callback.onConfigLoaded(result);

        } else if (fetchFailed) {
            // 已被标记为不可用，返回错误
            result = new VersionInfo3();
            result.code = -2;
            callback.onConfigLoaded(result);
        } else {
            // 添加回调等待配置同步
            addConfigCallback(callback);
            // 触发同步流程
            postStateChange(code);
        }
    }

    /**
     * Returns at once when permitted or busy is set. With the network ready and the app active it
     * runs refreshConfig. Otherwise it records pendingFetch so a later gate change calls it again,
     * and it asks UserApi for user info only while the network is not yet ready.
     */
    public void fetchUserInfo() {
        // 检查是否可以立即获取用户信息
        if (permitted || busy) {
            return;
        }
        if (ready && appActive) {
            refreshConfig();
        } else {
            // Read by onNetworkStatus and onLifecycleEvent to call this method again once both
            // conditions hold.
            pendingFetch = true;
            if (!ready) {
                UserApi userApi = ServiceLocator.getInstance(UserApi.class);
                userApi.fetchUserInfo(new RequestCallbacks.ResponseListener() {
                    @Override
                    public void onResponse(Object object) {
                        handleUserInfo((UserInfo) object);
                    }

                    public void handleUserInfo(UserInfo userInfo) {
                    }
                }, new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                    }
                });
            }
        }
    }

    /**
     * Syncs at most once per calendar day. Outside the first ten minutes after midnight it syncs
     * now, and inside them it delays the sync to this device's random minute so devices do not all
     * call at 00:00.
     */
    public void scheduleDailyRefresh() {
        // 如果缓存有效且未过期，直接返回
        if (cacheActive && isSameDay(System.currentTimeMillis(), lastSyncTime)) {
            return;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // 根据当前时间决定是立即同步还是延迟同步
        if (hour != 0 || minute > 10) {
            trySync();
        } else if (!scheduled) {
            // 计算延迟同步时间（随机化以避免请求集中）
            if (randomMinute == 0) {
                // hashCode % 10 lies in -9..9, and Math.abs maps it to 0..9.
                randomMinute = Math.abs(DeviceInfo.getDeviceId(AppSdkManager.getApplication()).hashCode() % 10);
            }
            int second = Calendar.getInstance().get(Calendar.SECOND);
            int delayTime = 0;
            // Example: randomMinute 7 at 00:03 gives (7-3)*60*1000 = 240000 ms. If the device
            // minute has already passed (randomMinute 2 at 00:05), delayTime stays 0 and the sync
            // is posted to run at once.
            if (randomMinute >= minute) {
                delayTime = ((randomMinute - minute) * 60 * 1000);
            }
            if (delayTime < 0) {
                delayTime = 0;
            }
            AppLogger.error(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + minute + StringCipher.encrypt("") + second);
            AppLogger.error(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + delayTime);
            mainHandler.postDelayed(() -> resumeAfterDelay(), delayTime);
            // Set after posting so repeated calls before the delay ends take the logging branch
            // instead of posting again.
            scheduled = true;
        } else {
            AppLogger.error(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
        }
    }

    // -----------------------------------------------------------------

    /**
     * 执行同步操作
     */
    public void trySync() {
        // busy is set while a sync request is in flight and cleared on success in
        // applyConfigFromNetwork or on error.
        if (busy) {
            return;
        }

        // 检查缓存是否有效（当天内）
        if (cacheActive) {
            if (isSameDay(System.currentTimeMillis(), lastSyncTime)) {
                return;
            } else {
                cacheActive = false;
            }
        }
        // If any gate is closed nothing happens; each gate's setter calls trySync again when it
        // opens.
        if (ready && permitted && appActive) {
            // 如果同步进行中，标记挂起
            if (inProgress) {
                // refreshConfig is running, so this sync is deferred and its end handlers call
                // trySync again.
                pendingSync = true;
                return;
            }
            AppLogger.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
            // Set before the request goes out so that a second trySync during the request returns
            // at the busy check.
            busy = true;
            // 创建设备数据上报请求
            DeviceReporter reporter = new DeviceReporter(AppSdkManager.getApplication().getApplicationContext());
            reporter.requestData(true, new RequestCallbacks.ResponseListener() {
                @Override
                public void onResponse(Object response) {
                    processResponse((JSONObject) response);
                }

                public void processResponse(JSONObject object) {
                    AppLogger.debug(StringCipher.encrypt(""),
                            StringCipher.encrypt("") + object);
                    // 解析配置数据
                    setConfigDataFrom(ConfigManager.this, ResponseParser.parseConfig(object));
                    getConfigDataFrom(ConfigManager.this).code = 200;
                    // 记录成功数据
                    logStatusFor(ConfigManager.this, StringCipher.encrypt(""),
                            ConfigManager.getConfigDataFrom(ConfigManager.this).configUrl, ConfigManager.getConfigDataFrom(ConfigManager.this).success,
                            ConfigManager.getConfigDataFrom(ConfigManager.this).count, ConfigManager.getConfigDataFrom(ConfigManager.this).flag);
                    ConfigFetchHelper.getInstance().fetchConfig(AppSdkManager.getApplication().getApplicationContext(), url -> {
                        if (!TextUtils.isEmpty(url)) {
                            // A non-empty URL from ConfigFetchHelper forces success true, whatever
                            // the server sent.
                            configData.success = true;
                        }
                        if (AppSdkManager.getConfig().getFunctionService() != null) {
                            // The function service's answer becomes configData.changed and the
                            // rule passed on, and applying is posted to the main thread.
                            AppSdkManager.getConfig().getFunctionService().handle(configData, new ResultHandler2.BooleanCallback() {
                                @Override
                                public void accept(boolean isnet) {
                                    configData.changed = isnet;
                                    AsyncHandler.postToMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            applyConfigFrom(ConfigManager.this, getConfigDataFrom(ConfigManager.this), isnet);
                                        }
                                    });
                                }
                            });
                        } else {
                            // With no function service the rule is null, so storeConfigState
                            // clears the cachedFlag override and isEnabled falls back to cachedOk.
                            applyConfigFrom(ConfigManager.this, getConfigDataFrom(ConfigManager.this), null);

                        }
                        // With a function service this log may run before the posted apply, so it
                        // can see configData before the rule is applied.
                        AdLogger.logError(getConfigDataFrom(ConfigManager.this), url);
                    });
                }

            }, new RequestCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    // 记录错误信息并上传报错
                    AppLogger.error(StringCipher.encrypt(""),
                            StringCipher.encrypt("") + error.getMessage());
                    reportErrorFor(ConfigManager.this, StringCipher.encrypt(""), error.getMessage());
                    // 同步完成标记
                    setBusy(ConfigManager.this, false);
                    // 如果尝试次数为0，重试一次
                    if (getAttemptCount(ConfigManager.this) == 0) {
                        incrementAttemptCount(ConfigManager.this);
                        AppLogger.error(StringCipher.encrypt(""),
                                StringCipher.encrypt(""));
                        trySync();
                    } else {
                        // 网络错误，构建错误配置
                        VersionInfo3 errorConfig = new VersionInfo3();
                        errorConfig.code = 500;
                        invokeConfigCallbacksFor(ConfigManager.this, errorConfig);
                    }
                }
            });
        }

    }

    /**
     * A connection opens the network gate, retries a pending user fetch if the app is active and
     * tries a sync. Losing it sets fetchFailed and fails every waiting snapshot and config
     * callback with code -2.
     */
    public void onNetworkStatus(boolean con) {
        if (con) {
            ready = true;
            // 如果有挂起的获取请求且应用在前台，立即获取用户信息
            if (pendingFetch && appActive) {
                fetchUserInfo();
            }
            trySync();
        } else {
            fetchFailed = true;
            AdRequest2 errorResult = new AdRequest2();
            errorResult.code = -2;
            notifySnapshotCallbacks(errorResult);
            VersionInfo3 errorConfig = new VersionInfo3();
            errorConfig.code = -2;
            invokeConfigCallbacks(errorConfig);
        }
    }

    /**
     * 恢复延迟同步（由定时任务触发）
     */
    private void resumeAfterDelay() {
        // Cleared first so a later scheduleDailyRefresh can post another delayed sync.
        scheduled = false;
        trySync();
    }


    /**
     * Fetches a config that is applied locally and not stored in configData. applyConfigLocally or
     * the error handler clears inProgress and calls trySync again if a sync was deferred
     * meanwhile.
     */
    private void refreshConfig() {
        if (inProgress) {
            return;
        }

        inProgress = true;
        DeviceReporter reporter = new DeviceReporter(AppSdkManager.getApplication().getApplicationContext());
        // Passes false to requestData, while trySync passes true.
        reporter.requestData(false, new RequestCallbacks.ResponseListener() {
            @Override
            public void onResponse(Object response) {
                parseResponse((JSONObject) response);
            }

            public void parseResponse(JSONObject response) {
                AppLogger.debug(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + response);
                VersionInfo3 config = ResponseParser.parseConfig(response);
                config.code = 200;
                // 存储解析结果
                String configUrl = config.configUrl;
                boolean success = config.success;
                int count = config.count;
                boolean flag = config.flag;
                // 记录成功数据
                logStatusFor(ConfigManager.this, StringCipher.encrypt(""),
                        configUrl, success, count, flag);
                ConfigFetchHelper.getInstance().fetchConfig(AppSdkManager.getApplication().getApplicationContext(),
                        url -> handleConfigResponse(config, url));
            }

            private void handleConfigResponse(VersionInfo3 config, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // As in trySync, a non-empty URL from ConfigFetchHelper marks the config
                    // successful.
                    config.success = true;
                }
                if (AppSdkManager.getConfig().getFunctionService() != null) {
                    AppSdkManager.getConfig().getFunctionService().handle(config, new ResultHandler2.BooleanCallback() {
                        @Override
                        public void accept(boolean b) {
                            config.changed = b;
                            AsyncHandler.postToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    applyConfigFor(ConfigManager.this, config, b);
                                }
                            });
                        }
                    });

                } else {
                    // Without a function service the rule is null, which clears cachedFlag in
                    // memory.
                    applyConfigFor(ConfigManager.this, config, null);
                }
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AppLogger.error(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + error.getMessage());
                reportErrorFor(ConfigManager.this, StringCipher.encrypt(""), error.getMessage());
                AdRequest2 errorResult = new AdRequest2();
                errorResult.code = 500;
                // Failure goes to snapshot callbacks with code 500, not to config callbacks.
                ConfigManager.notifySnapshotCallbacksFor(ConfigManager.this, errorResult);
                // Cleared before the pendingSync check so the deferred trySync is not refused
                // again.
                setInProgress(ConfigManager.this, false);
                if (isPendingSync(ConfigManager.this)) {
                    trySync();
                }
            }
        });
    }

    /**
     * 获取配置/快照
     */
    private void fetchConfig() {
        // All snapshot callbacks queued while a fetch runs share this one request and are answered
        // together.
        if (refreshing) {
            return;
        }
        refreshing = true;

        StatsReporter configRequester = new StatsReporter(AppSdkManager.getApplication().getApplicationContext());
        configRequester.postDeviceInfo(new RequestCallbacks.ResponseListener() {
            @Override
            public void onResponse(Object response) {
                processResponse((JSONObject) response);
            }

            public void processResponse(JSONObject response) {
                AppLogger.debug(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + response);
                // 解析快照数据
                AdRequest2 result = ResponseParser.parseSnapshot(response);
                result.code = 200;
                // 存储解析结果
                String configUrl = result.configUrl;
                boolean success = result.success;
                int count = result.count;
                boolean flag = result.flag;
                // 记录成功数据
                logStatusFor(ConfigManager.this, StringCipher.encrypt(""), configUrl, success, count, flag);
                // When the guard matches, the ConfigFetchHelper step is skipped and the result
                // goes straight to the plugin step, so success is not forced by a fetched URL.
                if (RuntimeGuard.ExtraGuard.matchesConfigValues()) {
                    ConfigManager.fetchSnapshotFromPluginFor(ConfigManager.this, result);
                } else {
                    ConfigFetchHelper.getInstance().fetchConfig(AppSdkManager.getApplication().getApplicationContext(),
                            url -> finishSnapshot(result, url));
                }
            }

            private void finishSnapshot(AdRequest2 result, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // A non-empty URL marks the snapshot successful before the plugin step.
                    result.success = true;
                }
                ConfigManager.fetchSnapshotFromPluginFor(ConfigManager.this, result);
            }


        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AppLogger.error(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + error.getMessage());
                reportErrorFor(ConfigManager.this, StringCipher.encrypt(""), error.getMessage());
                // Only while successCount is 0 does an error retry; incrementing first sends the
                // retry's failure to the else branch.
                if (ConfigManager.getSuccessCount(ConfigManager.this) == 0) {
                    incrementSuccessCount(ConfigManager.this);
                    AppLogger.error(StringCipher.encrypt(""),
                            StringCipher.encrypt(""));
                    // refreshing must be cleared before the recursive call or fetchConfig would
                    // return at its own guard.
                    setRefreshing(ConfigManager.this, false);
                    fetchConfigFor(ConfigManager.this);
                } else {
                    AdRequest2 errorResult = new AdRequest2();
                    errorResult.code = 500;
                    notifySnapshotCallbacksFor(ConfigManager.this, errorResult);
                    setRefreshing(ConfigManager.this, false);
                }
            }
        });
    }

    /**
     * Clears pendingFetch as well, then calls every queued snapshot callback and empties the list
     * so each callback is called once.
     */
    private void notifySnapshotCallbacks(AdRequest2 snapshot) {
        pendingFetch = false;
        if (snapshotCallbacks != null) {
            for (ResultCallback2 callback : snapshotCallbacks) {
                callback.onResult(snapshot);
            }
            snapshotCallbacks.clear();
        }
    }

    /**
     * Calls each queued config callback once, then empties the list.
     */
    private void invokeConfigCallbacks(VersionInfo3 config) {
        if (configCallbacks != null) {
            for (ConfigCallback callback : configCallbacks) {
                callback.onConfigLoaded(config);
            }
            configCallbacks.clear();
        }
    }

    /**
     * Mirrors the config path: the function service sets the changed flag and rule, and applying
     * is posted to the main thread; without a service the snapshot is applied directly with a null
     * rule.
     */
    private void fetchSnapshotFromPlugin(AdRequest2 result) {
        if (AppSdkManager.getConfig().getFunctionService() != null) {
            AppSdkManager.getConfig().getFunctionService().handle(result, new ResultHandler2.BooleanCallback() {
                @Override
                public void accept(boolean b) {
                    result.changed = b;
                    AsyncHandler.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            applySnapshotFor(ConfigManager.this, result, b);
                        }
                    });
                }
            });
        } else {
            applySnapshot(result, null);
        }

    }

    // ------------------------------------------------------------------
    // Helper methods
    // ------------------------------------------------------------------

    public static VersionInfo3 getConfigDataFrom(ConfigManager mgr) {
        return mgr.configData;
    }

    public static void logStatusFor(ConfigManager mgr, String message, String url, boolean success, int count, boolean flag) {
        mgr.reportStatus(message, url, success, count, flag);
    }

    public static void reportErrorFor(ConfigManager mgr, String code, String reason) {
        mgr.reportErrorEvent(code, reason);
    }

    public static void notifySnapshotCallbacksFor(ConfigManager mgr, AdRequest2 snapshot) {
        mgr.notifySnapshotCallbacks(snapshot);
    }

    public static void invokeConfigCallbacksFor(ConfigManager mgr, VersionInfo3 config) {
        mgr.invokeConfigCallbacks(config);
    }

    public static void fetchSnapshotFromPluginFor(ConfigManager mgr, AdRequest2 snapshot) {
        mgr.fetchSnapshotFromPlugin(snapshot);
    }

    public static void fetchConfigFor(ConfigManager mgr) {
        mgr.fetchConfig();
    }

    public static void applySnapshotFor(ConfigManager mgr, AdRequest2 snapshot, Boolean flag) {
        mgr.applySnapshot(snapshot, flag);
    }

    public static void applyConfigFor(ConfigManager mgr, VersionInfo3 config, Boolean rule) {
        mgr.applyConfigLocally(config, rule);
    }

    public static void applyConfigFrom(ConfigManager mgr, VersionInfo3 config, Boolean flag) {
        mgr.applyConfigFromNetwork(config, flag);
    }

    public static PrefsStore getPrefs(ConfigManager mgr) {
        return mgr.prefs;
    }

    public static int getAttemptCount(ConfigManager mgr) {
        return mgr.attemptCount;
    }

    /**
     * Post-increment: returns the value before incrementing, so the first call returns 0.
     */
    public static int incrementAttemptCount(ConfigManager mgr) {
        return mgr.attemptCount++;
    }

    public static int getSuccessCount(ConfigManager mgr) {
        return mgr.successCount;
    }

    public static int incrementSuccessCount(ConfigManager mgr) {
        return mgr.successCount++;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setBusy(ConfigManager mgr, boolean busy) {
        mgr.busy = busy;
        return busy;
    }

    public static boolean setRefreshing(ConfigManager mgr, boolean refreshing) {
        mgr.refreshing = refreshing;
        return refreshing;
    }

    public static boolean setInProgress(ConfigManager mgr, boolean inProgress) {
        mgr.inProgress = inProgress;
        return inProgress;
    }

    public static boolean isPendingSync(ConfigManager mgr) {
        return mgr.pendingSync;
    }

    /**
     * Serializes the whole config with fastjson on a background task; loadConfigFromPrefs reads it
     * back when offline.
     */
    private void persistConfigAsync(VersionInfo3 config) {
        AsyncHandler.executeTask(new Runnable() {
            @Override
            public void run() {
                getPrefs(ConfigManager.this).putString(StringCipher.encrypt(""), com.alibaba.fastjson.JSON.toJSONString(config));
            }
        });
    }

    /**
     * Any parse exception is swallowed and null is returned, which requestConfig treats like an
     * empty cache and answers with code -1.
     */
    private VersionInfo3 loadConfigFromPrefs() {
        try {
            String json = prefs.getString(StringCipher.encrypt(""));
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, VersionInfo3.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Builds a status event and queues it on StatReporter. A JSONException is only printed, so
     * whatever fields were already put are still sent.
     */
    private void reportStatus(String id, String url, boolean success, int errorCount, boolean typeFlag) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCipher.encrypt(""), id);
            body.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
            body.put(StringCipher.encrypt(""), url);
            body.put(StringCipher.encrypt(""), success);
            body.put(StringCipher.encrypt(""), errorCount);
            body.put(StringCipher.encrypt(""), typeFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 打印日志（如果启用）
        if (AppLogger.isEnabled()) {
            AppLogger.infoWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + body.toString(), 2);
        }
        // 上报事件
        StatReporter reporter = StatReporter.getInstance(AppSdkManager.getApplication());
        reporter.enqueueEvent(StringCipher.encrypt(""), body);
    }


    /**
     * 报告错误事件
     */
    private void reportErrorEvent(String id, String errorMessage) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCipher.encrypt(""), id);
            if (errorMessage == null) {
                errorMessage = StringCipher.encrypt("");
            }
            body.put(StringCipher.encrypt(""), errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppLogger.isEnabled()) {
            AppLogger.infoWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + body.toString(), 2);
        }
        StatReporter reporter = StatReporter.getInstance(AppSdkManager.getApplication());
        reporter.enqueueEvent(StringCipher.encrypt(""), body);
    }

    /**
     * 应用生命周期状态变化
     */
    private void onLifecycleEvent(int state) {
        // Codes 1 and 2 open the permission gate and codes 3 and 4 the active gate, each acting
        // only on its first change so repeated codes start no extra syncs. Any other code does
        // nothing.
        if (state == 1 || state == 2) {
            if (!permitted) {
                permitted = true;
                trySync();
            }
        } else if (state == 3 || state == 4) {
            if (!appActive) {
                appActive = true;
                // 如果有挂起的获取请求且网络就绪，立即获取用户信息
                if (pendingFetch && ready) {
                    fetchUserInfo();
                }
                trySync();
            }
        }
    }

    /**
     * 检查两个时间戳是否在同一天
     */
    private boolean isSameDay(long time1, long time2) {
        // Two timestamps match when their strings in this pattern are equal, so the pattern sets
        // how fine the comparison is.
        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.encrypt(""));
        String date1 = sdf.format(time1);
        String date2 = sdf.format(time2);
        return date1.equals(date2);
    }

    /**
     * Applies a config from refreshConfig. The fifth argument to storeConfigState decides whether
     * values are written to prefs, and here that happens only when success is false. It then
     * notifies snapshot callbacks, clears inProgress and calls trySync again if a sync was
     * deferred.
     */
    private void applyConfigLocally(VersionInfo3 config, Boolean flag) {
        LaunchManager.getInstance().handleResponse(config);
        markPrefsReady();
        // 持久化配置
        storeConfigState(config.configUrl, config.success, config.count, config.flag, !config.success, flag);
        UserApi userApi = ServiceLocator.getInstance(UserApi.class);
        if (userApi != null && config.tokenInfo != null) {
            userApi.setExpireTime(config.tokenInfo.expireTime);
        }
        // 通知回调
        notifySnapshotCallbacks(config);

        // 清理同步状态
        inProgress = false;
        // 如果有挂起的同步请求，重新触发
        if (pendingSync) {
            AppLogger.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
            trySync();
        }
    }

    /**
     * Applies a synced config. markSynced runs first, so callbacks that call requestConfig again
     * are answered from cache. Values are always written to prefs, and busy is cleared only after
     * the callbacks have run.
     */
    private void applyConfigFromNetwork(VersionInfo3 config, Boolean flag) {
        getInstance().markSynced();
        LaunchManager.getInstance().handleResponse(config);
        storeConfigState(config.configUrl, config.success, config.count, config.flag, true, flag);
        markPrefsReady();
        UserApi userApi = ServiceLocator.getInstance(UserApi.class);
        if (userApi != null && config.tokenInfo != null) {
            userApi.setExpireTime(config.tokenInfo.expireTime);
        }
        invokeConfigCallbacks(config);
        busy = false;
        flushPending();
        // The full config is written in the background after the key fields have been stored.
        persistConfigAsync(config);
    }

    /**
     * Updates the in-memory cache and, when persist is true, prefs. For a config with the local
     * flag, AdConfigManager is loaded now if the SDK is not ready, or deferred through
     * pendingRetry. For example: useLocal false, flag true, SDK ready sets pendingRetry; a later
     * flag-true call with the SDK not ready then loads and clears it.
     */
    private void storeConfigState(String url, boolean success, int count, boolean flag, boolean isError, Boolean rule) {
        cachedUrl = url;
        cachedOk = success;
        cachedType = count;
        if (flag) {
            if (!useLocal || pendingRetry) {
                if (!AppSdkManager.isSdkReady()) {
                    AdConfigManager.getInstance().loadConfigAsync();
                    pendingRetry = false;
                } else {
                    pendingRetry = true;
                }
            }
        }
        // Updated only after the comparison above, which needs the previous useLocal.
        useLocal = flag;
        // Always overwritten, even with null, which removes the override in memory; prefs keep a
        // stored rule because null is not written below.
        cachedFlag = rule;
        if (!TextUtils.isEmpty(url) && AppSdkManager.getConfig() != null) {
            AppSdkManager.getConfig().setConfigUrl(url);
        }
        if (isError) {
            // An empty URL does not overwrite a stored one, while the other fields are always
            // written.
            if (!TextUtils.isEmpty(url)) {
                prefs.putString(StringCipher.encrypt(""), url);
            }
            prefs.putBoolean(StringCipher.encrypt(""), success);
            prefs.putInt(StringCipher.encrypt(""), count);
            prefs.putBoolean(StringCipher.encrypt(""), flag);
            if (rule != null) {
                prefs.putBoolean(StringCipher.encrypt(""), rule);
            }
        }
    }

    private void markPrefsReady() {
        prefs.putBoolean(StringCipher.encrypt(""), true);
    }

    /**
     * Null callbacks are ignored, and the list is created again as a plain ArrayList if it is
     * null.
     */
    private void addSnapshotCallback(ResultCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (snapshotCallbacks == null) {
            snapshotCallbacks = new ArrayList<>();
        }
        snapshotCallbacks.add(callback);
    }

    private void addConfigCallback(ConfigCallback callback) {
        if (callback == null) {
            return;
        }
        if (configCallbacks == null) {
            configCallbacks = new ArrayList<>();
        }
        configCallbacks.add(callback);
    }

    /**
     * 处理快照响应
     */
    private void applySnapshot(AdRequest2 result, Boolean flag) {
        // 直接存储到内部状态
        storeConfigState(result.configUrl, result.success, result.count, result.flag, false, flag);
        DelayUtils.waitFor(result.delayMillis);
        // 通知回调
        notifySnapshotCallbacks(result);
        refreshing = false;

    }

    /**
     * While isEnabled is false, asks TaskManager to load source configs; when enabled it does
     * nothing.
     */
    private void flushPending() {
        // 已启用时直接返回
        if (isEnabled()) {
            return;
        }
        if (AppSdkManager.getConfig() != null) {
            TaskManager.getInstance(AppSdkManager.getConfig()).loadSourceConfigs();
        }
    }

    public boolean isStoredEnabled() {
        return prefs.getBooleanWithDefault(StringCipher.encrypt(""), false);
    }

    /**
     * Read by trySync and scheduleDailyRefresh to skip a second sync on the same day, and by
     * requestConfig to answer from configData.
     */
    public void markSynced() {
        cacheActive = true;
        lastSyncTime = System.currentTimeMillis();
    }

    public static VersionInfo3 setConfigDataFrom(ConfigManager mgr, VersionInfo3 info) {
        mgr.configData = info;
        return info;
    }

    /**
     * With a non-empty whitelist in configData, an ad type not on it is logged as blocked and not
     * uploaded. For example, whitelist ["1","3"] with adType 2 is blocked. A null or empty
     * whitelist allows every type.
     */
    public void reportEvent(int adType, String adId) {
        Application app = AppSdkManager.getApplication();
        if (app == null) {
            return;
        }
        if (configData != null && configData.whitelist != null && !configData.whitelist.isEmpty()) {
            if (!configData.whitelist.contains(String.valueOf(adType))) {
                AppLogger.error(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + adType +
                                StringCipher.encrypt(""));
                AdLogger.logAdEvent(adType, adId, true, false);
                return;
            }
        }
        StatsReporter reporter = new StatsReporter(app);
        reporter.uploadResult(adType, adId);
    }

    /**
     * Uploads the given value at once through StatsReporter.uploadStatus; nothing is delayed in
     * this method.
     */
    public void scheduleDelayedFetch(int delay) {
        Application app = AppSdkManager.getApplication();
        if (app == null) {
            return;
        }
        StatsReporter reporter = new StatsReporter(app);
        reporter.uploadStatus(delay);
    }

    /**
     * Set by markSynced and reset by trySync when lastSyncTime falls on an earlier day.
     */
    private boolean cacheActive;
    private long lastSyncTime;
    private boolean busy;
    /**
     * Main-looper handler used by scheduleDailyRefresh for the delayed sync.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Made on the first fetchSettings call and reused after that.
     */
    private ConfigRequester requester;

}
