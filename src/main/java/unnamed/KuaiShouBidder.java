/*
 * Sends server-to-server bid requests for one ad position and reports the outcome through a
 * success or failure callback. requestBids picks one of two transports: a protobuf request built
 * from a Req message, or a JSON POST. The JSON reply is copied field by field into the same Resp
 * protobuf type, so callers get one result shape either way. Both requests run asynchronously, and
 * a shared instance comes from a lazily created holder.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快手 S2S 竞价请求
 */
public class KuaiShouBidder extends BaseVolleyClient {
    /**
     * Passes the application from AppSdkManager to the base client. For the shared instance this
     * happens once, when the holder class is first initialized.
     */
    public KuaiShouBidder() {
        super(AppSdkManager.getApplication());
    }

    /**
     * Returns the single holder-owned instance. The constructor stays public, so any separately
     * constructed client is a different object.
     */
    public static KuaiShouBidder getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public String getBaseUrl() {
        return DeviceParams.getModeStringA();
    }

    @Override
    public String getEndpoint() {
        return StringCipher.encrypt("");
    }

    /**
     * 发起竞价请求（含回调）
     * @param sdkToken sdk 令牌
     * @param posId 广告位ID
     * @param exInfoJSon 扩展信息json
     * @param reqData 会话ID
     * @param callback 回调函数（成功/失败）
     */
    public final void requestBids(String sdkToken, String posId, String exInfoJSon, String reqData, ResultCallback6<KuaiShouS2SBiddingBean.Resp> callback) {
        // Routing depends on the SDK version code. At 30500 or above, only a whitelist lookup
        // selects the JSON path; below it, only the default-enabled flag does; every other case
        // falls through to the protobuf path. For example, code 30400 with the flag off and code
        // 30600 outside the whitelist both reach requestBidsLegacy. Only the JSON path receives
        // the config version and exInfoJSon, and only the protobuf path receives reqData.
        if (AppSdkManager.getSdkVersionCode() >= 30500) {
            boolean inWhiteList = AdConfigManager.getInstance().isInWhiteList(StringCipher.encrypt(""));
            if (inWhiteList) {
                requestBidsV2(sdkToken, posId, AdConfigManager.getInstance().getVersion(), exInfoJSon, callback);
                return;
            }
        } else {
            if (AdConfigManager.getInstance().isDefaultEnabled()) {
                requestBidsV2(sdkToken, posId, AdConfigManager.getInstance().getVersion(), exInfoJSon, callback);
                return;
            }
        }
        requestBidsLegacy(sdkToken, posId, reqData, callback);
    }

