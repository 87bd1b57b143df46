/*
 * Runs one server-to-server bid for a single ad slot and reports the auction outcome back to the
 * bidding service. startLoad hands requestS2SBid to TaskExecutor3. The bid callback re-posts every
 * outcome to the main thread, where the first bid of the first seat is applied through applyBid,
 * or the loader is closed out as a loser. After the auction, notifyWinner sends reportUrl with the
 * encrypted own price, and notifyLoser sends extraInfo with the encrypted winner price, a timeout
 * code and a platform code. fillAdInfo copies creative metadata into reportStore, and handleRetry
 * polls a Condition up to three more times, one second apart.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the rest of the PriceAdLoader contract. This class only adds the bid request,
 * the win and loss reports, metadata filling and a retry helper.
 */
public abstract class SigmobBiddingLoader extends PriceAdLoader {

    private static final int RETRY_DELAY_MS = 1000;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Marker inside reportUrl and extraInfo that is swapped for the encrypted price before either
     * URL is requested.
     */
    private static final String TOKEN_PLACEHOLDER = StringCipher.decrypt("");
    /**
     * Marker in extraInfo swapped for the timeout code computed in reportLoaderStatus.
     */
    private static final String TIMEOUT_PLACEHOLDER = StringCipher.decrypt("");
    /**
     * Marker in extraInfo swapped for the winning-platform report code.
     */
    private static final String CODE_PLACEHOLDER = StringCipher.decrypt("");
    /**
     * Number of delayed re-checks handleRetry has already scheduled. Values of 3 or more make the
     * next failed check report error 500 instead of scheduling another one.
     */
    private int retryCount = 0;
    /**
     * Bound to the main looper, so delayed retries run on the UI thread. handleRetry clears every
     * pending message on it once its condition holds.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SigmobBiddingLoader(Context context, AbstractLoader parentLoader, PositionConfigBean.PositionConfigItem position, AdListener2 listener, AdContainer adContainer, String host) {
        super(context, parentLoader, position, listener, adContainer, host);
    }

    /**
     * Logs the code -500 joined with the message, then passes the same code and message to the
     * listener through notifyError.
     */
    public void failUnknown() {
        long startMs = System.currentTimeMillis();
        String message = StringCipher.decrypt("");
        logFailure("-500" + StringCipher.decrypt("") + message);
        notifyError(-500, message);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * When isAvailable is false, the loader finishes at once through notifyComplete, so callers
     * are not left waiting on a request that was never sent.
     */
    @Override
    public void startLoad() {
        long startMs = System.currentTimeMillis();
        if (isAvailable()) {
            TaskExecutor3.submit(this::requestS2SBid);
        } else {
            notifyComplete();
        }
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Load eligibility is exactly isAvailable. No other state is consulted.
     */
    @Override
    public boolean canLoad() {
        long startMs = System.currentTimeMillis();
        boolean z = isAvailable();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
        return z;
    }

    /**
     * Copies descriptive fields of the loaded Sigmob ad into reportStore. Only the first material
     * is read, and empty strings are never written.
     */
    @Override
    public void fillAdInfo() {
        long startMs = System.currentTimeMillis();
        adInfo:
        {
            try {
                Object adUnit = getSourceAd();
                // With no source ad, the labelled block is left at once, which also skips setting
                // the SDK version below.
                if (adUnit == null) {
                    break adInfo;
                }
                // A source ad that is not a BaseAdUnit throws here. The catch below logs it, and
                // the SDK version step still runs.
                Ad ad = ((BaseAdUnit) adUnit).getAd();
                String productId;
                String title;
                String desc;
                String appName;
                String privacyInfo;
                if (ad != null) {
                    productId = ad.product_id;
                    reportStore.setProductId(productId);
                    List<MaterialMeta> list = ad.materials;
                    if (list != null && list.size() > 0) {
                        MaterialMeta materialMeta = ad.materials.get(0);
                        // The creative title wins when present. Otherwise the plain material title
                        // is used, and it is stored only if that one is non-empty too.
                        if (!TextUtils.isEmpty(materialMeta.creative_title)) {
                            title = materialMeta.creative_title;
                        } else {
                            title = materialMeta.title;
                        }
                        if (!TextUtils.isEmpty(title)) {
                            reportStore.setCreativeTitle(title);
                        }
                        desc = materialMeta.desc;
                        if (!TextUtils.isEmpty(desc)) {
                            reportStore.setDescription(desc);
                        }
                        appName = materialMeta.app_name;
                        if (!TextUtils.isEmpty(appName)) {
                            reportStore.setAppName(appName);
                        }
                        AdPrivacy adPrivacy = materialMeta.ad_privacy;
                        Map<String, String> map;
                        // The privacy template is read only when both the privacy object and its
                        // template map exist. privacyInfo stays null otherwise, so the debug line
                        // can print it.
                        if (adPrivacy != null && (map = adPrivacy.privacy_template_info) != null) {
                            privacyInfo = map.get(StringCipher.decrypt(""));
                            if (!TextUtils.isEmpty(privacyInfo)) {
                                reportStore.setPrivacyTemplate(privacyInfo);
                            }
                        } else {
                            privacyInfo = null;
                        }
                    } else {
                        privacyInfo = null;
                        title = null;
                        desc = null;
                        appName = null;
                    }
                } else {
                    privacyInfo = null;
                    productId = null;
                    title = null;
                    desc = null;
                    appName = null;
                }
                // Every collected field is joined into one debug line. Values that were never
                // found print as the text "null".
                AppLogger.debug(null, StringCipher.decrypt("") + title + StringCipher.decrypt("") + desc + StringCipher.decrypt("") + appName + StringCipher.decrypt("") + productId + StringCipher.decrypt("") + privacyInfo);
            } catch (Throwable th) {
                AppLogger.error(null, StringCipher.decrypt(""));
            }
            // Kept in its own try so that a failure reading the SDK version never affects the
            // fields already stored.
            try {
                reportStore.setSdkVersion(WindAds.getVersion());
            } catch (Throwable th) {
            }
        }
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * The win report is sent only if the bid supplied a reportUrl and the loader is still
     * available. The send itself runs on TaskExecutor3.
     */
    @Override
    public void notifyWinner() {
        long startMs = System.currentTimeMillis();
        if (reportUrl != null && isAvailable()) {
            TaskExecutor3.submit(this::reportPrice);
        }
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Called both by the auction and by processFailure after a failed bid. It does nothing when no
     * extraInfo loss URL is held.
     */
    @Override
    public void notifyLoser() {
        long startMs = System.currentTimeMillis();
        if (extraInfo != null && isAvailable()) {
            AppLogger.debug(StringCipher.decrypt("") + logKey, StringCipher.decrypt(""));
            TaskExecutor3.submit(this::reportLoaderStatus);
        }
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Sends the bid request with the app id, slot id, SDK token and request id. The callback moves
     * every result onto the main thread before acting, so loader state is only changed there.
     */
    private void requestS2SBid() {
        long startMs = System.currentTimeMillis();
        S2SBidClient.getInstance().requestBid(((AdSdkInitializer2) getSdk()).getAppId(), slotId, getSdkToken(), getRequestId(), new ResultCallback6() {
            // Wraps a failure in a main-thread post so that failures from the network callback and
            // from processResponse go through the same path.
            private void postFailure(String code, String message) {
                long callStartMs = System.currentTimeMillis();
                AsyncHandler.postToMainThread(() -> processFailure(code, message));
                long callDurationMs = System.currentTimeMillis() - callStartMs;
                if (callDurationMs > 1755145090165L) {
                    System.out.println(callDurationMs + "");
                }
            }

            // If the loader was aborted in the meantime, the late result is dropped. Otherwise the
            // loader is marked loaded, so the chain moves on, then the error is sent as code +
            // separator + message, and the loss report goes out.
            private void processFailure(String code, String message) {
                long callStartMs = System.currentTimeMillis();
                if (isAborted(SigmobBiddingLoader.this)) {
                    long durationMs = System.currentTimeMillis() - callStartMs;
                    if (durationMs > 1755145090165L) {
                        System.out.println(durationMs + "");
                    }
                    return;
                }
                notifyLoaded(SigmobBiddingLoader.this);
                runTimedSend(SigmobBiddingLoader.this, code + StringCipher.decrypt("") + message);
                SigmobBiddingLoader.this.notifyLoser();
                long durationMs = System.currentTimeMillis() - callStartMs;
                if (durationMs > 1755145090165L) {
                    System.out.println(durationMs + "");
                }
            }

            // Takes seatbid[0].bid[0]. For example, price "1.25" becomes 1.25 and is applied with
            // nurl as the win URL and lurl as the loss URL.
            private void processResponse(S2SResultResponse s2SResultResponse) {
                long callStartMs = System.currentTimeMillis();
                if (isAbortedFor(SigmobBiddingLoader.this)) {
                    long durationMs = System.currentTimeMillis() - callStartMs;
                    if (durationMs > 1755145090165L) {
                        System.out.println(durationMs + "");
                    }
                    return;
                }
                String bidid = s2SResultResponse.bidid;
                List<S2SResultResponse.Seatbid> seatbid = s2SResultResponse.seatbid;
                // A missing or empty seat list, an empty bid list or an empty price all fall
                // through to postFailure with the response's nbr as the code.
                if (seatbid != null && !seatbid.isEmpty()) {
                    List<S2SResultResponse.Seatbid.Bid> bid = seatbid.get(0).bid;
                    if (bid != null && !bid.isEmpty()) {
                        S2SResultResponse.Seatbid.Bid firstBid = bid.get(0);
                        String price = firstBid.price;
                        if (!TextUtils.isEmpty(price)) {
                            boolean applied = false;
                            try {
                                Double bidPrice = Double.parseDouble(price);
                                handleBidResult(SigmobBiddingLoader.this, bidid, bidPrice, firstBid.nurl, firstBid.lurl);
                                applied = true;
                            } catch (Exception ee) {
                                // an unparsable price is reported as a failed bid
                            }
                            // applied stays false if parsing or applyBid throws, so such a bid
                            // takes the failure path like a missing one.
                            if (applied) {
                                long durationMs = System.currentTimeMillis() - callStartMs;
                                if (durationMs > 1755145090165L) {
                                    System.out.println(durationMs + "");
                                }
                                return;
                            }
                        }
                    }
                }
                // This path is already on the main thread, yet postFailure posts once more, so the
                // failure is handled on a later main-loop turn.
                postFailure(s2SResultResponse.nbr, StringCipher.decrypt(""));
                long durationMs = System.currentTimeMillis() - callStartMs;
                if (durationMs > 1755145090165L) {
                    System.out.println(durationMs + "");
                }
            }

            public void handleSuccess(S2SResultResponse s2SResultResponse) {
                long callStartMs = System.currentTimeMillis();
                AsyncHandler.postToMainThread(() -> processResponse(s2SResultResponse));
                long callDurationMs = System.currentTimeMillis() - callStartMs;
                if (callDurationMs > 1755145090165L) {
                    System.out.println(callDurationMs + "");
                }
            }

            // Transport failures carry no server code, so 504 is used as the code.
            @Override
            public void onFail(String message) {
                long callStartMs = System.currentTimeMillis();
                postFailure(String.valueOf(504), message);
                long durationMs = System.currentTimeMillis() - callStartMs;
                if (durationMs > 1755145090165L) {
                    System.out.println(durationMs + "");
                }
            }

            @Override
            public void onSuccess(Object object) {
                long callStartMs = System.currentTimeMillis();
                handleSuccess((S2SResultResponse) object);
                long durationMs = System.currentTimeMillis() - callStartMs;
                if (durationMs > 1755145090165L) {
                    System.out.println(durationMs + "");
                }
            }
        });
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Reads the token fresh from the shared WindAds instance on every bid request.
     */
    private String getSdkToken() {
        long startMs = System.currentTimeMillis();
        String sdkToken = WindAds.sharedAds().getSDKToken();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
        return sdkToken;
    }

    /**
     * Win report. The price goes out in hundredths, for example getPrice() 1.25 gives
     * BigDecimal.valueOf(125.0), which is "125.0". That string is encrypted with the app key and
     * put in place of the token marker.
     */
    private void reportPrice() {
        long startMs = System.currentTimeMillis();
        AppLogger.debug(logTag, StringCipher.decrypt(""));
        String priceCents = BigDecimal.valueOf(getPrice() * 100.0d).toString();
        AppLogger.debug(logTag, StringCipher.decrypt("") + getSdk().getPlatformName() + StringCipher.decrypt("") + priceCents);
        String encryptedPrice = AesStringCipher.encrypt(((AdSdkInitializer2) getSdk()).getAppKey(), priceCents);
        // reportUrl itself is overwritten, so after this call the field holds the filled-in URL
        // rather than the template.
        reportUrl = reportUrl.replace(TOKEN_PLACEHOLDER, encryptedPrice);
        AppLogger.debug(logTag, StringCipher.decrypt("") + reportUrl);
        ((JsonRequest) StringRequest.createBuilder(AppSdkManager.getApplication()).setUrl(reportUrl).setListener(response -> logResult((String) response))
                .setErrorListener(error -> logBidError(error)).build()).executeAsync();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Loss report. It fills extraInfo with the encrypted winner price, a timeout code and a code
     * for the winning platform, then requests it.
     */
    private void reportLoaderStatus() {
        long startMs = System.currentTimeMillis();
        LoaderChain chain = getChain();
        int reportCode = 2;
        int timeoutCode;
        // 2000 while the chain is still enabled or the load was aborted
        if (chain != null && chain.isEnabled() || aborted) {
            timeoutCode = 2000;
        } else {
            timeoutCode = 2;
        }
        // With no winning loader at all, the platform code is 10001.
        AdLoader adLoader = winningLoader;
        if (adLoader != null) {
            String adTypeName = adLoader.getSdk().getPlatformName();
            int platformIndex = -1;
            // map the winning platform name to its report code
            switch (adTypeName.hashCode()) {
                case -1818601297:
                    if (adTypeName.equals(StringCipher.decrypt(""))) {
                        platformIndex = 5;
                    }
                    break;
                case -660666483:
                    if (adTypeName.equals(StringCipher.decrypt(""))) {
                        platformIndex = 4;
                    }
                    break;
                case 67034:
                    if (adTypeName.equals(StringCipher.decrypt(""))) {
                        platformIndex = 0;
                    }
                    break;
                case 70423:
                    if (adTypeName.equals(StringCipher.decrypt(""))) {
                        platformIndex = 1;
                    }
                    break;
                case 93498907:
                    if (adTypeName.equals(StringCipher.decrypt(""))) {
                        platformIndex = 2;
                    }
                    break;
                case 1202078029:
                    if (adTypeName.equals(StringCipher.decrypt(""))) {
                        platformIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // Index to code: 0 keeps the default 2, 1 gives 3, 2 gives 5, 3 gives 4, 4 gives 6, 5
            // gives 1, and -1 gives 10001. For example, a winner matching index 3 is reported as
            // 4.
            if (platformIndex != 0) {
                if (platformIndex == 1) {
                    reportCode = 3;
                } else if (platformIndex == 2) {
                    reportCode = 5;
                } else if (platformIndex == 3) {
                    reportCode = 4;
                } else if (platformIndex == 4) {
                    reportCode = 6;
                } else if (platformIndex == 5) {
                    reportCode = 1;
                } else {
                    reportCode = 10001;
                }
            }
        } else {
            reportCode = 10001;
        }
        String statusTag = StringCipher.decrypt("") + logKey;
        String timeoutLabel = StringCipher.decrypt("");
        String codeLabel = StringCipher.decrypt("");
        String codePlaceholder = CODE_PLACEHOLDER;
        AppLogger.debug(statusTag, timeoutLabel + timeoutCode + codeLabel + codePlaceholder + StringCipher.decrypt("") + reportCode);
        // The winner price is already an int in hundredths and is sent as its plain decimal string
        // before encryption.
        int winnerPrice = winnerPriceCents;
        AppLogger.debug(logTag, StringCipher.decrypt("") + getSdk().getPlatformName() + StringCipher.decrypt("") + winnerPrice + StringCipher.decrypt("") + extraInfo);
        String encryptedPrice = AesStringCipher.encrypt(((AdSdkInitializer2) getSdk()).getAppKey(), String.valueOf(winnerPrice));
        // All three markers are replaced and extraInfo is overwritten with the filled URL. A
        // second call would find no markers left to replace.
        extraInfo = extraInfo.replace(TOKEN_PLACEHOLDER, encryptedPrice).replace(TIMEOUT_PLACEHOLDER, String.valueOf(timeoutCode)).replace(codePlaceholder, String.valueOf(reportCode));
        AppLogger.debug(logTag + StringCipher.decrypt(""), StringCipher.decrypt("") + extraInfo);
        ((JsonRequest) StringRequest.createBuilder(AppSdkManager.getApplication()).setUrl(extraInfo).setListener(response -> logResponse((String) response))
                .setErrorListener(error -> logVolleyError(error)).build()).executeAsync();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Sets the counter to the limit rather than to zero, so the next failed check in handleRetry
     * reports error 500 at once.
     */
    public void resetRetryCount() {
        long startMs = System.currentTimeMillis();
        retryCount = 3;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Success listener for the win report. It logs a fixed line and ignores the response body.
     */
    private void logResult(String response) {
        long startMs = System.currentTimeMillis();
        AppLogger.debug(logTag, StringCipher.decrypt(""));
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Success listener for the loss report. It logs a fixed line and ignores the body.
     */
    private void logResponse(String response) {
        long startMs = System.currentTimeMillis();
        AppLogger.debug(logTag + StringCipher.decrypt(""), StringCipher.decrypt(""));
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Error listener for the win report. It logs and does not resend.
     */
    private void logBidError(VolleyError volleyError) {
        long startMs = System.currentTimeMillis();
        AppLogger.debug(logTag, StringCipher.decrypt(""));
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Error listener for the loss report. It logs and does not resend.
     */
    private void logVolleyError(VolleyError volleyError) {
        long startMs = System.currentTimeMillis();
        AppLogger.debug(logTag + StringCipher.decrypt(""), StringCipher.decrypt(""));
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Static bridge the bid callback uses to hand the parsed bid id, price, win URL and loss URL
     * to applyBid.
     */
    public static void handleBidResult(SigmobBiddingLoader sigmobBiddingLoader, String bidId, Double price, String winUrl, String lossUrl) {
        long startMs = System.currentTimeMillis();
        sigmobBiddingLoader.applyBid(bidId, price, winUrl, lossUrl);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Static bridge the failure path uses to mark the loader as loaded through onLoadSuccess.
     */
    public static void notifyLoaded(SigmobBiddingLoader sigmobBiddingLoader) {
        long startMs = System.currentTimeMillis();
        sigmobBiddingLoader.onLoadSuccess();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Reads the aborted flag for processFailure. It gives the same answer as isAbortedFor.
     */
    public static boolean isAborted(SigmobBiddingLoader sigmobBiddingLoader) {
        long startMs = System.currentTimeMillis();
        boolean z = sigmobBiddingLoader.aborted;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
        return z;
    }

    /**
     * Passes the combined "code + separator + message" text to sendRequest for a failed bid.
     */
    public static void runTimedSend(SigmobBiddingLoader sigmobBiddingLoader, String message) {
        long startMs = System.currentTimeMillis();
        sigmobBiddingLoader.sendRequest(message);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Reads the aborted flag for processResponse.
     */
    public static boolean isAbortedFor(SigmobBiddingLoader sigmobBiddingLoader) {
        long startMs = System.currentTimeMillis();
        boolean z = sigmobBiddingLoader.aborted;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
        return z;
    }

    /**
     * Calls Logger7.invoke with a fixed name and the given argument. It logs whether the result
     * was null and how many milliseconds the call took, then returns the result unchanged. Any
     * exception from the call propagates.
     */
    public Object timedInvoke(Object arg) throws Throwable {
        long startMs = System.currentTimeMillis();
        long invokeStartMs = System.currentTimeMillis();
        Object invoke = Logger7.invoke(StringCipher.decrypt(""), arg);
        long invokeEndMs = System.currentTimeMillis();
        AppLogger.debug(logTag, new StringBuilder().append(StringCipher.decrypt(""))
                .append(StringCipher.decrypt(invoke != null ? "" : ""))
                .append(StringCipher.decrypt("")).append(invokeEndMs - invokeStartMs)
                .append(StringCipher.decrypt("")).toString());
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
        return invoke;
    }

    /**
     * With no listener, nothing happens. An AdListener gets an AdError3 holding the code and
     * message, and any other AdListener2 gets its default event with neither.
     */
    public void notifyError(int code, String msg) {
        long startMs = System.currentTimeMillis();
        AdListener2 currentListener = listener;
        if (currentListener != null) {
            if (currentListener instanceof AdListener) {
                ((AdListener) currentListener).dispatchEvent(new AdError3(code, msg));
            } else {
                currentListener.dispatchDefaultEvent();
            }
        }
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * If the condition holds, all pending retries are cancelled. Otherwise the check is repeated
     * after 1000 ms while fewer than three retries were made. Starting from 0, a condition that
     * never holds is checked at 0, 1, 2 and 3 seconds, and the fourth failure reports 500. Success
     * does not reset retryCount.
     */
    public void handleRetry(Condition condition) {
        long startMs = System.currentTimeMillis();
        if (!condition.test()) {
            int i = this.retryCount;
            if (i < 3) {
                i++;
                this.retryCount = i;
                AppLogger.debug(logTag, StringCipher.decrypt(""));
                this.mainHandler.postDelayed(() -> retryLoadLater(condition), 1000L);
            } else {
                String message = StringCipher.decrypt("");
                logFailure("500" + StringCipher.decrypt("") + message);
                notifyError(500, message);
            }
        } else {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Runs on mainHandler after the delay and re-enters handleRetry with the same condition, which
     * keeps the chain of retries going.
     */
    private void retryLoadLater(Condition condition) {
        long startMs = System.currentTimeMillis();
        handleRetry(condition);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1755145090166L) {
            System.out.println(durationMs + "");
        }
    }

}
