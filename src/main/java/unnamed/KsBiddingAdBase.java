/*
 * Runs server-to-server bidding for one ad position through the KsAdSDK load manager. requestBid
 * gets a bid token and sends it through the KuaiShouBidder singleton. On result 1 with a bid, it
 * rewrites the first bid's ecpm and win URL into the response, stores that as JSON in bidResponse
 * and reports the price through applyBid. Every other outcome goes to postBidEvent, which hands
 * the failure to the main thread; there dispatchBidEvent records an error and sends a loss notice.
 * buildScene later attaches bidResponse to the SDK scene. notifyWinner and notifyLoser fill
 * placeholders in report URLs and fire asynchronous StringRequests whose callbacks only log.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手竞价广告加载基类
 */
public abstract class KsBiddingAdBase extends PriceAdLoader {

    /**
     * JSON of the rebuilt winning response. It is written only by a successful bid in requestBid.
     * While it is null or empty, buildScene leaves the scene without a bid response.
     */
    public String bidResponse;

    /**
     * All arguments go unchanged to PriceAdLoader, and bidResponse starts null.
     */
    public KsBiddingAdBase(Context context, AbstractLoader superLoader,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener2 mAdListener,
            AdContainer mAdCallback, String originPosId) {
        super(context, superLoader, positionConfig, mAdListener, mAdCallback, originPosId);
    }

    /**
     * Success callback for the win notice request in notifyWinner. The response body is not read;
     * only a debug line is logged.
     */
    private void onUrlReported(String response) {
        long startTime = System.currentTimeMillis();
        
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
        
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Error callback for the win notice request. Apart from a debug log line, the VolleyError is
     * not used.
     */
    private void onUrlReportError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
        
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 获取竞价token
     *
     * @return 竞价token
     */
    private String fetchBidToken() {
        long startTime = System.currentTimeMillis();
        // With no load manager, null is returned without building a scene. requestBid treats that
        // like an empty token and reports code 504.
        if (KsAdSDK.getLoadManager() == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145096197l) {
                System.out.println(endTime - startTime + "");
            }
            return null;
        }
        // The token is requested for the scene from buildScene, so it carries bidResponse if an
        // earlier bid stored one.
        String bidToken = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
        return bidToken;
    }

