/*
 * Sends two kinds of requests through EcpmRequest, saves their outcomes in an MMKV store and
 * passes the results to an optional JsonCallback. A successful refreshLastFetch stores an
 * elapsed-realtime timestamp, which getRemainingTime later reads to work out the seconds left in a
 * 60-second window. A successful requestPurchase binds the uuid through the inner-buy service,
 * stores the uuid for getStoredValue and reports a success event. Failures from both paths go
 * through notifyFailure; only the purchase path also reports a failure event. The single instance
 * is reached through getSharedInstance.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买流程管理：发起请求、缓存结果并上报事件。
 */
public class PurchaseManager {

    /**
     * Fallback window used by getRemainingSeconds when it is given a non-positive ttl;
     * getRemainingTime passes this same value.
     */
    private static final long FORCE_REFRESH_TTL_SECONDS = 60;
    private static final String timestampKey = StringCipher.encrypt("");
    private static final String storedValueKey = StringCipher.encrypt("");

    /**
     * Private, so the only instance is the one held by SingletonHolder.
     */
    private PurchaseManager() {
    }


    /**
     * 发起请求，成功时记录当前时间并回调外部。
     */
    public void refreshLastFetch(String uuid, JsonEventSource.JsonCallback callback) {
        EcpmRequest request = new EcpmRequest(AppSdkManager.getApplication());
        request.postAdRequest(
                uuid,
                response -> {
                    // elapsedRealtime counts from boot, so the stored value is only comparable
                    // with readings taken in the same boot; getRemainingSeconds returns 0 when the
                    // difference is not positive.
                    MmkvManager.INSTANCE.getInstance(AppSdkManager.getApplication(), StringCipher.encrypt(""))
                            .encode(timestampKey, SystemClock.elapsedRealtime());
                    // The timestamp is stored even when no callback is given.
                    if (callback != null) {
                        callback.onResult(true,
                                StringCipher.encrypt(""),
                                StringCipher.encrypt(""),
                                response);
                    }
                },
                error -> notifyErrorResult(callback, error)
        );
    }

    /**
     * 发起购买请求，并按结果进行收尾处理。
     */
    public void requestPurchase(String uuid, String bn, JsonEventSource.JsonCallback callback) {
        EcpmRequest request = new EcpmRequest(AppSdkManager.getApplication());
        request.postAdRequestWithParams(
                uuid,
                bn,
                response -> finalizePurchase(uuid, callback, response),
                error -> handleFailure(callback, error)
        );
    }

    /**
     * 统一处理请求失败。
     */
    private void notifyErrorResult(JsonEventSource.JsonCallback callback, VolleyError error) {
        // Unlike handleFailure, a refresh failure reports no status event.
        notifyFailure(error, callback);
    }

    /**
     * 购买成功后的收尾：通知 FunctionInnerBuy、缓存 uuid、回调外部并上报事件。
     */
    private void finalizePurchase(String uuid, JsonEventSource.JsonCallback callback, JSONObject response) {
        FunctionInnerBuy functionInnerBuy = AppSdkManager.getInnerBuyService();
        // Both bind callbacks ignore their result; if no inner-buy service is registered, binding
        // is skipped and the rest of the success handling still runs.
        if (functionInnerBuy != null) {
            functionInnerBuy.bindAccount(uuid, new SuccessCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // 无需处理
                }
            }, new ResultCallback3() {
                @Override
                public void onResult(NetworkResult result) {
                    // 无需处理
                }
            });
        }
        
        // Persisting the uuid is what makes hasStoredValue return true afterwards.
        MmkvManager.INSTANCE.getInstance(AppSdkManager.getApplication(), StringCipher.encrypt("")).encode(storedValueKey, uuid);
        if (callback != null) {
            callback.onResult(true,
                    StringCipher.encrypt(""),
                    StringCipher.encrypt(""),
                    response);
        }
        reportStatus(true);
    }

    /**
     * The callback is notified first, then a failure event is reported.
     */
    private void handleFailure(JsonEventSource.JsonCallback callback, VolleyError error) {
        notifyFailure(error, callback);
        reportStatus(false);
    }

    /**
     * 上报请求结果事件（成功/失败）。
     */
    private void reportStatus(boolean success) {
        JSONObject props = new JSONObject();
        // A JSONException skips the event, but the debug log below still runs with whatever props
        // already holds.
        try {
            props.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
            props.put(StringCipher.encrypt(""), success ? StringCipher.encrypt("") : StringCipher.encrypt(""));
            // If no DeviceInfo2 component is registered, the event is dropped without error.
            DeviceInfo2 engine = ComponentRegistry.getInstance(DeviceInfo2.class);
            if (engine != null) {
                engine.reportEvent(StringCipher.encrypt(""), props);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + props.toString());
        }
    }

    public static PurchaseManager getSharedInstance() {
        return SingletonHolder.getInstance();
    }

 
    private long getRemainingSeconds(long ttlSeconds) {
        // A ttl of 0 or less falls back to 60, giving 60000.0 milliseconds.
        double ttlMillis = (ttlSeconds > 0 ? ttlSeconds : FORCE_REFRESH_TTL_SECONDS) * 1000.0;
        long lastFetch = MmkvManager.INSTANCE.getInstance(AppSdkManager.getApplication(), StringCipher.encrypt(""))
                .decodeLong(timestampKey, 0L);
        // A value of 0 means no successful refresh was ever stored, so nothing remains.
        if (lastFetch == 0L) {
            return 0L;
        }

        long elapsed = SystemClock.elapsedRealtime() - lastFetch;
        if (elapsed <= 0) {
            return 0L;
        }

        double remainingMillis = ttlMillis - elapsed;
        // Rounds up, so a partial second counts as whole. For example, a 60000 ms window with
        // 12345 ms elapsed leaves 47655 ms, which gives 48. With 70000 ms elapsed the result is
        // -10, which is clamped to 0.
        long remainingSeconds = (long) Math.ceil(remainingMillis / 1000.0);
        return remainingSeconds >= 0 ? remainingSeconds : 0L;
    }

    /**
     * 返回缓存的值。
     */
    public String getStoredValue() {
        return MmkvManager.INSTANCE.getInstance(AppSdkManager.getApplication(), StringCipher.encrypt(""))
                .decodeString(storedValueKey, "");
    }

    /**
     * 是否存在缓存的值。
     */
    public boolean hasStoredValue() {
        // True for both a missing key and an empty stored string, because decodeString defaults to
        // "".
        return !TextUtils.isEmpty(getStoredValue());
    }

    /**
     * 距上次成功请求后的剩余秒数。
     */
    public long getRemainingTime() {
        return getRemainingSeconds(FORCE_REFRESH_TTL_SECONDS);
    }

    /**
     * The instance is created once, when this holder class is first initialised on the first
     * getInstance call.
     */
    public static final class SingletonHolder {
        private SingletonHolder() {
        }

        private static final PurchaseManager INSTANCE = new PurchaseManager();

        public static PurchaseManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 异常统一回调：标准化外层网络异常字段。
     */
    private void notifyFailure(VolleyError error, JsonEventSource.JsonCallback callback) {
        String errorCode = StringCipher.encrypt("");
        String message = StringCipher.encrypt("");
        // Only YGServerError supplies a real code and message; any other error keeps the defaults
        // above.
        if (error instanceof YGServerError) {
            YGServerError ygError = (YGServerError) error;
            errorCode = String.valueOf(ygError.getErrorCode());
            message = ygError.getMessage();
        }
        if (callback != null) {
            // A failure passes an empty JSONObject, not null, as the response.
            callback.onResult(false, errorCode, message, new JSONObject());
        }
    }
}
