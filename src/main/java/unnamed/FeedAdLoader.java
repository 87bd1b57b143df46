/*
 * Loads one feed ad for a bidding ad position through the imported ad SDK and passes it to the
 * listener as a CsjNativeAd. buildAdSlot2 builds the slot request that both getBidToken and the
 * feed load use. The loaded ad is kept until destroy so it can be turned into the bid result JSON.
 * A failed or empty load ends with finishLoad and never calls onAdLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader extends CsjBiddingLoader {
    private TTFeedAd feedAd;

    /**
     * Created once by buildAdSlot2 and then reused, so settings applied to it carry into later
     * builds.
     */
    private AdSlot.Builder slotBuilder;

    public FeedAdLoader(Context context, AbstractLoader divisionLoader, PositionConfigBean.PositionConfigItem positionItem, AdListener2 listener, AdContainer container, String slotTag) {
        super(context, divisionLoader, positionItem, listener, container, slotTag);
        // With this set, buildAdSlot2 adds supportRenderControl when it first creates the builder.
        supportsRenderControl = true;
    }

    private AdSlot buildAdSlot2() {
        if (slotBuilder == null) {
            slotBuilder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(640, 320)
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra())
                    .setOrientation(1);
            applyBuilderExtras(slotBuilder);
            if (supportsRenderControl) {
                slotBuilder.supportRenderControl();
            }
        }
        // Runs on every call, even when the builder is cached, so a bid response that arrives
        // after the first build still reaches the slot, with the media extra refreshed.
        if (!TextUtils.isEmpty(bidAdm)) {
            slotBuilder.withBid(bidAdm);
            slotBuilder.setMediaExtra(getMediaExtra());
        }
        return slotBuilder.build();
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), false, 5);
    }

    public JSONObject buildAdJson() throws Throwable {
        return parseBidResult(feedAd);
    }

    @Override
    public void onLoadCompleted() {
        createAdNative2().loadFeedAd(buildAdSlot2(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLogger.info(logTag, StringDecoder.decode("") + sourceName + StringDecoder.decode("") + codeId
                        + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // The load is marked finished before the error is recorded.
                finishLoad();
                recordError(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                AppLogger.info(logTag, StringDecoder.decode("") + sourceName + StringDecoder.decode("") + codeId);
                // A null or empty list ends the load with no error record and no listener
                // callback.
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    return;
                }
                // Only the first ad is used, which matches the ad count of 1 set on the slot.
                feedAd = ads.get(0);
                nativeAdData = new CsjNativeAd(feedAd, adListener, FeedAdLoader.this);
                applyBidExtras(ads.get(0).getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            // Clearing the field makes a second destroy skip the ad.
            feedAd = null;
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        attachActivity();
    }

    @Override
    public Object getAdResult() throws Throwable {
        return buildAdJson();
    }

}