    // 上报竞价失败，主线程执行
    private void dispatchBidEvent(String fail, String message) {
        long startTime = System.currentTimeMillis();
        // While skipDispatch is set, the failure is dropped: no error is recorded and no loss
        // notice is sent.
        if (skipDispatch) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145096197l) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        // Runs on the main thread, posted by postBidEvent. prepareLoad comes before handleError,
        // which gets the code and message with a constant string between them. notifyLoser then
        // sends the loss notice.
        prepareLoad();
        handleError(fail + StringCipher.encrypt("") + message);
        notifyLoser();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 映射失败码
     *
     * @param code
     *            错误码
     * @return 失败码
     */
    private String mapResultCode(String code) {
        long startTime = System.currentTimeMillis();
        // Compares the code with three constant strings in turn and returns the constant paired
        // with the first match; anything else, including null, takes the final branch. notifyLoser
        // calls this only when resolveCode gave 2.
        if (StringCipher.encrypt("").equals(code)) {
            String result = StringCipher.encrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145096197l) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (StringCipher.encrypt("").equals(code)) {
            String result = StringCipher.encrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145096197l) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (StringCipher.encrypt("").equals(code)) {
            String result = StringCipher.encrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145096197l) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else {
            String result = StringCipher.encrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145096197l) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    /**
     * Success callback for the loss notice request in notifyLoser; it only logs a debug line.
     */
    private void onTrackSuccess(String response) {
        long startTime = System.currentTimeMillis();
        
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
        
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Error callback for the loss notice request. The error object is not inspected.
     */
    private void onTrackError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
        
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Static entry used by the anonymous callback in requestBid. It forwards to postBidEvent so
     * the failure is handled on the main thread.
     */
    public static void reportFailure(KsBiddingAdBase loader, String fail, String message) {
        long startTime = System.currentTimeMillis();
        loader.postBidEvent(fail, message);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 解析异常码为失败码
     *
     * @param code
     *            异常码
     * @return 失败码
     */
    private int resolveCode(String code) {
        long startTime = System.currentTimeMillis();
        // Returns 1 when the code equals one constant string and 2 for any other value, null
        // included. notifyLoser writes this number into the loss URL.
        if (StringCipher.encrypt("").equals(code)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145096197l) {
                System.out.println(endTime - startTime + "");
            }
            return 1;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
        return 2;
    }

    // 上报竞价失败，主线程执行
    private void postBidEvent(String fail, String message) {
        long startTime = System.currentTimeMillis();
        // The lambda captures fail and message, and this method returns at once. dispatchBidEvent
        // runs later on the main thread.
        AsyncHandler.postToMainThread(() -> dispatchBidEvent(fail, message));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Static bridge used by requestBid's callback. The price it passes is the first bid's ecpm
     * divided by 100.0, so an ecpm of 1234 becomes 12.34.
     */
    public static void notifyBidSuccess(KsBiddingAdBase loader, String str, Double price, String winUrl, String lossUrl) {
        long startTime = System.currentTimeMillis();
        loader.applyBid(str, price, winUrl, lossUrl);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    public void runWhenSdkReady(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // The runnable runs synchronously only when the load manager exists. Otherwise prepareLoad
        // and handleError run, and the runnable is never called.
        if (KsAdSDK.getLoadManager() == null) {
            prepareLoad();
            handleError(StringCipher.encrypt(""));
        } else {
            runnable.run();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public int computeLossPrice() {
        long startTime = System.currentTimeMillis();
        // Math.random is in [0,1), so rand is a whole number from 1 to 5. The price drops by 0.01
        // times rand, is multiplied by 100, truncated by intValue and floored at 0. For example,
        // price 2.50 with rand 3 gives about 2.47, so 247, or 246 if binary rounding lands just
        // below. Price 0.02 with rand 5 goes negative and returns 0.
        double rand = Math.floor(Math.random() * 5 + 1);
        int loserBidFen = Math.max(0,
                BigDecimal.valueOf(getPrice() - (BigDecimal.valueOf(0.01 * rand).doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
        return loserBidFen;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        // A null map or a missing key leaves reportStore unchanged. Otherwise the value's toString
        // is stored.
        if (extraParams != null) {
            Object value = extraParams.get(StringCipher.encrypt(""));
            if (value != null) {
                reportStore.setExtraValue(value.toString());
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        // When canBid is false, no bid is requested and onLoadCompleted is called instead.
        if (canBid()) {
            String bidToken = fetchBidToken();
            // A null or empty token is posted as failure code 504, and no bid request is sent.
            if (TextUtils.isEmpty(bidToken)) {
                postBidEvent(String.valueOf(504),
                        StringCipher.encrypt(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145096197l) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
            // onSuccess casts the result to Resp and passes it to handleResponse. onFail reports
            // code 510 with the error text as the message.
            KuaiShouBidder.getInstance().requestBids(bidToken, posId, extraConfig, getUserId(), new ResultCallback6() {
                public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    long startTime = System.currentTimeMillis();
                    KuaiShouS2SBiddingBean.KsOriginResponse originResponse = resp.getKsOriginResponse();
                    String fail = String.valueOf(originResponse.getResult());
                    String message = originResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = originResponse.getAdBidsList();
                    // Success needs result 1, a non-empty bid list and a non-empty bidEcpm string
                    // on the first bid. Only the first bid is used; any later bids are ignored.
                    if (originResponse.getResult() == 1 && !adBidsList.isEmpty()
                            && !TextUtils.isEmpty(String.valueOf(adBidsList.get(0).getBidEcpm()))) {
                        KuaiShouS2SBiddingBean.AdBids firstBid = adBidsList.get(0);
                        String winUrl = firstBid.getWinNoticeUrl();
                        long ecpm = firstBid.getEcpm();
                        if (!TextUtils.isEmpty(winUrl)) {
                            // A constant placeholder in the win notice URL is replaced with ecpm
                            // as a decimal string.
                            winUrl = winUrl.replace(StringCipher.encrypt(""), String.valueOf(ecpm));
                        }
                        try {
                            // Protobuf messages are immutable, so the response is rebuilt with bid
                            // 0's bidEcpm set to ecpm and its win URL set to the rewritten one.
                            KuaiShouS2SBiddingBean.KsOriginResponse response = originResponse
                                    .toBuilder()
                                    .setAdBids(0,
                                            originResponse.getAdBids(0)
                                                    .toBuilder()
                                                    .setBidEcpm(ecpm)
                                                    .setWinNoticeUrl(winUrl)
                                                    .build())
                                    .build();
                            // Stored before notifyBidSuccess, so buildScene calls made afterwards
                            // attach this JSON to the scene.
                            bidResponse = JsonFormat.printToString(response);
                            notifyBidSuccess(KsBiddingAdBase.this, bidResponse, firstBid.getEcpm() / 100.0,
                                    winUrl, firstBid.getLossNoticeUrl());
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1755145096196l) {
                                System.out.println(endTime - startTime + "");
                            }
                            return;
                        } catch (Exception e) {
                            // Any exception while rebuilding or printing becomes failure code 512
                            // with a constant message and falls through to reportFailure.
                            fail = String.valueOf(512);
                            message = StringCipher.encrypt("");
                        }
                    }
                    // Any other outcome reuses the SDK result as the failure code; for example,
                    // result 0 is reported as "0", and result 1 with no bids as "1". An empty code
                    // becomes 512 and an empty message becomes a constant.
                    String code = TextUtils.isEmpty(fail) ? String.valueOf(512) : fail;
                    message = TextUtils.isEmpty(message) ? StringCipher.encrypt("") : message;
                    reportFailure(KsBiddingAdBase.this, code, message);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145096196l) {
                        System.out.println(endTime - startTime + "");
                    }
                }

                @Override
                public void onFail(String error) {
                    long startTime = System.currentTimeMillis();
                    // A transport-level failure is always reported as code 510, with the bidder's
                    // error text as the message.
                    reportFailure(KsBiddingAdBase.this, String.valueOf(510), error);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145096196l) {
                        System.out.println(endTime - startTime + "");
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    // A result that is not a Resp throws ClassCastException here.
                    handleResponse((KuaiShouS2SBiddingBean.Resp) result);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145096196l) {
                        System.out.println(endTime - startTime + "");
                    }
                }
            });
        } else {
            onLoadCompleted();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Readiness is exactly canBid, with no extra check.
        boolean ready = canBid();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
        return ready;
    }

    /**
     * 构建快手SDK场景
     *
     * @return 快手SDK场景构建器
     */
    public KsScene.Builder buildScene() {
        long startTime = System.currentTimeMillis();
        // posId must parse as a long; a non-numeric id throws NumberFormatException before the
        // scene exists.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(posId));
        Map<String, String> extraData = new HashMap<>();
        // Two constant keys carry the ad source name and the ad type into the reward callback
        // extra data.
        extraData.put(StringCipher.encrypt(""), getAdSource().getName());
        extraData.put(StringCipher.encrypt(""), String.valueOf(getAdType()));
        builder.rewardCallbackExtraData(extraData);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
        return builder;
    }

    @Override
    public void notifyWinner() {
        long startTime = System.currentTimeMillis();
        // Skipped when reportUrl is null. One placeholder gets getPrice as a double string and
        // another gets loserPriceCents. For example, price 12.34 and 1230 fill in "12.34" and
        // "1230".
        if (reportUrl != null) {
            double price = getPrice();
            String url = reportUrl.replace(StringCipher.encrypt(""), String.valueOf(price))
                    .replace(StringCipher.encrypt(""), String.valueOf(loserPriceCents));
            AppLogger.debug(logTag + StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                            + price
                            + StringCipher.encrypt("")
                            + loserPriceCents + url);
            ((StringRequest) StringRequest.createBuilder(AppSdkManager.getApplication())
                    .setUrl(url)
                    .setListener(response -> {
                        onUrlReported((String) response);
                    })
                    .setErrorListener(error -> {
                        onUrlReportError(error);
                    })
                    .build()).executeAsync();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public void notifyLoser() {
        long startTime = System.currentTimeMillis();
        // Skipped when extraInfo is null. The winning loader's source name is used, or an empty
        // string when winningLoader is null.
        if (extraInfo != null) {
            AdLoader loader = winningLoader;
            String code;
            if (loader != null) {
                code = loader.getStatistics().getSourceName();
            } else {
                code = "";
            }
            int resultCode = resolveCode(code);
            String message = StringCipher.encrypt("");
            // Only result code 2 gets a message from mapResultCode; code 1 keeps the constant
            // message set just above.
            if (resultCode == 2) {
                message = mapResultCode(code);
            }
            // Three placeholders in extraInfo receive winnerPriceCents, the result code and the
            // message, in that order of replacement.
            String url = extraInfo.replace(StringCipher.encrypt(""), String.valueOf(winnerPriceCents))
                    .replace(StringCipher.encrypt(""), String.valueOf(resultCode))
                    .replace(StringCipher.encrypt(""), message);
            // Logs the template, the filled values and the final URL before the request is sent.
            AppLogger.debug(logTag + StringCipher.encrypt(""),
                    StringCipher.encrypt("") + extraInfo);
            AppLogger.debug(logTag + StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                            + winnerPriceCents + StringCipher.encrypt("")
                            + resultCode + StringCipher.encrypt("")
                            + message);
            AppLogger.debug(logTag + StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                            + url);
            ((StringRequest) StringRequest.createBuilder(AppSdkManager.getApplication())
                    .setUrl(url)
                    .setListener(response -> {
                        onTrackSuccess((String) response);
                    })
                    .setErrorListener(error -> {
                        onTrackError(error);
                    })
                    .build()).executeAsync();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public boolean isAllowed() {
        long startTime = System.currentTimeMillis();
        // Always returns true; no condition is checked.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
        return true;
    }

    @Override
    public void fillAdInfo() {
        long startTime = System.currentTimeMillis();
        // getSourceAd is cast to AdInfo. Any Throwable, such as a ClassCastException for another
        // ad type, is logged and leaves adInfo null, so nothing is filled.
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) getSourceAd();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.error(null, StringCipher.encrypt(""));
        }
        if (adInfo != null) {
            if (adInfo.adBaseInfo != null) {
                // With a non-empty app name, the app, corporation and package names are stored.
                // Otherwise only productName is stored as the app name. The description is stored
                // in both cases.
                if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                    reportStore.setAppName(adInfo.adBaseInfo.appName);
                    reportStore.setCorporationName(adInfo.adBaseInfo.corporationName);
                    reportStore.setPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    reportStore.setAppName(adInfo.adBaseInfo.productName);
                }
                reportStore.setDescription(adInfo.adBaseInfo.adDescription);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145096197l) {
            System.out.println(endTime - startTime + "");
        }
    }
}