    /**
     * Null token and session strings become empty so the protobuf setters accept them, but posId
     * must be a decimal long. Long.parseLong throws NumberFormatException on null or non-numeric
     * input, and nothing here catches it. It therefore reaches the caller of requestBids before
     * any network call starts.
     */
    private void requestBidsLegacy(String sdkToken, String posId, String reqData, ResultCallback6<KuaiShouS2SBiddingBean.Resp> callback) {

        // Pairs Volley's default timeout and backoff multiplier with 1 as the middle RetryPolicy
        // argument. The URL is produced by DeviceParams.buildSignedToken from the base mode string
        // and two cipher-derived parts.
        ProtobufRequest<KuaiShouS2SBiddingBean.Resp> request =
                ProtobufRequest.newBuilder(
                                context,
                                KuaiShouS2SBiddingBean.Resp.getDefaultInstance()
                        )
                        .setRequestMessage(
                                KuaiShouS2SBiddingBean.Req.newBuilder()
                                        .setSdkToken(
                                                ProtoStrings.nullToEmpty(sdkToken)
                                        )
                                        .setSessionId(
                                                ProtoStrings.nullToEmpty(reqData)
                                        )
                                        .addAdImpInfo(
                                                KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                                        .setPosId(Long.parseLong(posId))
                                                        .build()
                                        )
                                        .build()
                        )
                        .setUrl(
                                DeviceParams.buildSignedToken(
                                        DeviceParams.getModeStringA(),
                                        StringCipher.encrypt(""),
                                        StringCipher.encrypt("")
                                )
                        )
                        .setCachePolicy(new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                        .setListener(resp -> {
                            // The response is rendered as JSON text through JsonFormat only when
                            // the logger is enabled, so that conversion is skipped otherwise.
                            if (AppLogger.isEnabled()) {
                                AppLogger.info(
                                        StringCipher.encrypt(""),
                                        StringCipher.encrypt("") + JsonFormat.printToString(resp)
                                );
                            }
                            callback.onSuccess(resp);
                        })
                        .setErrorListener(error -> {
                            callback.onFail(error.getMessage());
                        })
                        .build();
        // 异步执行
        request.executeAsync();
    }

    /**
     * Builds a JSON body with the version, extension info and token, plus a one-entry ad list
     * holding the position id as a string and the constant 1, then posts it. A JSONException from
     * any put, or a failure while building or starting the call, lands in the outer catch and
     * becomes onFail, so this path throws nothing to callers.
     */
    private final void requestBidsV2(String sdkToken, String posId, String version, String exInfoJSon, ResultCallback6<KuaiShouS2SBiddingBean.Resp> callback) {
        String url = StringCipher.encrypt("");
        try {
            // 创建JSON请求数据
            JSONObject reqData = new JSONObject();
            reqData.put(StringCipher.encrypt(""), version);
            reqData.put(StringCipher.encrypt(""), exInfoJSon);
            reqData.put(StringCipher.encrypt(""), sdkToken);

            // 创建广告信息列表
            JSONArray adInfoList = new JSONArray();
            JSONObject adInfo = new JSONObject();
            adInfo.put(StringCipher.encrypt(""), posId);
            adInfo.put(StringCipher.encrypt(""), 1);
            adInfoList.put(0, adInfo);
            reqData.put(StringCipher.encrypt(""), adInfoList);

            // 创建并发送POST请求
            BaseRequest.Builder<JsonRequestBuilder, JSONObject> requestBuilder = JsonRequestBuilder.createBuilder(AppSdkManager.getApplication())
                    .setMethod(Request.Method.POST)
                    .setUrl(url)
                    .setCachePolicy(new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                    .setParams(reqData)
                    .setListener(response -> {
                        KuaiShouS2SBiddingBean.Resp result1;
                        try {
                            // 解析响应
                            long result = response.optLong(StringCipher.encrypt(""), -1);
                            String errorMsg = response.optString(StringCipher.encrypt(""), "");
                            long llsid = response.optLong(StringCipher.encrypt(""), -1);

                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(response.optString(StringCipher.encrypt(""), ""))
                                    .setCookie(response.optString(StringCipher.encrypt(""), ""))
                                    .setImpAdInfo(response.optString(StringCipher.encrypt(""), ""))
                                    .setExtra(response.optString(StringCipher.encrypt(""), ""));

                            // 解析广告列表
                            JSONArray adBidsArray = response.optJSONArray(StringCipher.encrypt(""));
                            // Entries that are not JSON objects are skipped, so a bid list of
                            // three items where one is a plain number yields two AdBids. The
                            // creative id defaults to -1 and both ecpm fields default to 0.
                            if (adBidsArray != null && adBidsArray.length() > 0) {
                                for (int i = 0; i < adBidsArray.length(); i++) {
                                    JSONObject adBidObj = adBidsArray.optJSONObject(i);
                                    if (adBidObj != null) {
                                        KuaiShouS2SBiddingBean.AdBids adBid = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                                .setCreativeId(adBidObj.optLong(StringCipher.encrypt(""), -1))
                                                .setEcpm(adBidObj.optLong(StringCipher.encrypt(""), 0))
                                                .setBidEcpm(adBidObj.optLong(StringCipher.encrypt(""), 0))
                                                .setWinNoticeUrl(adBidObj.optString(StringCipher.encrypt(""), ""))
                                                .setLossNoticeUrl(adBidObj.optString(StringCipher.encrypt(""), ""))
                                                .build();
                                        ksBuilder.addAdBids(adBid);
                                    }
                                }
                            }
                            // The request id is llsid as text, so a reply without llsid yields
                            // "-1".
                            result1 = KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + llsid).setKsOriginResponse(ksBuilder.build()).build();
                        } catch (Exception e) {
                            // A parse failure reports onFail and returns, so onSuccess is never
                            // also called for the same reply. onSuccess sits outside the try, so
                            // an exception thrown by the callback itself is not turned into
                            // onFail.
                            callback.onFail(e.getMessage());
                            return;
                        }
                        //返回结果和成功的响应
                        callback.onSuccess(result1);
                    })
                    .setErrorListener(error -> {

                        // The fallback message is used only when a null error arrives. Otherwise
                        // the error's own message, which may be null, is passed on.
                        String errMsg = StringCipher.encrypt("");
                        if (error != null) {
                            errMsg = error.getMessage();
                        }
                        callback.onFail(errMsg);

                    });

            JsonRequestBuilder httpCall = requestBuilder.build();
            httpCall.executeAsync();
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
    }

    /**
     * Keeps the shared instance in a nested class whose static field is set once, on the first
     * getInstance call. The JVM's class initialization performs that creation and also orders it
     * across threads.
     */
    public static class SingletonHolder {
        private SingletonHolder() {
        }

        private static final KuaiShouBidder INSTANCE = new KuaiShouBidder();

        public static KuaiShouBidder getInstance() {
            return INSTANCE;
        }
    }



}
