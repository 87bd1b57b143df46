/*
 * Builds and sends the ad configuration and reporting requests. Every request URL comes from
 * buildServiceUrl, which signs the path together with getEndpoint(). fetchConfig,
 * fetchDefaultConfig, postParams and reportOperationCount send JSON through JsonRequestBuilder
 * with RetryPolicy(15000, 3, 1.0f). loadAdConfig hands work to TaskExecutor3, where
 * requestAdConfig sends a protobuf AdConfigRequest and converts the reply. Several requests read
 * shared state: the test-server switch in AdConfigHolder, the operation count from
 * AlgStrategyManager, cached strategy ids in AdPositionCache, and the process-wide sets in
 * ThreadSafeSets.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * AdConfigClient 广告配置客户端
 * 
 * 核心功能：
 * - 请求广告位配置
 * 
 * 实现原理：
 * - 根据环境开关选择不同的服务地址
 * 
 */
public class AdConfigClient extends BaseVolleyClient {
    
    private static final String TAG = StringCipher.encrypt("");
    
    public AdConfigClient(Context context) {
        super(context);
    }
    
    /**
     * Supplies the endpoint base that buildServiceUrl passes to DeviceParams.buildSignedToken, so
     * every URL this client builds depends on it.
     */
    @Override
    public String getEndpoint() {
        long _start = System.currentTimeMillis();
        String _ret = StringCipher.encrypt("");
        long _cost = (System.currentTimeMillis() - _start);
        // Elapsed milliseconds are printed only when they exceed this fixed threshold; the same
        // guard closes each method in this file except the constructor.
        if (_cost > 1755145082835L) System.out.println(_cost + "");
        return _ret;
    }
    
