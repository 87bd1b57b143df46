/*
 * Sends a server-to-server bid request for one ad slot and hands the result to a ResultCallback6
 * as a CSJS2SBiddingBean.Resp. requestBid chooses one of two paths from SDK configuration. The
 * custom path builds and queues a BidRequest on TaskExecutor3, turns the BidResponse into a Resp
 * on another worker task, and delivers it on the main thread. The standard path posts a Req and
 * passes the Resp through unchanged. Both paths report request errors through onFail, and each
 * method times itself, printing the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

import java.util.Iterator;

public final class CsjBidSource extends BaseVolleyClient {

    /**
     * Only the custom path uses ip and minimumCpm, and only the standard path uses sessionId; the
     * custom path takes its request id from AdStatReporter instead. Both branches return before
     * any response arrives, so the result always comes later through callback.
     */
    public void requestBid(String token, String slotId, String placement, String ip, String sessionId, long minimumCpm, ResultCallback6<CSJS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // Either the custom bid request on a worker thread, or the standard bid request
        if (AppSdkManager.getSdkVersionCode() >= 30500 ? AdConfigManager.getInstance().isInWhiteList(StringCipher.decode("")) :
                AdConfigManager.getInstance().isDefaultEnabled()) {
            // For SDK version codes of 30500 or more the whitelist check decides, and below that
            // the default flag decides; a version code of 30400, for example, never consults the
            // whitelist.
            TaskExecutor3.submit(() -> dispatchBidRequest(token, slotId, placement, ip, minimumCpm, callback));
        } else {
            sendBidRequest(token, slotId, placement, sessionId, callback);
        }
        // The measured time covers only dispatch, not the network exchange, because both paths
        // return before any response is handled.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145092689L) {
            System.out.println(elapsed+"");
        }
    }

    @Override
    public String getEndpoint() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145092689L) {
            System.out.println(elapsed+"");
        }
        return null;
    }

    /**
     * Forwards to sendCustomBidRequest so that the whole build-and-queue step runs inside the task
     * that requestBid submits.
     */
    private void dispatchBidRequest(String token, String slotId, String placement, String ip, long minimumCpm, ResultCallback6<CSJS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        sendCustomBidRequest(token, slotId, placement, ip, minimumCpm, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145092689L) {
            System.out.println(elapsed+"");
        }
    }

    private void sendCustomBidRequest(String token, String slotId, String placement, String ip, long minimumCpm, ResultCallback6<CSJS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // A minimumCpm above zero is written into the ad slot, while zero or a negative value
        // leaves the floor unset. The slot id joins a decoded prefix, the app id, slotId and
        // placement with decoded separators. The standard request builds its slot string with the
        // same layout, so the two must change together.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.newBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .setRawResponse()
                .setRequestMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(ProtoStrings.nullToEmpty(AdStatReporter.getSessionId()))
                        .setAdxName(StringCipher.decode(""))
                        .setIp(ProtoStrings.nullToEmpty(ip))
            .addAdslots(minimumCpm > 0 ? CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                            .setId(StringCipher.decode("") + AppSdkManager.getConfig().getAppId() + StringCipher.decode("") + slotId + StringCipher.decode("") + placement)
                            .setMinimumCpm(minimumCpm)
                            .build() : CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                            .setId(StringCipher.decode("") + AppSdkManager.getConfig().getAppId() + StringCipher.decode("") + slotId + StringCipher.decode("") + placement)
                            .build())
                        .setSdkToken(ProtoStrings.nullToEmpty(token))
                    .build())
                .setUrl(StringCipher.decode(""))
                .setMethod(1)
                .setListener(response -> {
                    // The listener only hands the response to TaskExecutor3 and returns, so
                    // logging and conversion run on a worker rather than on the thread that
                    // delivered the response.
                    long responseStart = System.currentTimeMillis();
                    // Convert the custom response into the standard one off the main thread
                    TaskExecutor3.submit(() -> {
                        long taskStart = System.currentTimeMillis();
                        if (AppLogger.isEnabled()) {
                            AppLogger.debug(StringCipher.decode(""), StringCipher.decode("") + JsonFormat.printToString(response));
                        }

                        // Status code, reason and description are copied as they are, and every
                        // other field starts unset.
                        CSJS2SBiddingBean.Resp.Builder respBuilder = CSJS2SBiddingBean.Resp.newBuilder()
                                .setStatusCode(response.getStatusCode())
                                .setReason(response.getReason())
                                .setDesc(response.getDesc());

                        // Only the first ad is read; with no ads the Resp carries the status
                        // fields but no price.
                        if (response.getAdsCount() > 0) {
                            // The price is divided as a double, so 250 becomes 2.5 rather than the
                            // integer 2.
                            respBuilder.setPrice((double) response.getAds(0).getPrice() / 100);
                            CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                            // Markup and notice URLs are copied only when the creative has at
                            // least one win or loss URL; a creative with neither still yields a
                            // price, but no adm.
                            if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                                respBuilder.setAdm(creative.getAdm());
                                Iterator<String> it = creative.getWinNoticeUrlList_2().iterator();
                                while (it.hasNext()) {
                                    respBuilder.addWinNoticeUrl(it.next());
                                }
                                Iterator<String> it2 = creative.getLossNoticeUrlList_2().iterator();
                                while (it2.hasNext()) {
                                    respBuilder.addLossNoticeUrl(it2.next());
                                }
                            }
                        }

                        // The builder is fully populated before this post, and build runs inside
                        // the posted task, so onSuccess on this path always fires on the main
                        // thread.
                        AsyncHandler.postToMainThread(() -> {
                            long postStart = System.currentTimeMillis();
                            callback.onSuccess(respBuilder.build());
                            long postElapsed = System.currentTimeMillis() - postStart;
                            if (postElapsed > 1755145092689L) {
                                System.out.println(postElapsed+"");
                            }
                        });
                        long taskElapsed = System.currentTimeMillis() - taskStart;
                        if (taskElapsed > 1755145092689L) {
                            System.out.println(taskElapsed+"");
                        }
                    });
                    long responseElapsed = System.currentTimeMillis() - responseStart;
                    if (responseElapsed > 1755145092689L) {
                        System.out.println(responseElapsed+"");
                    }
                })
                .setErrorListener(error -> {
                    long errorStart = System.currentTimeMillis();
                    // Errors skip both thread hops and go straight to onFail with the error's
                    // message.
                    callback.onFail(error.getMessage());
                    long errorElapsed = System.currentTimeMillis() - errorStart;
                    if (errorElapsed > 1755145092689L) {
                        System.out.println(errorElapsed+"");
                    }
                })
                .build();
        // executeAsync queues the request, and the listeners above run after this method has
        // returned.
        request.executeAsync();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145092689L) {
            System.out.println(elapsed+"");
        }
    }

    private void sendBidRequest(String token, String slotId, String placement, String sessionId, ResultCallback6<CSJS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // The URL comes from DeviceParams.buildSignedToken over the mode string, and the expected
        // response type is Resp itself, so no conversion step is needed.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.newBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(ProtoStrings.nullToEmpty(token))
                        .setSessionId(ProtoStrings.nullToEmpty(sessionId))
                        .addAdsLots(StringCipher.decode("") + AppSdkManager.getConfig().getAppId() + StringCipher.decode("") + slotId + StringCipher.decode("") + placement)
                    .build())
                .setUrl(DeviceParams.buildSignedToken(DeviceParams.getModeStringA(), StringCipher.decode(""), StringCipher.decode("")))
                .setMethod(1)
                .setListener(response -> {
                    long responseStart = System.currentTimeMillis();
                    if (AppLogger.isEnabled()) {
                        AppLogger.debug(StringCipher.decode(""), StringCipher.decode("") + JsonFormat.printToString(response));
                    }
                    // The parsed Resp reaches onSuccess unchanged, on whatever thread runs this
                    // listener, with no post to the main thread.
                    callback.onSuccess(response);
                    long responseElapsed = System.currentTimeMillis() - responseStart;
                    if (responseElapsed > 1755145092689L) {
                        System.out.println(responseElapsed+"");
                    }
                })
                .setErrorListener(error -> {
                    long errorStart = System.currentTimeMillis();
                    callback.onFail(error.getMessage());
                    long errorElapsed = System.currentTimeMillis() - errorStart;
                    if (errorElapsed > 1755145092689L) {
                        System.out.println(errorElapsed+"");
                    }
                })
                .build();
        request.executeAsync();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145092689L) {
            System.out.println(elapsed+"");
        }
    }

    private CsjBidSource() {
        // The constructor is private, so InstanceHolder is the only creator. The context is read
        // from AppSdkManager when the instance is first built.
        super(AppSdkManager.getContext());
    }

    /**
     * Delegates to InstanceHolder, whose static field is set during that class's initialization on
     * first use. The JVM runs class initialization once, so concurrent first calls share one
     * object.
     */
    public static CsjBidSource getInstance() {
        long start = System.currentTimeMillis();
        CsjBidSource instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145092689L) {
            System.out.println(elapsed+"");
        }
        return instance;
    }

    public static class InstanceHolder {
        private static final CsjBidSource INSTANCE = new CsjBidSource();

        private InstanceHolder() {
        }
        public static CsjBidSource getInstance() {
            long start = System.currentTimeMillis();
            CsjBidSource instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145092689L) {
                System.out.println(elapsed+"");
            }
            return instance;
        }
    }
}
