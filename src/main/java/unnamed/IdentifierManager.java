/*
 * Obtains a device OAID through one of two helpers and caches it in a PrefsStore, along with a
 * reported flag and a retryable flag loaded in the constructor. getOaid either serves the cached
 * id and starts a silent refresh, or starts a foreground request; requestIdentifier uses
 * MiitHelper when there is no config or AppId, and OpenIdHelper otherwise. Foreground results pass
 * through reportResult, which times the request from requestStartTime and sends an analytics event
 * while the reported flag is unset, then through finishWith, which sets the id in AppSdkManager,
 * runs the callback, persists it and posts state 3; foreground failures post state 4. Silent
 * results only store the id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 移动安全联盟 OAID 管理类：统一获取 OAID（通过 OpenIdHelper 或 MiitHelper）
 * 并持久化到本地 PrefsStore，同时提供重试与上报节流。
 */
public class IdentifierManager {

    private static volatile IdentifierManager instance;

    /**
     * Loads the cached id and both flags from the store under keys produced by StringCipher.
     */
    public IdentifierManager(Context context) {
        store = new PrefsStore(context, StringCipher.encrypt(""));
        oaid = store.getString(StringCipher.encrypt(""));
        reported = store.getBoolean(StringCipher.encrypt(""), false);
        retryable = store.getBoolean(StringCipher.encrypt(""), false);
    }

    /**
     * 进程内单例。首次调用时必须传入 Context（建议 Application 级）。
     */
    public static IdentifierManager getInstance(Context context) {
        // Double-checked locking on the volatile field; once the instance exists, later Context
        // arguments are ignored.
        if (instance == null) {
            synchronized (IdentifierManager.class) {
                if (instance == null) {
                    instance = new IdentifierManager(context);
                }
            }
        }
        return instance;
    }

    private String oaid;

    private boolean reported;

    /**
     * Static; -1 means no foreground request is in flight; it is set when one starts and reset by
     * reportResult.
     */
    public static long requestStartTime = -1L;

    // 是否已触发过一次后台拉取
    private boolean requesting = false;

    /**
     * Set when a 500 result arrives while the network is connected, and persisted.
     */
    private boolean retryable;

    private PrefsStore store;

