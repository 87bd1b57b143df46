package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.yao.guang.adcore.core.managers.ProcessLifecycleObserver;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息上报器
 * 负责收集设备信息并上报到服务器
 */
public class DeviceReporter extends BaseVolleyClient {
    /**
     * Preferences 存储实例
     */
    private PrefsStore store = new PrefsStore(AppSdkManager.getApplication(), StringDecoder.encrypt(""));
    /**
     * 上次同步时间
     */
    private long lastSyncTime = store.getLong(StringDecoder.encrypt(""));

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public DeviceReporter(Context context) {
        super(context);
    }

    /**
     * 上报设备信息（在后台线程组合参数后上报）
     *
     * @param isRecording 是否正在录音
     * @param strategy    随信息一同上报的字符串
     */
    private void reportDeviceInfo(final boolean isRecording, final String strategy) {
        long funcStartTime = System.currentTimeMillis();
        AsyncHandler.executeTask(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                JSONObject params = new JSONObject();
                try {
                    params.put(StringDecoder.encrypt(""), AppSdkManager.getSessionId());

                    params.put(StringDecoder.encrypt(""), isRecording);

                    params.put(StringDecoder.encrypt(""), strategy);

                    params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));

                    params.put(StringDecoder.encrypt(""), Build.BRAND);
                    if (!TextUtils.isEmpty(Build.MODEL)) {
                        params.put(StringDecoder.encrypt(""), Build.MODEL.trim());
                    }
                    try {
                        PackageInfo pInfo = AppSdkManager.getApplication().getPackageManager().getPackageInfo(AppSdkManager.getApplication().getPackageName(), 0);
                        params.put(StringDecoder.encrypt(""), pInfo.versionName);
                    } catch (Exception e) {
                        // ignore
                    }
                    AnalyticsReporter.getInstance().reportEventData(StringDecoder.encrypt(""), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long runEndTime = System.currentTimeMillis();
                long runElapsed = runEndTime - runStartTime;
                if (runElapsed > 1755145083402L) {
                    System.out.println(runElapsed + "");
                }
            }
        });
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }


    /**
     * 发送请求到服务器
     *
     * @param packages     允许检查的包名集合
     * @param params       请求参数JSON对象
     * @param url          请求URL
     * @param requestFullConfig 是否请求完整配置
     * @param listener     响应监听器
     * @param errorListener 错误监听器
     * @param strategy     是否为延迟后的再次请求
     * @param latestTime   最新时间戳
     * @param checked      检查标志
     * @param id           设备ID
     */
    private void sendRequest(Set packages, JSONObject params, String url, boolean requestFullConfig, RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener, boolean strategy, long latestTime, AtomicBoolean checked, AtomicReference id) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        try {
            // 将集合转换为JSONArray
            JSONArray allowArray = new JSONArray();
            int i = 0;
            for (String pkg : (Set<String>) packages) {
                allowArray.put(i, pkg);
                i++;
            }
            params.put(StringDecoder.encrypt(""), allowArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (AppSdkManager.isDebugConfig()) {
            AppLogger.debug(StringDecoder.encrypt(""), StringDecoder.encrypt("") + params.toString());
        }

        // 执行请求
        JsonRequestBuilder requestInstance = JsonRequestBuilder
                .createBuilder(context)
                .setUrl(url)
                .setParams(params)
                .setListener(
                        response -> handleResponse(requestFullConfig, listener, errorListener, strategy, response))
                .setErrorListener(errorListener)
                .setCachePolicy(new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                .build();
        requestInstance.executeAsync();
        // 保存同步时间
        saveSyncTime(latestTime);

        // 上报事件
        Map<String, Boolean> events = new HashMap<>();
        events.put(StringDecoder.encrypt(""), checked.get());
        Map<String, String> mixed = new HashMap<>();
        mixed.put(StringDecoder.encrypt(""), (String) id.get());
        EventReporter2.reportParams(events, mixed);
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }


    /**
     * 保存同步时间
     *
     * @param latestTime 最新时间戳
     */
    private void saveSyncTime(long latestTime) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        if (latestTime != lastSyncTime) {
            lastSyncTime = latestTime;
            store.putLong(StringDecoder.encrypt(""), latestTime);
            JSONObject map = new JSONObject();
            try {
                map.put(StringDecoder.encrypt(""), AppSdkManager.getSessionId());
                map.put(StringDecoder.encrypt(""), DateUtil.formatTimestamp(lastSyncTime, null));
                map.put(StringDecoder.encrypt(""), !PackageHelper.isPackageInstalled(context, StringDecoder.encrypt("")));
                AnalyticsReporter.getInstance().reportEventData(StringDecoder.encrypt(""), map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }

    /**
     * 获取上下文
     *
     * @param api 设备上报器实例
     * @return 上下文
     */
    public static Context getContext(DeviceReporter api) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        Context returnValue = api.context;
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
        return returnValue;
    }


    /**
     * 尝试上报录音状态
     *
     * @return 是否正在录音
     */
    private boolean tryReport() {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        if (ProcessLifecycleObserver.isInForeground()) {
            boolean recordingStatus = DeviceInfo.isAudioRecording(context);
            if (recordingStatus) {
                reportDeviceInfo(true, StringDecoder.encrypt(""));
            }
            // 计算耗时
            long funcEndTime = System.currentTimeMillis();
            long funcElapsed = funcEndTime - funcStartTime;
            if (funcElapsed > 1755145083403L) {
                System.out.println(funcElapsed + "");
            }
            return recordingStatus;
        } else {
            AsyncHandler.postDelayedBackground(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    if (ProcessLifecycleObserver.isInForeground()) {
                        boolean recordingStatus = DeviceInfo.isAudioRecording(getContext(DeviceReporter.this));
                        if (recordingStatus) {
                            reportStatus(true, StringDecoder.encrypt(""));
                        }
                    }
                    long runEndTime = System.currentTimeMillis();
                    long runElapsed = runEndTime - runStartTime;
                    if (runElapsed > 1755145083402L) {
                        System.out.println(runElapsed + "");
                    }
                }
            }, 2000);
            // 计算耗时
            long funcEndTime = System.currentTimeMillis();
            long funcElapsed = funcEndTime - funcStartTime;
            if (funcElapsed > 1755145083403L) {
                System.out.println(funcElapsed + "");
            }
            return false;
        }
    }

    /**
     * 处理服务器响应
     *
     * @param requestFullConfig 是否请求完整配置
     * @param listener          响应监听器
     * @param errorListener     错误监听器
     * @param strategy          是否为延迟后的再次请求
     * @param result            响应结果
     */
    private void handleResponse(boolean requestFullConfig, final RequestCallbacks.ResponseListener listener, final RequestCallbacks.ErrorListener errorListener, boolean strategy, final JSONObject result) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        int delay = result.optInt(StringDecoder.encrypt(""), -1);

        if (requestFullConfig) {
            if (delay > 0) {
                AppLogger.debug(StringDecoder.encrypt(""), StringDecoder.encrypt("") + delay + StringDecoder.encrypt(""));
            } else {
                AppLogger.infoWithDepth(StringDecoder.encrypt(""), StringDecoder.encrypt(""), 2);
            }
        }

        if (requestFullConfig && delay > 0) {
            AsyncHandler.postDelayedMain(() -> sendWithDefaults(listener, errorListener), delay);
        } else {
            listener.onResponse(result);
        }

        if (strategy && delay > 0) {
            EventReporter2.reportPing();
        }

        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }

    /**
     * 使用默认参数发送请求
     *
     * @param listener      响应监听器
     * @param errorListener 错误监听器
     */
    private void sendWithDefaults(final RequestCallbacks.ResponseListener listener, final RequestCallbacks.ErrorListener errorListener) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        AppLogger.debug(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        sendWithParams(false, true, listener, errorListener);
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }

    /**
     * 获取API端点
     *
     * @return API端点路径
     */
    @Override
    public String getEndpoint() {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        String returnValue = StringDecoder.encrypt("");
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
        return returnValue;
    }

    /**
     * 构建API端点URL
     *
     * @param path API路径
     * @return 完整的API URL
     */
    @Override
    public String buildEndpointUrl(String path) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        String returnValue = DeviceParams.buildSignedToken(DeviceParams.getModeStringF(), getEndpoint(), path);
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
        return returnValue;
    }

    /**
     * 上报设备状态
     *
     * @param isRecording 是否正在录音
     * @param strategy    随信息一同上报的字符串
     */
    public void reportStatus(boolean isRecording, String strategy) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        String url = buildEndpointUrl(StringDecoder.encrypt(""));

        JSONObject param = null;
        try {
            param = new JSONObject();
            param.put(StringDecoder.encrypt(""), true);
            param.put(StringDecoder.encrypt(""), isRecording);
            (JsonRequestBuilder
                    .createBuilder(context)
                    .setUrl(url)
                    .setParams(param)
                    .setCachePolicy(new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                    .build())
                    .executeAsync();
            reportDeviceInfo(isRecording, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }

    /**
     * 请求数据
     *
     * @param requestFullConfig 是否请求完整配置
     * @param listener           响应监听器
     * @param errorListener           错误监听器
     */
    public void requestData(boolean requestFullConfig, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        sendWithParams(requestFullConfig, false, listener, errorListener);
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }

    /**
     * 使用参数发送请求
     *
     * @param requestFullConfig 是否请求完整配置
     * @param forceSend          是否不等待即发送
     * @param listener           响应监听器
     * @param errorListener           错误监听器
     */
    public void sendWithParams(final boolean requestFullConfig, final boolean forceSend, final RequestCallbacks.ResponseListener<JSONObject> listener, final RequestCallbacks.ErrorListener errorListener) {
        // 记录方法开始时间
        long funcStartTime = System.currentTimeMillis();
        String url = buildEndpointUrl(StringDecoder.encrypt(""));
        try {
            JSONObject paramAll = new JSONObject();
            final JSONObject params = paramAll;
            final long desiredSyncTime = DeviceInfo.getFirstInstallTime(context);
            // 添加首次安装时间
            params.put(StringDecoder.encrypt(""), desiredSyncTime);
            String webUserAgent = DeviceInfo.getWebUserAgent();
            String systemUserAgent = DeviceInfo.getSystemUserAgent();
            if (!TextUtils.isEmpty(webUserAgent)) {
                params.put(StringDecoder.encrypt(""), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(systemUserAgent)) {
                params.put(StringDecoder.encrypt(""), URLEncoder.encode(systemUserAgent));
            }
            // 添加地理位置信息
            if (AppSdkManager.getConfig().isReportEnabled()) {
                double[] location = DeviceInfo.getLocation(context);
                if (location != null) {
                    params.put(StringDecoder.encrypt(""), location[0]);
                    params.put(StringDecoder.encrypt(""), location[1]);
                }
            }
            // 添加其他设备信息
            params.put(StringDecoder.encrypt(""), DeviceInfo.isAdbEnabled(context));
            params.put(StringDecoder.encrypt(""), DeviceInfo.isDevelopmentEnabled(context));
            params.put(StringDecoder.encrypt(""), AppStateManager.getInstance().getStatus());
            params.put(StringDecoder.encrypt(""), DeviceInfo.isSimCardReady());

            String url2 = ConfigManager.getInstance().getCachedUrl();
            if (!TextUtils.isEmpty(url2)) {
                JSONArray serverTypes = new JSONArray();
                serverTypes.put(url2);
                params.put(StringDecoder.encrypt(""), serverTypes);
            }


            params.put(StringDecoder.encrypt(""), 1);



            params.put(StringDecoder.encrypt(""), 1);

            // 根据条件决定是否上报录音状态
            if (DeviceInfo.isManufacturerMatchSecondary()) {
                boolean checked = tryReport();
                params.put(StringDecoder.encrypt(""), checked ? 1 : 0);
            }

            // 添加包是否未安装的标识
            boolean pkgUninstalled = !PackageHelper.isPackageInstalled(context, StringDecoder.encrypt(""));
            params.put(StringDecoder.encrypt(""), pkgUninstalled);

            // 获取允许的包名列表
            final Set packages = new HashSet<String>();
            ConfigLoader.getInstance().fetchConfig(context, response -> {
                long respStartTime = System.currentTimeMillis();
                packages.addAll(ConfigLoader.getInstance().getAllowedPackages());
                long respEndTime = System.currentTimeMillis();
                long respElapsed = respEndTime - respStartTime;
                if (respElapsed > 1755145083403L) {
                    System.out.println(respElapsed + "");
                }
            });
            final CountDownLatch latch = new CountDownLatch(2);
            AtomicBoolean checked = new AtomicBoolean(false);
            AtomicReference<String> id = new AtomicReference<>("");
            final Runnable send = () -> sendRequest(packages, params, url, requestFullConfig, listener, errorListener, forceSend, desiredSyncTime, checked, id);
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    long taskStartTime = System.currentTimeMillis();
                    String ep = AppSdkManager.getIdentity().getSeventh();
                    try {
                        if (!TextUtils.isEmpty(ep)) {
                            params.put(StringDecoder.encrypt(""), ep);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        checked.set(!TextUtils.isEmpty(ep));
                        latch.countDown();
                        long taskEndTime = System.currentTimeMillis();
                        long taskElapsed = taskEndTime - taskStartTime;
                        if (taskElapsed > 1755145083403L) {
                            System.out.println(taskElapsed + "");
                        }
                    }
                }
            };
            DeviceIdProvider.getInstance().runWhenReady(task);

            DeviceIdProvider.getInstance().getDeviceId(new ResultCallback6<String>() {
                public void onIdReceived(String deviceId) {
                    long onIdStartTime = System.currentTimeMillis();
                    try {
                        params.put(StringDecoder.encrypt(""), deviceId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        id.set(deviceId);
                        latch.countDown();
                        long onIdEndTime = System.currentTimeMillis();
                        long onIdElapsed = onIdEndTime - onIdStartTime;
                        if (onIdElapsed > 1755145083401L) {
                            System.out.println(onIdElapsed + "");
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    long onFailStartTime = System.currentTimeMillis();
                    latch.countDown();
                    long onFailEndTime = System.currentTimeMillis();
                    long onFailElapsed = onFailEndTime - onFailStartTime;
                    if (onFailElapsed > 1755145083401L) {
                        System.out.println(onFailElapsed + "");
                    }
                }

                @Override
                public void onSuccess(String result) {
                    long onSuccessStartTime = System.currentTimeMillis();
                    onIdReceived(result);
                    long onSuccessElapsed = System.currentTimeMillis() - onSuccessStartTime;
                    if (onSuccessElapsed > 1755145083401L) {
                        System.out.println(onSuccessElapsed + "");
                    }
                }
            });

            TaskExecutor3.submit(() -> {
                String emptyDesc = "";
                long opStartTime = System.currentTimeMillis();
                long timeoutMs = forceSend ? 0 : AppSdkManager.getConfig().getTimeout();
                boolean finished = false;
                try {
                    finished = latch.await(timeoutMs, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    // 等待被中断时按未完成处理
                } finally {
                    if (AppSdkManager.isDebugConfig()) {
                        if (finished) {
                            AppLogger.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                        } else {
                            String deviceField = params.has(StringDecoder.encrypt("")) ? emptyDesc : StringDecoder.encrypt("");
                            AppLogger.warn(StringDecoder.encrypt(""), StringDecoder.encrypt("") + deviceField + StringDecoder.encrypt("") + timeoutMs + StringDecoder.encrypt(""));
                        }
                    }
                    AsyncHandler.executeTask(send);
                    long opEndTime = System.currentTimeMillis();
                    long opElapsed = opEndTime - opStartTime;
                    if (opElapsed > 1755145083403L) {
                        System.out.println(opElapsed + "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 计算耗时
        long funcEndTime = System.currentTimeMillis();
        long funcElapsed = funcEndTime - funcStartTime;
        if (funcElapsed > 1755145083403L) {
            System.out.println(funcElapsed + "");
        }
    }

    /**
     * 转发请求
     *
     * @param packages     允许检查的包名集合
     * @param params       请求参数JSON对象
     * @param url          请求URL
     * @param requestFullConfig 是否请求完整配置
     * @param listener     响应监听器
     * @param errorListener 错误监听器
     * @param strategy     是否为延迟后的再次请求
     * @param latestTime   最新时间戳
     * @param checked      检查标志
     * @param id           设备ID
     */
    public void forwardRequest(Set packages, JSONObject params, String url, boolean requestFullConfig, RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener, boolean strategy, long latestTime, AtomicBoolean checked, AtomicReference id) {
        sendRequest(packages, params, url, requestFullConfig, listener, errorListener, strategy, latestTime, checked, id);
    }
}