    public void fetchConfig(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        String configUrl;
        // Both branches sign their path through buildServiceUrl; which branch runs follows
        // AdConfigHolder's test-server switch, read on every call.
        if (AdConfigHolder.getConfig().isTestServer()) {
            configUrl = buildServiceUrl(StringCipher.encrypt(""));
        } else {
            configUrl = buildServiceUrl(StringCipher.encrypt(""));
        }
        
        // The body is an empty JSON object, so this request carries no parameters of its own.
        JSONObject postParms = new JSONObject();
        
        (JsonRequestBuilder.createBuilder(AdConfigHolder.getApplication())
                .setUrl(configUrl)
                .setParams(postParms)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setCachePolicy(new RetryPolicy(15000, 3, 1.0f))
                .build())
                .executeAsync();
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145082835L) System.out.println(_cost + "");
    }
    
    /**
     * Mirrors fetchConfig step for step: same switch check, empty JSON body, same builder chain
     * and retry settings.
     */
    public void fetchDefaultConfig(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        String configUrl;
        if (AdConfigHolder.getConfig().isTestServer()) {
            configUrl = buildServiceUrl(StringCipher.encrypt(""));
        } else {
            configUrl = buildServiceUrl(StringCipher.encrypt(""));
        }
        
        JSONObject postParms = new JSONObject();
        
        (JsonRequestBuilder.createBuilder(AdConfigHolder.getApplication())
                .setUrl(configUrl)
                .setParams(postParms)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setCachePolicy(new RetryPolicy(15000, 3, 1.0f))
                .build())
                .executeAsync();
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145082835L) System.out.println(_cost + "");
    }
    
    /**
     * 构建带签名的请求URL
     */
    @Override
    public String buildServiceUrl(String path) {
        long _start = System.currentTimeMillis();
        // The DeviceParams mode string, this client's endpoint and the caller's path are combined
        // by buildSignedToken, and its result is used directly as the request URL.
        String _ret = DeviceParams.buildSignedToken(DeviceParams.getModeStringA(), getEndpoint(), path);
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145082835L) System.out.println(_cost + "");
        return _ret;
    }
    
    /**
     * 发送POST请求
     * 
     * @param type 请求类型
     * @param body 请求体内容
     * @param listener 成功回调
     * @param errorListener 错误回调
     */
    public void postParams(String type,String body, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        String url;
        if (AdConfigHolder.getConfig().isTestServer()) {
            url = buildServiceUrl(StringCipher.encrypt(""));
        } else {
            url = buildServiceUrl(StringCipher.encrypt(""));
        }
        
        // Any exception while filling the body or starting the request reaches errorListener as a
        // VolleyError, so errorListener must be non-null for that path.
        try {
            JSONObject param = new JSONObject();
            // The caller's type and body go in first, followed by the network type name and the
            // operation count read at call time.
            param.put(StringCipher.encrypt(""), type);
            param.put(StringCipher.encrypt(""), body);
            param.put(StringCipher.encrypt(""), NetworkTypeHelper.getNetworkTypeName(AdConfigHolder.getApplication()));
            param.put(StringCipher.encrypt(""), AlgStrategyManager.getInstance().getOperationCount());
            // A strategy id is added only when AdPositionCache holds one for this type; on a miss
            // the type is only logged and the request still goes out.
            if (AdPositionCache.hasStgId(type)) {
                param.put(StringCipher.encrypt(""), AdPositionCache.getStgId(type));
            } else {
                AppLogger.debugWithDepth(StringCipher.encrypt("") + type, StringCipher.encrypt("") + type + StringCipher.encrypt(""), 2);
            }
            AdVersionRegistry.VersionInfo info = AdVersionRegistry.getCachedInfo(StringCipher.encrypt(""));
            // The extra true flag is sent only when cached version info exists and its targetCode
            // is at least 220; for example, 219 or a missing entry leaves it out.
            if (info != null && info.targetCode >= 220) {
                param.put(StringCipher.encrypt(""), true);
            }
            (JsonRequestBuilder.createBuilder(AdConfigHolder.getApplication())
                    .setUrl(url)
                    .setParams(param)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setCachePolicy(new RetryPolicy(15000, 3, 1.0f)).build())
                    .executeAsync();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145082835L) System.out.println(_cost + "");
    }
    
    /**
     * 请求广告位配置策略
     *
     * @param item 媒体项
     * @param listener 成功回调
     * @param errorListener 错误回调
     */
    public void loadAdConfig(MediaItem2 item, RequestCallbacks.ResponseListener<PositionConfigBean> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        // Returns at once; building and sending happen on TaskExecutor3, so callbacks arrive later
        // and not on the caller's stack.
        TaskExecutor3.submit(() -> requestAdConfig(item, listener, errorListener));
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145082835L) System.out.println(_cost + "");
    }
    
    /**
     * 实际执行广告位配置请求
     */
    private void requestAdConfig(MediaItem2 item, RequestCallbacks.ResponseListener<PositionConfigBean> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        String url;
        if (AdConfigHolder.getConfig().isTestServer()) {
            url = buildServiceUrl(StringCipher.encrypt(""));
        } else {
            url = buildServiceUrl(StringCipher.encrypt(""));
        }
        // Title fills position and name fills session id, each passed through ProtoStrings.orEmpty
        // first because protobuf setters reject null.
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(ProtoStrings.orEmpty(item.getTitle()))
                .setSessionId(ProtoStrings.orEmpty(item.getName()))
                .setRealtimeBid(true)
                .setNetworkType(ProtoStrings.orEmpty(NetworkTypeHelper.getNetworkTypeName(AdConfigHolder.getApplication())))
                .setOperationCount((int) AlgStrategyManager.getInstance().getOperationCount())
                .setRealTimeBidType(item.getType());
        // Same strategy-id rule as postParams, keyed here by the item's title.
        if (AdPositionCache.hasStgId(item.getTitle())) {
            builder.setPreStgId(ProtoStrings.orEmpty(AdPositionCache.getStgId(item.getTitle())));
        } else {
            AppLogger.debugWithDepth(StringCipher.encrypt("") + item.getTitle(), StringCipher.encrypt("") + item.getTitle() + StringCipher.encrypt(""), 2);
        }
      
        AdVersionRegistry.VersionInfo info = AdVersionRegistry.getCachedInfo(StringCipher.encrypt(""));
        // Same targetCode threshold of 220 as postParams, here setting bidSupport.
        if (info != null && info.targetCode >= 220) {
            builder.setBidSupport(true);
        }
        
      
        // Optional fields are set only when present: a rank above zero, a non-null weight and
        // scores, and tag stats once StatsFacade is ready.
        if (item.getRank() > 0) {
            builder.setStgType(item.getRank());
        }
        if (item.getWeight() != null) {
            builder.setCachePrice(item.getWeight());
        }
        if (item.getScores() != null) {
            builder.putAllMaxBidEcpmMap(item.getScores());
        }

        if (AdLoadController4.StatsFacade.isReady()) {
            builder.putAllCustomTagMap(AdLoadController4.StatsFacade.getStats());
        }
        // The first request for a given count sends firstAdPositionType 1 and records the count,
        // and later requests send 0. For example, count 7 gives 1 on its first request and 0
        // afterwards while the set still holds 7.
        if (item.getCount() > 0) {
            builder.setFirstAdPositionType(!ThreadSafeSets.containsInt(item.getCount())?1:0);
            ThreadSafeSets.addInt(item.getCount());
            
        }
        builder.setFirstSessionId( ProtoStrings.orEmpty(AdPositionCache.getSessionId()));
        // firstAdPosId follows the same rule keyed by title: 1 the first time a title is seen,
        // then 0.
        boolean isFirst = !ThreadSafeSets.containsString(item.getTitle());
        if(isFirst){
            ThreadSafeSets.addString(item.getTitle());
        }
        builder.setFirstAdPosId( isFirst?1:0);
            
        RetryPolicy retry = null;
        
        // A retry policy is built only for positions known to AdPositionManager. It allows no
        // retries and takes its timeout from presetStrategyTimeout when positive, else 5000. For
        // example, 3000 gives RetryPolicy(3000, 0, 1.0f), while 0 or a null config gives 5000. All
        // other positions pass null to setCachePolicy.
        if (AdPositionManager.getInstance().containsKey(item.getTitle())) {
            AdConfig2 config = AdPositionCache.loadConfig();
            int timeout = 5000;
            if (config != null && config.presetStrategyTimeout > 0) {
                timeout = config.presetStrategyTimeout;
            }
            retry = new RetryPolicy(timeout, 0, 1.0f);
        }
        
        ((ProtobufRequest) ProtobufRequest.newBuilder(AdConfigHolder.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(url)
                .setMethod(1)
                .setCachePolicy(retry)
                .setListener(responseObject -> {
                    long _rstart = System.currentTimeMillis();
                    // The protobuf reply is converted to PositionConfigBean only when a listener
                    // was given; errors go straight to errorListener.
                    if (listener != null) {
                        listener.onResponse(AdConfigConverter.convertAdConfig(responseObject));
                    }
                    long _rcost = (System.currentTimeMillis() - _rstart);
                    if (_rcost > 1755145082835L) System.out.println(_rcost + "");
                })
                .setErrorListener(errorListener)
                .build())
                .executeAsync();
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145082835L) System.out.println(_cost + "");
    }
    
    /**
     * 上报操作次数统计
     *
     * @param listener 成功回调
     * @param errorListener 错误回调
     */
    public void reportOperationCount(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        String url;
        if (AdConfigHolder.getConfig().isTestServer()) {
            url = buildServiceUrl(StringCipher.encrypt(""));
        } else {
            url = buildServiceUrl(StringCipher.encrypt(""));
        }

        JSONObject body = new JSONObject();

        // Stats are written into the body first when available, then the operation count is added,
        // so a key shared with the stats would end up holding the count.
        if (AdLoadController4.StatsFacade.isReady()) {
            AdLoadController4.StatsFacade.loadConfig(body);
        }

        try {
            body.put(StringCipher.encrypt(""), AlgStrategyManager.getInstance().getOperationCount());
            (JsonRequestBuilder.createBuilder(AdConfigHolder.getApplication())
                    .setUrl(url)
                    .setParams(body)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setCachePolicy(new RetryPolicy(15000, 3, 1.0f)).build())
                    .executeAsync();
        } catch (Exception e) {
            // JSON or request failures are reported through errorListener instead of being thrown,
            // as in postParams.
            errorListener.onError(new VolleyError(e));
        }
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145082835L) System.out.println(_cost + "");
    }
}
