/*
 * Runs a server-to-server bid for one ad placement through the TTAdSdk bidding flow and turns the
 * answer into an AdSlot that subclasses load. requestBid takes a token from the subclass, sends it
 * with the floor price in cents to CsjBidSource, and parses the response on TaskExecutor3. It then
 * posts the outcome to the main thread: a win goes through reportBidWin to applyBid, and a failure
 * goes through reportBidFail and postBidTask to sendBidEvent, which reports once and fires loss
 * notices. The bidAdm field links the bid response to buildAdSlot, which caches its builder and
 * attaches the bid. notifyWinner, notifyLoser and reportWinUrls send async GET requests to URL
 * lists stored as JSON arrays, and fillBidInfo and applyBidExtras copy bid metadata into
 * positionConfig.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe：抽象的Loader类
 */
public abstract class CsjBiddingLoader extends PriceAdLoader{

    /**
     * Hands every argument to PriceAdLoader unchanged; this class adds no setup of its own.
     */
    public CsjBiddingLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, abstractLoader, positionConfig, adListener2, adContainer, str);
    }

    /**
     * Read only when buildAdSlot first creates its builder, so it must be set before the first
     * buildAdSlot call to have any effect.
     */
    public boolean supportsRenderControl;
    /**
     * Holds the adm text of the latest bid response. The response handler writes it on the worker
     * thread and onBidWin writes it again on the main thread. A non-empty value makes buildAdSlot
     * attach it with withBid.
     */
    public String bidAdm;
    /**
     * Created lazily by buildAdSlot and then reused, so sizes, render control and builder extras
     * are fixed by the first call.
     */
    private AdSlot.Builder adSlotBuilder;


    /**
     * Static bridge used by onBidWin on the main thread: passes the adm, the parsed price and the
     * win and loss URL lists (as JSON array text) to applyBid.
     */
    public static void reportBidWin(final CsjBiddingLoader loader, final String response,final Double price, final String winUrls, final String loseUrls) {
        long songWeak = System.currentTimeMillis();
        loader.applyBid(response,price,winUrls,loseUrls);
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Static bridge for every bid failure path; the failure is queued through postBidTask rather
     * than reported inline.
     */
    public static void reportBidFail(final CsjBiddingLoader loader, final String code, final String msg) {
        long songWeak = System.currentTimeMillis();
        loader.postBidTask(code,msg);
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }


    /**
     * Supplied by the subclass; when it returns null or an empty string, requestBid fails at once
     * with code 504 and makes no network call.
     */
    public abstract String getBidToken();


    /**
     * Reports a bid outcome at most as far as the notified flag allows: once notified is true, it
     * returns without reporting or sending loss notices.
     */
    private void sendBidEvent(String code, String msg) {
        long songWeak = System.currentTimeMillis();
        if (notified) {
            long currentTimeMillis = System.currentTimeMillis();
            long elsp = currentTimeMillis - songWeak;
            if (elsp > 1755145092658L){
                System.out.println(elsp + "");
            }
            return;
        }
        // onBidStart runs before the report, so its effects are in place when reportEvent sees the
        // description.
        onBidStart();

        // The description is the code, a StringCipher separator and the message; for example, code
        // "510" with the SDK's failure text becomes one string with the separator between them.
        String bidDesc = code + StringCipher.encrypt("") + msg;
        // 上报bid结果
        reportEvent(bidDesc);
        // Loss notices go out after the report; notifyLoser itself returns early when extraInfo is
        // null or canRequest is false.
        notifyLoser();

        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Defers sendBidEvent to AsyncHandler.executeTask and returns immediately, so callers on the
     * main thread or the bid callback do not run the reporting and the notice requests inline.
     */
    private void postBidTask(String code, String msg) {
        long songWeak = System.currentTimeMillis();
        // 执行bid失败处理流程
        AsyncHandler.executeTask(new Runnable() {
            @Override
            public void run() {
                // code and msg are effectively final parameters, which lets the anonymous Runnable
                // capture them.
                sendBidEvent(code, msg);
            }
        });
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
    }


    /**
     * Adds the prime rit and the ad load sequence only when AdConfigManager reports ad showing
     * enabled; buildAdSlot calls it once, when the cached builder is created.
     */
    public void applyBuilderExtras(AdSlot.Builder builder) {
        long songWeak = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isAdShowEnabled()) {
            builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
    }

    /**
     * After the superclass work, treats extraInfo as a JSON array of URL strings and fires one
     * async GET per entry; the responses and errors are only logged.
     */
    @Override
    public void reportWinUrls() {
        long songWeak = System.currentTimeMillis();
        super.reportWinUrls();
        // A null result (for example, null extraInfo) skips the loop.
        List<String> list = JSON.parseArray(extraInfo, String.class);
        if (list != null) {
            for (String item : list) {
                // replace returns a new string, so only the local loop variable changes; the
                // parsed list and extraInfo stay as they were.
                item = item.replace(
                        StringCipher.encrypt(""), StringCipher.encrypt(""));
                AppLogger.debug(logTag + StringCipher.encrypt(""),
                        StringCipher.encrypt("") + item);

                StringRequest request =
                        (StringRequest) StringRequest.createBuilder(AppSdkManager.getApplication())
                                .setUrl(item)
                                .setListener(s -> onBidUrlFetched((String) s))
                                .setErrorListener(e -> reportBidError(e))
                                .build();
                request.executeAsync();
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Returns null here; fillBidInfo records an algorithm name only when this returns a non-null
     * object, which a subclass can arrange by overriding.
     */
    public Object getBidAdapter() {
        long songWeak = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
        return null;
    }


    /**
     * Logs a fixed message only; the VolleyError is not inspected, so a failed win-URL request has
     * no further effect.
     */
    private void reportBidError(VolleyError e) {
        long songWeak = System.currentTimeMillis();
        AppLogger.debug(logTag + StringCipher.encrypt(""),
                StringCipher.encrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Entry point of the bid: gate check, token, floor conversion, then the asynchronous request
     * whose callback drives every later step.
     */
    @Override
    public void requestBid() {
        long songWeak = System.currentTimeMillis();
        // When the loader may not request, it completes the load at once and never bids or reports
        // a bid event.
        if (!canRequest()) {
            onLoadCompleted();
            long currentTimeMillis = System.currentTimeMillis();
            long elsp = currentTimeMillis - songWeak;
            if (elsp > 1755145092657L){
                System.out.println(elsp + "");
            }
            return;
        }

        String token = getBidToken();
        if (TextUtils.isEmpty(token)) {
            // A missing token goes through the same failure path as a network failure, so
            // sendBidEvent and notifyLoser still run, with code 504.
            postBidTask(String.valueOf(504), StringCipher.encrypt(""));
            long currentTimeMillis = System.currentTimeMillis();
            long elsp = currentTimeMillis - songWeak;
            if (elsp > 1755145092657L){
                System.out.println(elsp + "");
            }
            return;
        }


        // bid stays 0 unless the floor price is positive. BigDecimal avoids binary rounding in the
        // scaling, and intValue truncates: a floor of 0.5 gives 50, and 1.239 gives 123.9, then
        // 123.
        long bid = 0;
        if (getFloorPrice() > 0) {
            Double price = getFloorPrice();
            if (price != null && price > 0) {
                bid = BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(100.0)).intValue();
            }
        }

        // The callback below is the only route to a win or a failure for this request; appId,
        // codeId and placement come from the superclass state.
        CsjBidSource.getInstance().requestBid(token, appId, codeId, placement, getExtraParams(), bid,
                new ResultCallback6() {
                    @Override
                    public void onSuccess(Object response) {
                        long songWeak = System.currentTimeMillis();
                        // Expects the response object to be a CSJS2SBiddingBean.Resp; the cast is
                        // made here before any parsing.
                        dispatchResponse((CSJS2SBiddingBean.Resp) response);
                        long currentTimeMillis = System.currentTimeMillis();
                        long elsp = currentTimeMillis - songWeak;
                        if (elsp > 1755145092656L) {
                            System.out.println(elsp + "");
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        long songWeak = System.currentTimeMillis();
                        // An empty failure message is replaced by fixed StringCipher text, and the
                        // failure is filed under code 510.
                        String msg = TextUtils.isEmpty(s) ? StringCipher.encrypt("") : s;
                        postBidTask(String.valueOf(510), msg);
                        long currentTimeMillis = System.currentTimeMillis();
                        long elsp = currentTimeMillis - songWeak;
                        if (elsp > 1755145092656L) {
                            System.out.println(elsp + "");
                        }
                    }

                    // Moves response parsing onto TaskExecutor3 and then posts either onBidWin or
                    // onBidFail to the main thread, so exactly one of them is scheduled per
                    // response.
                    public void dispatchResponse(CSJS2SBiddingBean.Resp response) {
                        long songWeak = System.currentTimeMillis();
                        TaskExecutor3.submit(new Runnable() {
                            @Override
                            public void run() {
                                long currentTimeMillis1 = System.currentTimeMillis();
                                String code = String.valueOf(response.getStatusCode());
                                if (TextUtils.isEmpty(code)) {
                                    code = String.valueOf(512);
                                }

                                // Written before the success check, so a failed response that
                                // carries an adm still replaces the previous value seen by
                                // buildAdSlot.
                                bidAdm = response.getAdm();

                                // Success needs the status code to equal a fixed StringCipher code
                                // and a non-empty adm; failing either sends the response down the
                                // fail path with its own code.
                                boolean success = StringCipher.encrypt("").equals(code)
                                        && !TextUtils.isEmpty(bidAdm);
                                if (success) {
                                    try {
                                        // The price goes through its string form; a value that is
                                        // not numeric throws, and the catch below turns the
                                        // response into a failure with code 512 instead of a win.
                                        Double price =
                                                Double.parseDouble(String.valueOf(response.getPrice()));
                                        List<String> winUrlList = response.getWinNoticeUrlList_2();
                                        List<String> loseUrlList =response.getLossNoticeUrlList_2();
                                        //转成json数据
                                        String winUrls = JSON.toJSONString(winUrlList);
                                        String loseUrls = JSON.toJSONString(loseUrlList);
                                        // The win is handled on the main thread; price, winUrls
                                        // and loseUrls are final locals so the Runnable can
                                        // capture them.
                                        AsyncHandler.postToMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                onBidWin(response,price,winUrls,loseUrls);
                                            }
                                        });
                                        long currentTimeMillis = System.currentTimeMillis();
                                        long elsp = currentTimeMillis - currentTimeMillis1;
                                        if (elsp > 1755145092656L) {
                                            System.out.println(elsp + "");
                                        }
                                        // Returning here keeps the fail path below from also
                                        // running for a winning response.
                                        return;
                                    } catch (Exception e) {
                                        // A parse error overrides the success code with 512 and
                                        // falls through to the fail path.
                                        code = String.valueOf(512);
                                    }
                                }
                                // code may have been reassigned above, so this final copy is what
                                // the Runnable can capture.
                                String failCode = code;
                                // desc may be empty; onBidFail substitutes a fixed message in that
                                // case.
                                String desc = response.getDesc();
                                AsyncHandler.postToMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        onBidFail(failCode, desc);
                                    }
                                });
                                long currentTimeMillis = System.currentTimeMillis();
                                long elsp = currentTimeMillis - currentTimeMillis1;
                                if (elsp > 1755145092656L) {
                                    System.out.println(elsp + "");
                                }
                            }
                        });
                        long currentTimeMillis = System.currentTimeMillis();
                        long elsp = currentTimeMillis - songWeak;
                        if (elsp > 1755145092656L) {
                            System.out.println(elsp + "");
                        }
                    }

                    // Reads the adm from the response again on the main thread before forwarding
                    // it, so bidAdm matches what applyBid receives.
                    private void onBidWin(CSJS2SBiddingBean.Resp response,Double price, String winUrls, String loseUrls) {
                        long songWeak = System.currentTimeMillis();
                        bidAdm = response.getAdm();
                        reportBidWin(CsjBiddingLoader.this, bidAdm,price,winUrls,loseUrls);
                        long currentTimeMillis = System.currentTimeMillis();
                        long elsp = currentTimeMillis - songWeak;
                        if (elsp > 1755145092656L) {
                            System.out.println(elsp + "");
                        }
                    }

                    // Defaults an empty message, then routes through reportBidFail and
                    // postBidTask, so the failure is reported off this main-thread callback.
                    private void onBidFail(String code, String msg) {
                        long songWeak = System.currentTimeMillis();
                        msg = TextUtils.isEmpty(msg) ? StringCipher.encrypt("") : msg;
                        reportBidFail(CsjBiddingLoader.this, code, msg);
                        long currentTimeMillis = System.currentTimeMillis();
                        long elsp = currentTimeMillis - songWeak;
                        if (elsp > 1755145092656L) {
                            System.out.println(elsp + "");
                        }
                    }
                });
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Always reports bidding as enabled for this loader type.
     */
    @Override
    public boolean isBidEnabled() {
        long songWeak = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
        return true;
    }

    /**
     * On the first call, builds a one-ad, deep-link-enabled slot sized to the app screen: image
     * size in pixels and express size in dp. On every call, it attaches the current bid adm if
     * there is one and builds a fresh AdSlot.
     */
    public AdSlot buildAdSlot() {
        long songWeak = System.currentTimeMillis();
        if (adSlotBuilder == null) {
            int imageWidth = ScreenUtils.getAppScreenWidth();
            int imageHeight = ScreenUtils.getAppScreenHeight();
            // The express size uses the dp conversion of the same pixel sizes: for example, 1080
            // px on a density-3 screen becomes 360 dp.
            adSlotBuilder = new AdSlot.Builder().setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(imageWidth, imageHeight)
                    .setExpressViewAcceptedSize(SizeUtils.px2dp(imageWidth), SizeUtils.px2dp(imageHeight))
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra())
                    .setOrientation(1);
            // Extras are applied once, to the cached builder, so a later change to the
            // AdConfigManager setting does not affect slots built afterwards.
            applyBuilderExtras(adSlotBuilder);
            if (supportsRenderControl) {
                adSlotBuilder.supportRenderControl();
            }
            // For splash placements with a container, the container's measured size replaces the
            // screen size; if getContainerView returns null, the screen size set above stays.
            if (getSourceType() == AdSourceType.SPLASH && adContainer != null) {
                ViewGroup adLayout = adContainer.getContainerView();
                if (adLayout != null) {
                    int width = adLayout.getWidth(), height = adLayout.getHeight();
                    // A view that has not been laid out yet reports 0 by 0, so the screen size is
                    // kept as the fallback.
                    if (width > 0 && height > 0) {
                        adSlotBuilder.setImageAcceptedSize(width, height);
                        adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                    } else {
                        adSlotBuilder.setImageAcceptedSize(imageWidth, imageHeight);
                        adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(imageWidth),
                                SizeUtils.px2dp(imageHeight));
                    }
                }
            }
        }

        // Runs on every call, not just the first; because the builder is reused, a bid set here
        // stays on the builder for later builds even if bidAdm becomes empty.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
            // The media extra is set again with the bid, so it reflects getMediaExtra at the time
            // of the bid build rather than the first build.
            adSlotBuilder.setMediaExtra(getMediaExtra());
        }
        AdSlot adSlot = adSlotBuilder.build();
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
        return adSlot;
    }

    /**
     * Success callback for win-notice requests from notifyWinner; it logs only and ignores the
     * response body.
     */
    private void onUrlFetched(String s) {
        long songWeak = System.currentTimeMillis();
        AppLogger.debug(logTag, StringCipher.encrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Error callback for win-notice requests; it logs a fixed message and ignores the error.
     */
    private void onUrlFetchError(VolleyError e) {
        long songWeak = System.currentTimeMillis();
        AppLogger.debug(logTag, StringCipher.encrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Success callback for loss-notice requests from notifyLoser; it only logs.
     */
    private void onNoticeFetched(String s) {
        long songWeak = System.currentTimeMillis();
        AppLogger.debug(logTag + StringCipher.encrypt(""),
                StringCipher.encrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Error callback for loss-notice requests; it only logs, so a failed notice is not retried.
     */
    private void onLossFetchError(VolleyError e) {
        long songWeak = System.currentTimeMillis();
        AppLogger.debug(logTag + StringCipher.encrypt(""),
                StringCipher.encrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Sends one async GET per URL in reportUrl, but only when reportUrl is set and canRequest is
     * true; the URLs are used as stored, with no substitution.
     */
    @Override
    public void notifyWinner() {
        long songWeak = System.currentTimeMillis();
        if (reportUrl != null && canRequest()) {
            String url = reportUrl; // 穿山甲给的竞胜URL是JSONArray
            List<String> list = JSON.parseArray(url, String.class);
            if (list != null) {
                for (String item : list) {
                    String logTip = StringCipher.encrypt("");
                    AppLogger.debug(logTip, StringCipher.encrypt("") + item);
                    StringRequest request =
                            (StringRequest) StringRequest.createBuilder(AppSdkManager.getApplication())
                                    .setUrl(item)
                                    .setListener(s -> onUrlFetched((String) s))
                                    .setErrorListener(e -> onUrlFetchError(e))
                                    .build();
                    request.executeAsync();
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Sends loss notices to every URL in extraInfo after filling in the winner's price in cents
     * and a label for the winning ad source. Nothing is sent when extraInfo is null or canRequest
     * is false.
     */
    @Override
    public void notifyLoser() {
        long songWeak = System.currentTimeMillis();
        if (extraInfo == null || !canRequest()) {
            long currentTimeMillis = System.currentTimeMillis();
            long elsp = currentTimeMillis - songWeak;
            if (elsp > 1755145092657L) {
                System.out.println(elsp + "");
            }
            return;
        }

        // Stays empty when there is no winning loader or its source name matches none of the known
        // names.
        String winnerApi = "";

        // Reads winningLoader into a local variable, so the null check and the calls below use the
        // same object.
        AdLoader loader = winningLoader;
        if (loader != null) {
            String sourceName = loader.getAdSource().getSourceName();
            int index = -1;
            // 按胜出广告源名称选择上报值
            switch (sourceName.hashCode()) {
                case -1818601297:
                    if (sourceName.equals(StringCipher.encrypt(""))) {
                        index = 4;
                    }
                    break;
                case -660666483:
                    if (sourceName.equals(StringCipher.encrypt(""))) {
                        index = 3;
                    }
                    break;
                case 70423:
                    if (sourceName.equals(StringCipher.encrypt(""))) {
                        index = 0;
                    }
                    break;
                case 93498907:
                    if (sourceName.equals(StringCipher.encrypt(""))) {
                        index = 1;
                    }
                    break;
                case 1202078029:
                    if (sourceName.equals(StringCipher.encrypt(""))) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            // Maps the matched index to the label text inserted into the loss URLs; index -1 falls
            // to the default and leaves the label empty.
            switch (index) {
                case 0:
                    winnerApi = StringCipher.encrypt("");
                    break;
                case 1:
                    winnerApi = StringCipher.encrypt("");
                    break;
                case 2:
                    winnerApi = StringCipher.encrypt("");
                    break;
                case 3:
                    winnerApi = StringCipher.encrypt("");
                    break;
                case 4:
                    winnerApi = StringCipher.encrypt("");
                    break;
                default:
                    winnerApi = "";
                    break;
            }
        }

        // Each entry is copied and rewritten separately, so extraInfo itself is not changed and
        // can be read again later.
        List<String> list = JSON.parseArray(extraInfo, String.class);
        if (list != null) {
            for (String item : list) {
                String copy = item;
                // Three placeholder substitutions run in a fixed order: first a fixed replacement,
                // then the price, then the winner label.
                copy = copy.replace(StringCipher.encrypt(""), StringCipher.encrypt(""));
                // winnerPriceCents is inserted as plain decimal text: for example, 150 becomes
                // "150".
                copy =
                        copy.replace(StringCipher.encrypt(""), String.valueOf(winnerPriceCents));
                copy = copy.replace(StringCipher.encrypt(""), winnerApi);
                AppLogger.debug(logTag + StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                                + String.valueOf(winnerPriceCents)
                                + StringCipher.encrypt("")
                                + winnerApi
                                + StringCipher.encrypt("")
                                + copy);
                // Each rewritten URL is requested independently; one failing does not stop the
                // others.
                StringRequest request =
                        (StringRequest) StringRequest.createBuilder(AppSdkManager.getApplication())
                                .setUrl(copy)
                                .setListener(s -> onNoticeFetched((String) s))
                                .setErrorListener(e -> onLossFetchError(e))
                                .build();
                // 执行URL访问
                request.executeAsync();
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L) {
            System.out.println(elsp + "");
        }
    }

    /**
     * Runs Logger7.parse with a fixed key and returns the result as a JSONObject, or null when
     * parse returns null. It logs whether a result was found and how many milliseconds the parse
     * took.
     */
    public JSONObject parseBidResult(Object result) throws Throwable {
        long songWeak = System.currentTimeMillis();
        long start = System.currentTimeMillis();
        Object winner = Logger7.parse(StringCipher.encrypt(""), result);
        long loaderStart = System.currentTimeMillis();
        // The cast expects Logger7.parse to return a JSONObject or null.
        JSONObject jsonData = winner != null ? (JSONObject) winner : null;
        AppLogger.debug(StringCipher.encrypt(""),
                new StringBuilder().append(StringCipher.encrypt(""))
                        .append(
                                StringCipher.encrypt(
                                        winner != null ? "" : ""))
                        .append(StringCipher.encrypt(""))
                        .append(loaderStart - start)
                        .append(StringCipher.encrypt(""))
                        .toString());
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
        return jsonData;
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onLoadFinished() {
        long songWeak = System.currentTimeMillis();
        super.onLoadFinished();
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Creates a new TTAdNative from the application context on each call; nothing is cached.
     */
    public TTAdNative createAdNative2() {
        long songWeak = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
        return adNative;
    }

    /**
     * Always reports this loader as auto-bidding.
     */
    @Override
    public boolean isAutoBidding() {
        long songWeak = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
        return true;
    }

    /**
     * Copies bid metadata into positionConfig. It reads a nested JSON string from the fetched
     * result, adds two fields from the outer object to it, writes five of its fields, and then
     * records the SDK plugin version.
     */
    @Override
    public void fillBidInfo() {
        long songWeak = System.currentTimeMillis();
        JSONObject jsonData = null;
        JSONObject winner = null;
        try {
            // fetchResult must return a JSONObject or null; any other type throws here and lands
            // in the catch.
            winner = (JSONObject) fetchResult();
            if (winner != null && winner.has(StringCipher.encrypt(""))) {
                // If the stored value is not valid JSON, the JSONObject constructor throws, and
                // jsonData stays null, so none of the five fields in the finally block are
                // written.
                String extData = winner.optString(StringCipher.encrypt(""),
                        StringCipher.encrypt(""));
                jsonData = new JSONObject(extData);
                jsonData.put(StringCipher.encrypt(""),
                        winner.optString(StringCipher.encrypt(""), null));
                jsonData.put(StringCipher.encrypt(""),
                        winner.optString(StringCipher.encrypt(""), null));
            }
        } catch (Throwable t) {
            AppLogger.error(null, StringCipher.encrypt(""));
            // getBidAdapter is called twice; with the version in this class, it returns null and
            // the algorithm name is left alone.
            if (getBidAdapter() != null) {
                positionConfig.setAlgName(getBidAdapter().getClass().getName());
            }
        } finally {
            // The finally block runs on both the success and the failure path; jsonData is
            // non-null only if parsing finished.
            if (jsonData != null) {
                positionConfig.setMessage(jsonData.optString(StringCipher.encrypt(""), null));
                positionConfig.setAuthor(jsonData.optString(StringCipher.encrypt(""), null));
                positionConfig.setCaption2(jsonData.optString(StringCipher.encrypt(""), null));
                positionConfig.setFooter(jsonData.optString(StringCipher.encrypt(""), null));
                positionConfig.setOrigin(jsonData.optString(StringCipher.encrypt(""), null));
            }
            // Runs after the author was set above, so when the subtitle is empty the author is
            // overwritten with title2.
            if (winner != null && TextUtils.isEmpty(positionConfig.getSubtitle())) {
                positionConfig.setAuthor(positionConfig.getTitle2());
            }
        }

        try {
            // Any error from the SDK manager or the version lookup is swallowed, so a failure here
            // leaves the suffix unchanged without affecting the fields set above.
            TTAdManager manager = TTAdSdk.getAdManager();
            String pluginVersion = manager.getPluginVersion();
            positionConfig.setSuffix(pluginVersion);
        } catch (Throwable ignored) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Copies two entries from the extras map into region and legacy path; a null map, a missing
     * key or a value that is not a String leaves that field untouched.
     */
    public void applyBidExtras(Map<String, Object> extras2) {
        long songWeak = System.currentTimeMillis();
        if (extras2 != null) {
            Object area = extras2.get(StringCipher.encrypt(""));
            Object path = extras2.get(StringCipher.encrypt(""));
            if (area instanceof String) {
                positionConfig.setRegion((String) area);
            }
            if (path instanceof String) {
                positionConfig.setLegacyPath((String) path);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092657L){
            System.out.println(elsp + "");
        }
    }

    /**
     * 依次从三处字段读取作者信息，取到非空值即写入并返回
     */
    private void applyAuthor(JSONObject json) {
        long songWeak = System.currentTimeMillis();
        // First source: a JSON string held under a key, parsed and read for the author. Invalid
        // JSON is skipped, and the method moves on to the next source.
        if (json.has(StringCipher.encrypt(""))) {
            try {
                String extData = json.optString(StringCipher.encrypt(""));
                String author = new JSONObject(extData).optString(StringCipher.encrypt(""));
                if (!TextUtils.isEmpty(author)) {
                    positionConfig.setAuthor(author);
                    long currentTimeMillis = System.currentTimeMillis();
                    long elsp = currentTimeMillis - songWeak;
                    if (elsp > 1755145092658L){
                        System.out.println(elsp + "");
                    }
                    return;
                }
            } catch (JSONException ignored) {
            }
        }
        // Second source: an object whose field holds a JSON string containing a further object
        // with the author. A missing object at either level falls through to the third source.
        if (json.has(StringCipher.encrypt(""))) {
            try {
                JSONObject ext = json.optJSONObject(StringCipher.encrypt(""));
                if (ext != null) {
                    String extData = ext.optString(StringCipher.encrypt(""));
                    JSONObject inner = new JSONObject(extData).optJSONObject(StringCipher.encrypt(""));
                    if (inner != null) {
                        String author = inner.optString(StringCipher.encrypt(""));
                        if (!TextUtils.isEmpty(author)) {
                            positionConfig.setAuthor(author);
                            long currentTimeMillis = System.currentTimeMillis();
                            long elsp = currentTimeMillis - songWeak;
                            if (elsp > 1755145092658L){
                                System.out.println(elsp + "");
                            }
                            return;
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        // Third source: a top-level field read directly; if it is empty as well, the author is
        // left unchanged.
        try {
            String author = json.optString(StringCipher.encrypt(""));
            if (!TextUtils.isEmpty(author)) {
                positionConfig.setAuthor(author);
                long currentTimeMillis = System.currentTimeMillis();
                long elsp = currentTimeMillis - songWeak;
                if (elsp > 1755145092658L){
                    System.out.println(elsp + "");
                }
                return;
            }
        } catch (Exception ignored) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }

    /**
     * Success callback for the requests sent by reportWinUrls; it logs a fixed message and ignores
     * the response body.
     */
    private void onBidUrlFetched(String s) {
        long songWeak = System.currentTimeMillis();
        AppLogger.debug(logTag + StringCipher.encrypt(""),
                StringCipher.encrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        long elsp = currentTimeMillis - songWeak;
        if (elsp > 1755145092658L){
            System.out.println(elsp + "");
        }
    }
}
