/*
 * Obtains a device identifier through the imported Main SDK and reports it to an OpenIdCallback.
 * initialize arms a 3000 ms timeout on the main looper and configures the SDK. After 200 ms, a
 * background task requests the general ID and, when DeviceInfo.isManufacturerMatchPrimary() holds,
 * a second ID as well. Each listener stores its ID in a field and calls dispatchResult, which
 * waits until the required fields no longer equal UNKNOWN_ID, then cancels the timeout and reports
 * either the chosen ID or FAILURE_CODE. If the timeout fires first, onTimeout reports TIMEOUT_CODE
 * and drops the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * OpenID获取封装
 * 用于统一处理设备ID获取逻辑
 */
public class OpenIdHelper {
    /**
     * dispatchResult compares oaid and hmsOaid against this value, and a field still equal to it
     * counts as not yet returned.
     */
    private static final String UNKNOWN_ID = StringCipher.encrypt("");
    /**
     * Delay before onTimeout runs on the main looper, unless dispatchResult removes the task
     * first.
     */
    private static final long TIMEOUT_MS = 3000;
    /**
     * Milliseconds initialize waits before it starts the background ID requests.
     */
    public static final int INIT_DELAY = 200;
    public static final int FAILURE_CODE = -1;
    public static final int TIMEOUT_CODE = 500;

    /**
     * Written by the background task before any request; when true, dispatchResult also waits for
     * hmsOaid and may fall back to it.
     */
    private boolean useHms = false;
    private String oaid = StringCipher.encrypt("");
    private String hmsOaid = StringCipher.encrypt("");
    /**
     * handler and timeoutTask are created in initialize, and dispatchResult sets both to null
     * after removing the task, so a later dispatch skips the removal.
     */
    private Handler handler;
    /**
     * onTimeout sets this to null, after which the null checks in dispatchResult stop any further
     * report.
     */
    private OpenIdCallback callback;
    private Runnable timeoutTask;

    /**
     * OpenID获取回调接口
     */
    public interface OpenIdCallback {
        /**
         * 获取到有效OpenID
         * @param id 设备ID
         */
        void onIdAvailable(@NonNull String id);

        /**
         * 获取OpenID失败
         * @param errorCode 错误码
         */
        void onError(int errorCode);
    }

    public OpenIdHelper(OpenIdCallback callback) {
        this.callback = callback;
    }

    /**
     * 初始化获取逻辑
     * @param context 上下文
     * @param appId 应用ID
     */
    public void initialize(final Context context, final String appId) {
        long start = System.currentTimeMillis();
        // 设置超时定时器
        handler = new Handler(Looper.getMainLooper());
        // The timeout is armed before any SDK call, so if Main.init or the later requests never
        // answer, the caller still gets TIMEOUT_CODE after 3000 ms.
        timeoutTask = this::onTimeout;
        handler.postDelayed(timeoutTask, TIMEOUT_MS);

        // 初始化SDK配置
        Main.init(context, appId);
        Main.setConfig(StringCipher.encrypt(""), StringCipher.encrypt(""));
        Main.setConfig(StringCipher.encrypt(""), StringCipher.encrypt(""));

        // 延迟获取ID
        AsyncHandler.postDelayedBackground(new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                // Both fields are reset before the requests, so values left from an earlier
                // initialize cannot satisfy the pending checks in dispatchResult.
                oaid = StringCipher.encrypt("");
                hmsOaid = StringCipher.encrypt("");

                // 处理华为设备
                if (DeviceInfo.isManufacturerMatchPrimary()) {
                    // useHms is set before either request is made, so every dispatchResult call
                    // sees whether hmsOaid must be awaited.
                    useHms = true;
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String id) {
                            long handlerStart = System.currentTimeMillis();
                            // Each listener stores its ID and then dispatches; while useHms is
                            // true, only the call made after both IDs have arrived gets past the
                            // pending checks.
                            hmsOaid = id;
                            triggerDispatch();
                            long handlerElapsed = System.currentTimeMillis() - handlerStart;
                            if (handlerElapsed > 1755145083353L) {
                                System.out.println(handlerElapsed + "");
                            }
                        }
                    });
                } else {
                    useHms = false;
                }

                // 获取通用OpenID
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        long handlerStart = System.currentTimeMillis();
                        oaid = id;
                        triggerDispatch();
                        long handlerElapsed = System.currentTimeMillis() - handlerStart;
                        if (handlerElapsed > 1755145083353L) {
                            System.out.println(handlerElapsed + "");
                        }
                    }
                });
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1755145083354L) {
                    System.out.println(runElapsed + "");
                }
            }
        }, INIT_DELAY);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083354L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 触发结果分发
     */
    private void triggerDispatch() {
        long start = System.currentTimeMillis();
        dispatchResult();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083354L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 分发获取结果
     */
    private void dispatchResult() {
        long start = System.currentTimeMillis();
        // 检查是否所有ID都已返回
        if (UNKNOWN_ID.equals(oaid)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083354L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // With useHms false, only oaid is awaited. With useHms true, both are needed: if oaid
        // arrives first, the call returns here until the hmsOaid listener dispatches again.
        if (useHms && UNKNOWN_ID.equals(hmsOaid)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083354L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // 优先使用普通OpenID，失败时使用HMS ID
        String finalOaid = oaid;
        // oaid is kept when valid. hmsOaid replaces it only if oaid is invalid, useHms is true and
        // hmsOaid is valid; otherwise the invalid oaid leads to FAILURE_CODE.
        if (isInvalidId(finalOaid) && useHms && !isInvalidId(hmsOaid)) {
            finalOaid = hmsOaid;
        }

        // 清除超时回调
        if (handler != null) {
            // Removing the task keeps onTimeout from reporting TIMEOUT_CODE after a result has
            // been delivered.
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }

        // 处理最终结果
        if (!isInvalidId(finalOaid)) {
            AppLogger.error(null, StringCipher.encrypt("")
                    + finalOaid);

            // callback may already be null if the timeout fired before both IDs arrived.
            if (callback != null) {
                callback.onIdAvailable(finalOaid);
            }
        } else {
            AppLogger.error(null, StringCipher.encrypt("")
                    + finalOaid);

            if (callback != null) {
                callback.onError(FAILURE_CODE);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083354L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理超时情况
     */
    private void onTimeout() {
        long start = System.currentTimeMillis();
        // callback is null when none was given or when a previous timeout already cleared it.
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083354L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        callback.onError(TIMEOUT_CODE);
        AppLogger.error(null, StringCipher.encrypt(""));
        // Clearing callback makes any later dispatchResult skip both onIdAvailable and onError.
        callback = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083354L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 检查ID是否无效
     */
    private boolean isInvalidId(String id) {
        long start = System.currentTimeMillis();
        // An ID is invalid when TextUtils.isEmpty reports it null or empty, or when it equals any
        // of three cipher-derived constants.
        boolean invalid = TextUtils.isEmpty(id) ||
                StringCipher.encrypt("").equals(id) ||
                StringCipher.encrypt("").equals(id) ||
                StringCipher.encrypt("").equals(id);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083354L) {
            System.out.println(elapsed + "");
        }
        return invalid;
    }
}
