/*
 * Runs one ad position's bidding on the GDT reward video SDK and reports the outcome. The class
 * works in two modes chosen once by adType. In mode 1, closing the bidding phase starts a
 * server-to-server bid request on a worker thread. The reply is parsed on the main thread into a
 * price and notice URLs, or into a failure token. In other modes, winning-loader callbacks feed
 * onBidSuccess and onBidFinish instead. Win and loss notices fill markers in stored URLs and send
 * them as asynchronous string requests. fillBidInfo copies device fields from the source ad into
 * reportStore for reporting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAd extends PriceAdLoader {

    /**
     * Bid mode, read once at construction from AdConfigManager. The value 1 selects the
     * server-to-server path and turns off the callback-driven path in isBiddingDisabled.
     */
    public final int adType;
    /**
     * Markers computed once and searched for in extraInfo and reportUrl; reportWinLoss and
     * notifyWinner replace them with prices and URLs before sending.
     */
    private static final String TOKEN_PLACEHOLDER = StringCipher.encrypt("");
    private static final String PRICE_PLACEHOLDER = StringCipher.encrypt("");
    private static final String NURL_PLACEHOLDER = StringCipher.encrypt("");
    private static final String LURL_PLACEHOLDER = StringCipher.encrypt("");

    /**
     * Weak, so a cached Activity can still be collected; getActivity rebuilds it when it has been
     * cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read by createRewardVideoAd: 0 leaves verification unset, 1 sends false, any other value
     * sends true.
     */
    public int adVerifyMode;

    public BaseAd(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdContainer adContainer, String positionId) {
        super(context, abstractLoader, positionConfig, adListener, adContainer, positionId);
        adType = AdConfigManager.getInstance().getBidType();
        // Resolves and caches the Activity early, so later hasActivity calls usually hit the
        // cache.
        getActivity();
    }


    /**
     * Static bridge used by the anonymous bid callback to store the token, price in yuan and the
     * win and loss URLs through applyBid.
     */
    public static void reportBidResult(BaseAd baseAd, String token, Double price, String nurl, String lurl) {
        baseAd.applyBid(token, price, nurl, lurl);
    }

    /**
     * Values compared against getStatus(); win and loss notices and onBidResult's price rule act
     * only in STATUS_BIDDING.
     */
    public interface AdStatus {
        int STATUS_NONE = -1;
        int STATUS_READY = 1;
        int STATUS_LOADED = 2;
        int STATUS_LOADING = 3;
        int STATUS_SHOWN = 4;
        int STATUS_BIDDING = 5;
    }


    private void onBidRequestError(VolleyError volleyError) {
        AppLogger.debug(logTag, StringCipher.encrypt(""));
    }

    /**
     * Fallback when no buyer id is available: stores a fixed token and ends bidding, so the flow
     * still completes without a price.
     */
    private void requestBidding() {
        this.setBidToken(StringCipher.encrypt(""));
        endBidding();
    }

    /**
     * Runs on the TaskExecutor3 worker submitted by onAdClosed2. Every callback below posts back
     * to the main thread before it touches bid state.
     */
    private void startBidRequest() {
        String clientBuyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        if (TextUtils.isEmpty(clientBuyerId)) {
            // 无法获取 buyerId 时直接结束竞价
            AsyncHandler.postToMainThread(this::requestBidding);
            return;
        }
        // Sends the bidder app id, position, buyer id, version and the bid flags as a decimal
        // string to the GDT bid service.
        GdtBidRequester.getInstance().requestBid(getBidderAppId(), bidPositionId, clientBuyerId, bidVersion, String.valueOf(getBidFlags()), new ResultCallback6() {
            @Override
            public void onSuccess(Object result) {
                handleResponse((GDTS2SBiddingBean.Resp) result);
            }

            @Override
            public void onFail(String msg) {
                // Transport or service failure is reported with code 510, the same path
                // parseResponse uses for a no-bid.
                reportBid(String.valueOf(510), msg);
            }

            private void reportBid(String bidCode, String bidMsg) {
                AsyncHandler.postToMainThread(() -> {
                    applyToken(bidCode, bidMsg);
                });
            }

            // Order matters: bidding is ended first, then the failure token (code, separator,
            // message) is stored, then a loss notice with reason 4 and no winner price is
            // attempted.
            private void applyToken(String bidCode, String bidMsg) {
                finishBidding(BaseAd.this);
                setBidTokenOf(BaseAd.this, bidCode + StringCipher.encrypt("") + bidMsg);
                reportWinLoss("", 0, 4);
            }

            // Only the first seat and its first bid are read; any other bids in the reply are
            // ignored.
            private void parseResponse(GDTS2SBiddingBean.Resp response) {
                String bidToken = response.getToken();
                List<GDTS2SBiddingBean.SeatBid> seatbidList = response.getSeatbidList();
                boolean bidVailed = false;
                if (!seatbidList.isEmpty()) {
                    List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                    if (!bidList.isEmpty()) {
                        GDTS2SBiddingBean.Bid bid = bidList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(bid.getPrice()))) {
                            try {
                                // The bid price is in cents; for example 1234 becomes 12.34 before
                                // it is stored through reportBidResult.
                                double price = (double) bid.getPrice() / (double) 100;
                                reportBidResult(BaseAd.this, bidToken, price, bid.getNurl(), bid.getLurl());
                                bidVailed = true;
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }

                // No usable bid: the code defaults to 512. A non-empty nbr from the reply replaces
                // it, and a matching entry from the fixed table adds a reason to the message; an
                // unknown nbr keeps only the base message.
                if (!bidVailed) {
                    String bidCode = String.valueOf(512);
                    String bidMsg = StringCipher.encrypt("");
                    if (!TextUtils.isEmpty(response.getNbr())) {
                        bidCode = response.getNbr();
                        if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        } else if (StringCipher.encrypt("").equals(bidCode)) {
                            bidMsg += StringCipher.encrypt("");
                        }
                    }
                    reportBid(bidCode, bidMsg);
                }
            }

            // Entry point from onSuccess; parsing is posted to the main thread so bid state is
            // changed on one thread only.
            public void handleResponse(GDTS2SBiddingBean.Resp response) {
                AsyncHandler.postToMainThread(() -> {
                    parseResponse(response);
                });
            }
        });
    }


    private void onNotifyError(VolleyError volleyError) {
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
    }

    private void logNotifyOk(String response) {
        AppLogger.debug(logTag, StringCipher.encrypt(""));
    }

    private void logNotifyFail(String response) {
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
    }

    /**
     * Static helpers so the anonymous callback can reach the bid token and endBidding on the outer
     * instance.
     */
    public static void setBidTokenOf(BaseAd baseAd, String bidToken) {
        baseAd.setBidToken(bidToken);
    }

    public static void finishBidding(BaseAd baseAd) {
        baseAd.endBidding();
    }


    @Override
    public void onLoaderReady(AdLoader adLoader) {
        super.onLoaderReady(adLoader);
        // Callback path only, so mode 1 skips it. One of two fixed tokens is chosen by whether the
        // winning loader's app id equals a fixed value, and passed with the winner price in cents.
        if (this.isBidding() && !this.isBiddingDisabled()) {
            String bidToke = adLoader.getSdkInstance().getAppId().equals(StringCipher.encrypt("")) ?
                    StringCipher.encrypt("") : StringCipher.encrypt("");
            this.onBidSuccess(bidToke, this.winnerPriceCents);
        }
    }


    public String getBidderAppId() {
        return ((GdtSdkInitializer) getSdkInstance()).getAppId();
    }

    public abstract void onBidSuccess(String biddingToken, int price);


    /**
     * While bidding: mode 1 keeps the server bid price if there is one; other modes convert cents,
     * so 850 becomes 8.5, and -1 leaves the price alone. Outside bidding, cpmStr is parsed as
     * yuan, and a value that does not parse is ignored.
     */
    public void onBidResult(int price, String cpmStr) {
        if (getStatus() == AdStatus.STATUS_BIDDING) {
            if (adType == 1) {
                if (bidPrice != null) {
                    setPrice(bidPrice);
                }
            } else {
                if (price != -1) {
                    setPrice((double) price / (double) 100);
                }
            }
        } else {
            try {
                Double cpm = Double.valueOf(cpmStr);
                setPrice(cpm);
            } catch (Exception ignored) {

            }
        }
    }

    public abstract void onBidFinish();

    @Override
    public boolean hasActivity() {
        return getActivity() != null;
    }

    /**
     * Tries the Activity behind the context first, then the top Activity. If both are null, a
     * reference to null is cached and the lookup is repeated on the next call.
     */
    public Activity getActivity() {
        if (activityRef == null || activityRef.get() == null) {
            Activity topActivity = ActivityUtils.getActivityByContext(context);
            if (topActivity == null) {
                topActivity = ActivityUtils.getTopActivity();
            }
            activityRef = new WeakReference<>(topActivity);
        }
        return activityRef.get();
    }

    @Override
    public void onAdClosed2() {
        // In bidding mode 1 the load is not completed here; it goes on after the server bid
        // request answers. In every other case, stale bid URL and price are cleared before
        // onLoadCompleted.
        if (getStatus() == BaseAd.AdStatus.STATUS_BIDDING) {
            if (adType == 1) {
                TaskExecutor3.submit(() -> startBidRequest());
            } else {
                extraInfo = null;
                bidPrice = null;
                onLoadCompleted();
            }
        } else {
            extraInfo = null;
            bidPrice = null;
            onLoadCompleted();
        }
    }

    @Override
    public NativeAdLayout wrapLoadListener(NativeAdLayout listener) {
        return new NativeAdWrapper(listener);
    }

    @Override
    public boolean isBiddingDisabled() {
        return adType == 1;
    }

    /**
     * Sends only when a loss URL is stored, the ad is bidding and the mode is 1. The markers are
     * gone after the first replacement, so a repeat call sends the same URL unchanged.
     */
    public void reportWinLoss(String nurl, int winnerPrice, int lossReason) {
        if (this.extraInfo == null) {
            return;
        }
        if (getStatus() != AdStatus.STATUS_BIDDING) {
            return;
        }
        if (adType != 1) {
            return;
        }
        // A winner price of 0 is sent as an empty value rather than "0".
        String winnerPriceStr = winnerPrice == 0 ? "" : String.valueOf(winnerPrice);
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt("") + this.extraInfo + StringCipher.encrypt("") + TOKEN_PLACEHOLDER + StringCipher.encrypt("") + winnerPriceStr + StringCipher.encrypt("") + NURL_PLACEHOLDER + StringCipher.encrypt("") + nurl + StringCipher.encrypt("") + LURL_PLACEHOLDER + StringCipher.encrypt("") + lossReason);
        // Reason codes used in this class: 1 from notifyLoser, 4 after a failed bid request.
        String lurl = String.valueOf(lossReason);
        this.extraInfo = this.extraInfo.replace(TOKEN_PLACEHOLDER, winnerPriceStr)
                .replace(NURL_PLACEHOLDER, nurl)
                .replace(LURL_PLACEHOLDER, lurl);
        AppLogger.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt("") + winnerPrice + StringCipher.encrypt("") + this.extraInfo);
        StringRequest request = (StringRequest) StringRequest.createBuilder(AppSdkManager.getApplication())
                .setUrl(this.extraInfo)
                .setListener(response -> {
                    logNotifyFail((String) response);
                }).setErrorListener(volleyError -> {
                    onNotifyError(volleyError);
                }).build();
        request.executeAsync();
    }

    @Override
    public void notifyWinner() {
        if (reportUrl == null) {
            return;
        }
        if (getStatus() != AdStatus.STATUS_BIDDING) {
            return;
        }
        if (adType != 1) {
            return;
        }
        // The own price goes back to cents through BigDecimal to avoid double rounding; 12.34
        // times 100 gives "1234.00". A loser price of 0 is sent empty.
        reportUrl = reportUrl.replace(TOKEN_PLACEHOLDER, BigDecimal.valueOf(getBidPrice()).multiply(BigDecimal.valueOf(100)).toString());
        reportUrl = reportUrl.replace(PRICE_PLACEHOLDER, loserPriceCents == 0 ? "" : String.valueOf(loserPriceCents));
        AppLogger.debug(logTag, StringCipher.encrypt("") + this.loserPriceCents + StringCipher.encrypt("") + reportUrl);
        StringRequest request = (StringRequest) StringRequest.createBuilder(AppSdkManager.getApplication())
                .setUrl(reportUrl)
                .setListener(response -> {
                    logNotifyOk((String) response);
                }).setErrorListener(volleyError -> {
                    onBidRequestError(volleyError);
                }).build();
        request.executeAsync();
    }


    @Override
    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder realAdListener) {
        return new TextViewDecorator(realAdListener);
    }

    @Override
    public void notifyLoser() {
        // The loss notice carries the MD5 of the winning loader's app id in the URL slot, the
        // winner's price in cents and reason 1.
        reportWinLoss(Md5Helper.md5(winningLoader.getSdkInstance().getAppId()), this.winnerPriceCents, 1);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceResolver.resolveSourceType(this);
    }

    /**
     * Parses the response through Logger7 with a fixed key and logs how long it took in
     * milliseconds. It returns null when parsing gives nothing; a non-JSONObject result would fail
     * the cast.
     */
    public JSONObject buildBidJson(Object responseJson) throws Throwable {
        AppLogger.debug(logTag, StringCipher.encrypt(""));
        long startTime = System.currentTimeMillis();
        Object arg0 = Logger7.parseJson(StringCipher.encrypt(""), responseJson);
        long endTime = System.currentTimeMillis();
        JSONObject jsonObject = arg0 != null ? (JSONObject) arg0 : null;
        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + StringCipher.encrypt(arg0 != null ? "" : "") + StringCipher.encrypt("") + (endTime - startTime) + StringCipher.encrypt(""));
        return jsonObject;
    }

    /**
     * With no extraParams, mode 0 uses the constructor without a verify flag. With extraParams,
     * mode 0 passes true. User id and custom data are always attached as server-side verification
     * options.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String gdtAppId, RewardVideoADListener rewardVideoADListener, String extraParams) {
        Boolean adVerify = null;
        if (0 == this.adVerifyMode) {
            adVerify = null;
        } else if (1 == this.adVerifyMode) {
            adVerify = false;
        } else {
            adVerify = true;
        }
        RewardVideoAD rewardVideoAd = null;
        if (TextUtils.isEmpty(extraParams)) {
            if (adVerify == null) {
                rewardVideoAd = new RewardVideoAD(context, gdtAppId, rewardVideoADListener);
            } else {
                rewardVideoAd = new RewardVideoAD(context, gdtAppId, rewardVideoADListener, adVerify);
            }
        } else {
            if (adVerify != null) {
                rewardVideoAd = new RewardVideoAD(context, gdtAppId, rewardVideoADListener, adVerify, extraParams);
            } else {
                rewardVideoAd = new RewardVideoAD(context, gdtAppId, rewardVideoADListener, true, extraParams);
            }
        }
        rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(getCustomData())
                .build());
        return rewardVideoAd;
    }

    @Override
    public boolean isSupportReward() {
        return true;
    }

    /**
     * AdListener receives an AdError3 with the code and message; other listeners get only the
     * default event; a null listener is ignored.
     */
    public void onAdFailed(int code, String msg) {
        if (listener == null) {
            return;
        }
        if (listener instanceof AdListener) {
            ((AdListener) listener).dispatchEvent(new AdError3(code, msg));
        } else {
            listener.dispatchDefaultEvent();
        }
    }

    @Override
    public void onLoaderLoaded(AdLoader adLoader) {
        super.onLoaderLoaded(adLoader);
        // Same condition as onLoaderReady, so in mode 1 onBidFinish is never called from here.
        if (this.isBidding() && !this.isBiddingDisabled()) {
            this.onBidFinish();
        }
    }


    @Override
    public void fillBidInfo() {
        // deviceInfo is declared outside the try so the finally block can copy whatever was
        // collected, even after a later step throws.
        JSONObject deviceInfo = null;
        String imei = null;
        try {
            // The source ad must be a JSONObject; any other type throws, is caught below and
            // leaves reportStore unchanged.
            Object config = getSourceAd();
            if (config == null) {
                deviceInfo = null;
                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.info(logTag, StringCipher.encrypt("") + (deviceInfo != null ? deviceInfo.toString() : StringCipher.encrypt("")));
                }
            } else {
                JSONObject jsonObject = (JSONObject) config;
                deviceInfo = new JSONObject();
                imei = jsonObject.optString(StringCipher.encrypt(""), null);
                deviceInfo.put(StringCipher.encrypt(""), jsonObject.optString(StringCipher.encrypt(""), null));
                deviceInfo.put(StringCipher.encrypt(""), jsonObject.optString(StringCipher.encrypt(""), null));

                // A nested JSON string is parsed for two more fields; the default comes from
                // StringCipher, and an invalid string throws into the catch.
                JSONObject extDevInfo = new JSONObject(jsonObject.optString(StringCipher.encrypt(""), StringCipher.encrypt("")));
                deviceInfo.put(StringCipher.encrypt(""), extDevInfo.optString(StringCipher.encrypt(""), null));
                deviceInfo.put(StringCipher.encrypt(""), extDevInfo.optString(StringCipher.encrypt(""), null));
                // When the top-level value stored in imei is empty, it is taken from a nested
                // object inside the parsed JSON; a missing object leaves it empty or null.
                if (TextUtils.isEmpty(imei)) {
                    JSONObject oaid = extDevInfo.optJSONObject(StringCipher.encrypt(""));
                    if (oaid != null) {
                        imei = oaid.optString(StringCipher.encrypt(""));
                    }
                }
                deviceInfo.put(StringCipher.encrypt(""), imei);

                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.info(logTag, StringCipher.encrypt("") + (deviceInfo != null ? deviceInfo.toString() : StringCipher.encrypt("")));
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AppLogger.error(null, StringCipher.encrypt(""));
        } finally {
            if (null != deviceInfo) {
                reportStore.setAppName(deviceInfo.optString(StringCipher.encrypt(""), null));
                reportStore.setChannel(deviceInfo.optString(StringCipher.encrypt(""), null));
                reportStore.setDeviceId(deviceInfo.optString(StringCipher.encrypt(""), null));
                reportStore.setOsVersion(deviceInfo.optString(StringCipher.encrypt(""), null));
                reportStore.setNetworkType(deviceInfo.optString(StringCipher.encrypt(""), null));
            }
        }

        // Kept apart from the block above so the plugin version is recorded even when device
        // parsing failed; errors here are ignored.
        try {
            reportStore.setPluginVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only a String value under the fixed key is stored; a null map, a missing key or any other
     * type changes nothing.
     */
    public void applyExtras(Map<String, Object> params) {
        if (params != null) {
            Object extra = params.get(StringCipher.encrypt(""));
            if (extra instanceof String) {
                reportStore.setExtra((String) extra);
            }
        }
    }

}
