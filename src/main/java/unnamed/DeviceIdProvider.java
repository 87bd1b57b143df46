/*
 * Obtains a query ID and then a device label from the cn.shuzilm Main SDK through one lazily
 * created instance, and queues work that arrives before either value is known. init configures the
 * SDK and calls requestQueryId. onQueryIdReceived checks the ID, retries once, and stores and
 * reports a changed token. It then marks the instance initialized, flushes queued tasks and starts
 * requestDeviceLabel, whose result flushes the queued callbacks on the main thread. A token that
 * comes before user info exists is held until uploadPendingId is called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class DeviceIdProvider {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile DeviceIdProvider instance;
    /**
     * Set by onIdChanged when no user info exists yet; uploadPendingId sends it and clears it.
     */
    private String pendingId;
    /**
     * Set true once onQueryIdReceived finishes, whether the ID was valid or the retry was used up;
     * runWhenReady reads it to choose between posting a task and queuing it.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Stays null until the label response arrives; getDeviceId treats a non-null value as the
     * signal to answer at once.
     */
    private volatile String deviceLabel = null;
    /**
     * Copy-on-write lists, so the loops in runPendingTasks and dispatchCallbacks walk a snapshot
     * while other threads may still add entries.
     */
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<ResultCallback6<String>> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Counts invalid query ID responses; onQueryIdReceived allows exactly one re-request.
     */
    private int retryCount = 0;
    private Context context;

    public static DeviceIdProvider getInstance() {
        if (instance == null) {
            synchronized (DeviceIdProvider.class) {
                if (instance == null) {
                    instance = new DeviceIdProvider();
                }
            }
        }
        return instance;
    }

    /**
     * With an empty app key the SDK is never set up and requestQueryId never runs, so initialized
     * stays false and tasks given to runWhenReady keep queuing; the report callback gets false and
     * a null ID.
     */
    public void init(Application app, AdConfig4 config) {

        String region = config.getAppKey();
        if (TextUtils.isEmpty(region)) {
            ReportCallback reportCallback = config.getReportCallback();
            if (reportCallback != null) reportCallback.report(false, null);
            AppLogger.warn(null, StringCipher.encrypt(""));
            return;
        }

        // Must be set before requestQueryId, because buildQueryId and Main.getQueryID both use it.
        this.context = app;

        // 读取缓存的标识令牌
        PrefsStore prefs = new PrefsStore(app, StringCipher.encrypt(""));
        // A token stored earlier in PrefsStore, if any, is pushed into AdConfigHolder before the
        // SDK query starts.
        String token = prefs.getString(StringCipher.encrypt(""));
        if (!TextUtils.isEmpty(token)) AdConfigHolder.setIdentityToken(token);

        // Main.init runs before setConfig and before the query request.
        Main.init(app, region);
        Main.setConfig(StringCipher.encrypt(""),StringCipher.encrypt(""));
        Main.setConfig(StringCipher.encrypt(""),StringCipher.encrypt(""));
        Main.setConfig(StringCipher.encrypt(""),StringCipher.encrypt(""));
        requestQueryId();
    }

    /**
     * A ready instance posts the task to the main thread; otherwise runPendingTasks later runs it,
     * also on the main thread. A null task is ignored.
     */
    public void runWhenReady(Runnable task) {
        if (initialized.get()) {
            if (task != null) AsyncHandler.postToMainThread(task);
        } else if (task != null) {
            pendingTasks.add(task);
        }
    }

    /**
     * Works like runWhenReady but is keyed on deviceLabel, so callers wait for the label request,
     * which starts only after the query ID has been handled.
     */
    public void getDeviceId(ResultCallback6<String> callback) {
        if (deviceLabel != null) {
            if (callback != null) AsyncHandler.postToMainThread(() -> notifyCallback(callback));
        } else if (callback != null) {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Sends the token that onIdChanged held back for lack of user info, then clears it so it goes
     * out once.
     */
    public void uploadPendingId() {
        if (!TextUtils.isEmpty(pendingId)) {
            reportId(pendingId);
            pendingId = null;
        }
    }


    private void requestDeviceLabel() {
        // Taken before the SDK call so the callback can log and report how long the round trip
        // took.
        long start = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, (response) -> onDeviceLabelReceived(start, response));
    }

    private void onDeviceLabelReceived(long start, String response) {
        // Stored before dispatch is posted, so a getDeviceId call made after this line answers
        // directly instead of queuing.
        deviceLabel = response;
        long duration = SystemClock.elapsedRealtime() - start;
        // Only the log text depends on this; the label is stored and delivered whether or not it
        // is valid.
        boolean invalid = isInvalidId(response);
        AppLogger.debug(StringCipher.encrypt(""),
                StringCipher.encrypt("") + StringCipher.encrypt(invalid ? "" : "") +
                        StringCipher.encrypt("") + response + StringCipher.encrypt("") + duration + StringCipher.encrypt(""));

        EventReporter2.reportEvent(StringCipher.encrypt(""), response, duration);

        AsyncHandler.postToMainThread(() -> dispatchCallbacks(response));
    }

    private void notifyCallback(ResultCallback6<String> task) {
        task.onSuccess(deviceLabel);
    }

    private void dispatchCallbacks(String label) {
        if (pendingCallbacks.size() > 0) {
            for (ResultCallback6<String> task : pendingCallbacks) task.onSuccess(label);
            pendingCallbacks.clear();
        }
    }

    private void runPendingTasks() {
        if (pendingTasks.size() > 0) {
            for (Runnable task : pendingTasks) task.run();
            pendingTasks.clear();
        }
    }

    /**
     * An ID is valid if any character is not '0' after trimming: "000 " becomes "000" and is
     * invalid, while "0a0" is valid at 'a'. A null or empty ID is invalid.
     */
    private void onQueryIdReceived(long startTime, String queryId) {
        boolean valid = false;

        // 全部为0的ID视为无效
        if (!TextUtils.isEmpty(queryId)) {
            char[] dd = queryId.trim().toCharArray();
            for (char d : dd) if (d != '0') {
                valid = true;
                break;
            }
        }

        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + queryId);

        if (!valid) {
            String msg = StringCipher.encrypt("");
            AppLogger.error(StringCipher.encrypt(""), msg);
            if (AdConfigHolder.isDebugConfig() && DeviceInfo.isNetworkConnected(context))
                ToastHelper.showToast(context, msg, true);

            // On the first invalid response retryCount becomes 1, the query is sent again and this
            // call returns without initializing. On the second it becomes 2, and setup finishes
            // with valid false.
            retryCount++;
            if (retryCount <= 1) { // 只重试1次
                requestQueryId();
                return;
            }
        } else {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            onIdChanged(queryId);
        }

        long duration = SystemClock.elapsedRealtime() - startTime;
        AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + duration + StringCipher.encrypt(""), 2);
        EventReporter2.reportEvent(StringCipher.encrypt(""), AdConfigHolder.getIdentity().getSeventh(), duration);

        // Set before runPendingTasks is posted, so any task that arrives from now on is posted
        // directly and is not queued.
        initialized.set(true);

        ReportCallback reportCallback = AdConfigHolder.getConfig().getReportCallback();
        if (reportCallback != null) reportCallback.report(valid, AdConfigHolder.getIdentity().getSeventh());

        AsyncHandler.postToMainThread(this::runPendingTasks);

        AdLogger.logSwitchState(valid);
        // The label is requested only after the query ID outcome is known, on both the valid and
        // the retry-exhausted paths.
        requestDeviceLabel();
    }

    private void requestQueryId() {
        long start = SystemClock.elapsedRealtime();
        // buildQueryId returns null if it throws, and that null is passed to the SDK as it is.
        Main.getQueryID(context, AdConfigHolder.getChannelName(), buildQueryId(), 1, (response) -> onQueryIdReceived(start, response));
    }

    private String buildQueryId() {
        try {
            // The checksum is a CRC32 over session ID plus device ID; the result is the formatted,
            // lowercased checksum, then that same data, then a fixed suffix.
            String data = AdConfigHolder.getSessionId() + AdConfigHolder.getDeviceId(context);
            CRC32 crc = new CRC32();
            crc.update(data.getBytes());
            long pre = crc.getValue();
            String hex = String.format(StringCipher.encrypt(""), pre);
            return hex.toLowerCase() + data + StringCipher.encrypt("");
        } catch (Exception e) {
            return null;
        }
    }

    private void onIdChanged(String newToken) {

        // An unchanged token is neither stored nor reported.
        if (newToken.equals(AdConfigHolder.getIdentity().getSeventh())) {
            AppLogger.warnWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt(""), 2);
            return;
        }

        AdConfigHolder.setIdentityToken(newToken);
        // With no user info the token is parked in pendingId, replacing any earlier one, until
        // uploadPendingId is called.
        if (ComponentRegistry.getInstance(UserApi.class).getUserInfo() == null) {
            pendingId = newToken;
            AppLogger.warn(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
            return;
        }
        reportId(newToken);
    }

    /**
     * On success saveServerId persists the ID. On error only the network response is logged, and
     * nothing here retries the report.
     */
    private void reportId(String id) {
        UserApi api = ComponentRegistry.getInstance(UserApi.class);
        api.requestJson(id, res -> saveServerId(id, res), err -> {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + err.networkResponse);
        });
    }

    private void saveServerId(String id, JSONObject res) {
        new PrefsStore(context, StringCipher.encrypt("")).put(StringCipher.encrypt(""), id);
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
    }

    /**
     * Null, empty, or equal to one fixed sentinel string all count as invalid.
     */
    private boolean isInvalidId(String id) {
        return TextUtils.isEmpty(id) || StringCipher.encrypt("").equals(id);
    }

}