    /**
     * 读取 OAID：若缓存为空，优先发起请求；若请求受限则直接返回（后续等待外部重试）。
     */
    public void getOaid(Context context, Runnable runnable) {
        // With a cached id, the callback runs at once with it, before the silent refresh starts.
        if (!TextUtils.isEmpty(this.oaid)) {
            AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + this.oaid);
            finishWith(this.oaid, runnable);
            // 再拉取一次以矫正缓存
            fetchOnce(context);
            return;
        }
        // 已标记可重试：通知状态变更，再触发一次请求
        if (this.retryable) {
            AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt(""));
            ConfigManager.getInstance().postStateChange(4);
            fetchOnce(context);
            return;
        }
        // 已有进行中的请求：避免重复触发
        if (requestStartTime != -1L) {
            // This caller's runnable is not kept, so only the runnable of the request already in
            // flight is run.
            return;
        }
        // 记录请求开始时间，用于计算耗时
        requestStartTime = SystemClock.elapsedRealtime();
        // 进入真正的 OAID 获取流程（runnable 会在成功后回调上层）
        requestIdentifier(context, false, runnable);
    }

    /**
     * 主动触发一次静默的 OAID 拉取（不带回调，只触发一次）。
     */
    private void fetchOnce(Context context) {
        // requesting is never cleared, so each instance starts at most one silent request.
        if (requesting) {
            return;
        }
        requesting = true;
        requestIdentifier(context, true, null);
    }

    /**
     * 实际请求 OAID 的入口：按是否为静默请求决定直接存储，还是上报并回调。
     */
    private void requestIdentifier(Context context, boolean silent, Runnable callback) {
        AdConfig4 config = AppSdkManager.getConfig();
        // 没有可用的 AppId 时改用 MiitHelper 获取
        if (isBlocked() || (config == null) || TextUtils.isEmpty(config.getAppId())) {

            String manufacturerName;
            // Build.MANUFACTURER may be null, in which case a fixed name stands in before the
            // comparison.
            if (Build.MANUFACTURER == null) {
                manufacturerName = StringCipher.encrypt("");
            } else {
                manufacturerName = Build.MANUFACTURER.trim();
            }
            // Two manufacturer names, compared case-insensitively, fail straight away with code
            // 1008611 in the foreground case.
            if (StringCipher.encrypt("").equalsIgnoreCase(manufacturerName) || StringCipher.encrypt("").equalsIgnoreCase(manufacturerName)) {
                // 指定厂商不走 MiitHelper，直接按失败处理
                if (!silent) {
                    reportResult(context, 1008611, "");
                    ConfigManager.getInstance().postStateChange(4);
                }
                return;
            }
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.Callback() {
                @Override
                public void onSuccess(@NonNull String id) {
                    // A silent success updates the in-memory and stored id, with no report or
                    // callback.
                    if (silent) {
                        AppSdkManager.setIdentityCode(id);
                        IdentifierManager.this.oaid = id;
                        store.putString(StringCipher.encrypt(""), id);
                    } else {
                        reportResult(context, 200, id);
                        finishWith(id, callback);
                    }
                }

                @Override
                public void onFailure(int code) {
                    // A silent failure is ignored, and any cached id stays as it was.
                    if (!silent) {
                        reportResult(context, code, "");
                        ConfigManager.getInstance().postStateChange(4);
                    }
                }
            });
            miitHelper.requestOaid(context);
        } else {
            // 配置了 AppId 时通过 OpenIdHelper 获取
            OpenIdHelper openIdHelper = new OpenIdHelper(new OpenIdHelper.OpenIdCallback() {
                @Override
                public void onIdAvailable(@NonNull String id) {
                    if (silent) {
                        AppSdkManager.setIdentityCode(id);
                        IdentifierManager.this.oaid = id;
                        store.putString(StringCipher.encrypt(""), id);
                    } else {
                        reportResult(context, 200, id);
                        finishWith(id, callback);
                    }
                }

                @Override
                public void onError(int code) {
                    if (!silent) {
                        reportResult(context, code, "");
                        ConfigManager.getInstance().postStateChange(4);
                    }
                }
            });
            // Callbacks mirror the MiitHelper branch: silent results are stored, and foreground
            // ones are reported and finished.
            openIdHelper.initialize(context, config.getAppId());
        }
    }

    /**
     * 完成一次请求：设置到 SDK、回调上层、写入缓存。
     */
    private void finishWith(String oaid, Runnable callback) {
        // The SDK gets the id before the callback runs, so the callback sees it; only the stored
        // copy changes here, not the oaid field.
        AppSdkManager.setIdentityCode(oaid);
        if (callback != null) callback.run();
        // 持久化本次结果
        store.putString(StringCipher.encrypt(""), oaid);
        ConfigManager.getInstance().postStateChange(3);
    }

    /**
     * 记录耗时并上报结果到统计 SDK（仅首次上报）。
     */
    private void reportResult(Context context, int success, String oaid) {
        // For example, a start at 1000 ms elapsed and a result at 1350 ms give a cost of 350;
        // resetting to -1 afterwards lets getOaid start a new request.
        long costTime = SystemClock.elapsedRealtime() - requestStartTime;
        AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + costTime + StringCipher.encrypt("") + success + StringCipher.encrypt("") + oaid);
        requestStartTime = -1L;
        // Once reported, later results are only logged.
        if (reported) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.encrypt(""), costTime);
            // The success field is true only for code 200.
            jsonObject.put(StringCipher.encrypt(""), success == 200);
            if (success != 200) {
                String reason = StringCipher.encrypt("");
                // Known failure codes map to their own reason strings, and any other code keeps
                // the default reason.
                switch (success) {
                    case 1008611: {
                        reason = StringCipher.encrypt("");
                        break;
                    }
                    case 1008612: {
                        reason = StringCipher.encrypt("");
                        break;
                    }
                    case 1008613: {
                        reason = StringCipher.encrypt("");
                        break;
                    }
                    case 1008615: {
                        reason = StringCipher.encrypt("");
                        break;
                    }
                    case 500: {
                        reason = StringCipher.encrypt("");
                        break;
                    }
                    default:
                        break;
                }
                jsonObject.put(StringCipher.encrypt(""), reason);
            } else {
                jsonObject.put(StringCipher.encrypt(""), oaid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter.getInstance().reportEventData(StringCipher.encrypt(""), jsonObject);

        // The flag is stored as well as set in memory, so the event is not sent again.
        store.putBoolean(StringCipher.encrypt(""), true);
        reported = true;

        // 结果码 500 且网络可用时标记为可重试
        if (success == 500 && DeviceInfo.isNetworkConnected(context)) {
            retryable = true;
            store.putBoolean(StringCipher.encrypt(""), true);
        }
    }

    /**
     * Returns false, so the MiitHelper branch depends only on the config and its AppId.
     */
    private boolean isBlocked() {
        return false;
    }

}
