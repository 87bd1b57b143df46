/*
 * Loads and shows a full-screen video ad through the bytedance open ad SDK for a reward-video
 * position, with bidding support inherited from CsjBiddingLoader. getBidToken and onLoadCompleted
 * both build their request through buildAdSlot8, so the bid token and the load share the same code
 * id, size, orientation and bid adm. A successful load stores the ad and a new interaction
 * listener in fields. showAd reattaches them and displays the ad, so it does nothing until a load
 * has succeeded. SDK callbacks are forwarded to adListener only when it is non-null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 激励视频广告，使用穿山甲SDK
 */
public class RewardVideoAd2 extends CsjBiddingLoader {

    /**
     * Assigned only in the load-success callback and stays null after an error, so showAd and
     * buildExtraJson depend on an earlier successful load.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created once per successful load and attached again in showAd, so the same callbacks are in
     * place at display time.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public RewardVideoAd2(
            Context context,
            AbstractLoader baseAdLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener2 adListener,
            AdContainer adInfoHolder,
            String decryptAppId) {
        super(context, baseAdLoader, positionConfigItem, adListener, adInfoHolder, decryptAppId);
    }

    /**
     * Builds a vertical slot with a 500x500 express size; the bid payload is added only when
     * bidAdm has text, so null or empty loads without one, and applyBuilderExtras runs last so it
     * works on the fully configured builder.
     */
    private AdSlot buildAdSlot8() {
        AdSlot.Builder build = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);

        // 有竞价 adm 时带上
        if (!TextUtils.isEmpty(bidAdm)) {
            build.withBid(bidAdm);
        }
        // 补充透传参数
        applyBuilderExtras(build);

        return build.build();
    }

    @Override
    public String getBidToken() {
        // The token comes from the same slot that onLoadCompleted later sends, so the bid
        // describes the same request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 8);
    }

    @Override
    public void onLoadCompleted() {
        // The slot is rebuilt here instead of cached, so the current bidAdm is included.
        AdSlot adSlot = buildAdSlot8();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLogger.error(logTag, toString() + StringCipher.decrypt("")
                        + positionId + StringCipher.decrypt("")
                        + codeId + StringCipher.decrypt("") + code
                        + StringCipher.decrypt("") + message);
                // The loader is marked finished before the failure is reported, with the error
                // code and message joined into one string.
                finishLoad();
                notifyLoadError(code + StringCipher.decrypt("") + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                AppLogger.info(logTag, toString() + StringCipher.decrypt("")
                        + positionId + StringCipher.decrypt("") + codeId);
                // The outer-class qualifier is required because the callback parameter has the
                // same name as the field.
                RewardVideoAd2.this.fullScreenVideoAd = fullScreenVideoAd;
                // Bid-related extras are read from the freshly loaded ad before any listeners are
                // attached.
                applyBidExtras(RewardVideoAd2.this.fullScreenVideoAd.getMediaExtraInfo());
                RewardVideoAd2.this.fullScreenVideoAd.setDownloadListener(new AdDownloadTimingListener(RewardVideoAd2.this)); //设置下载监听
                RewardVideoAd2.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AppLogger.info(logTag, StringCipher.decrypt("")
                                + positionId + StringCipher.decrypt("") + codeId);
                        if (adListener != null) {
                            adListener.onAdShowed(); //曝光回调
                        }
                        // Exposure is recorded under the container's position id, or under an
                        // empty string when there is no container.
                        ContextSingleton.getInstance(application)
                                .record(adContainer != null ? adContainer.getPositionId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLogger.info(logTag, StringCipher.decrypt(""));
                        if (adListener != null) {
                            adListener.onAdClicked(); //点击回调
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AppLogger.info(logTag, StringCipher.decrypt(""));
                        if (adListener != null) {
                            adListener.onAdClosed(); //关闭回调
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(logTag, StringCipher.decrypt(""));
                        if (adListener != null) {
                            adListener.onAdPlayEnd(); //播放结束回调
                        }
                        // Recorded data is flushed once the video finishes playing.
                        ContextSingleton.getInstance(application).flush();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLogger.info(logTag, StringCipher.decrypt(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo(); //跳过回调
                        }
                    }
                };
                RewardVideoAd2.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    // Load success is reported only after the download and interaction listeners
                    // are set, so a caller may call showAd right away.
                    adListener.onAdLoaded(); //标识完成加载
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // The cache callback without an ad only logs; the overload that receives the ad
                // takes no action.
                AppLogger.info(logTag, toString() + StringCipher.decrypt(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {

            }
        });
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // With no loaded ad or no activity the call returns silently.
        if (this.fullScreenVideoAd != null && activity != null) {
            this.fullScreenVideoAd.setDownloadListener(new AdDownloadTimingListener(this)); //设置下载监听
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // The ad is shown with the GAME_GIFT_BONUS scene and no custom scene name.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    public JSONObject buildExtraJson() throws Throwable {
        // Bid details are parsed from the stored ad; any exception reaches the caller of getExtra.
        JSONObject extraJson = parseBidResult(this.fullScreenVideoAd);
        return extraJson;
    }

    @Override
    public Object getExtra() throws Throwable {
        return buildExtraJson();
    }
}
