/*
 * Loads a single native ad through the TTAdSdk, keeps the first result and wraps it in CsjNativeAd
 * for the shared listener. The same slot settings are used both for the bidding token and for the
 * load request. The loaded ad's bid data is reported as the ad result, and the ad is destroyed
 * together with the loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdLoader extends CsjBiddingLoader {

    /**
     * 今日头条返回的自渲染广告类
     */
    private TTNativeAd nativeAd;

    public NativeAdLoader(Context context, AbstractLoader adLoaderAbstract, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String adUnitId) {
        super(context, adLoaderAbstract, positionConfigItem, adListener, adContainer, adUnitId);
    }

    @Override
    public String getBidToken() {
        // The token is built from the same slot configuration as the actual load, so the bid
        // matches the request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), false, 1);
    }

    /**
     * 获取广告信息
     *
     * @return 广告信息
     * @throws Throwable 异常
     */
    @Override
    public Object getAdResult() throws Throwable {
        return buildAdJson();
    }

    public JSONObject buildAdJson() throws Throwable {
        // nativeAd is only set after a successful load.
        JSONObject json = parseBidResult(nativeAd);
        return json;
    }

    /**
     * 加载广告
     */
    @Override
    public void onLoadCompleted() {
        AdSlot adSlot = buildAdSlot7();
        TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // Loading state is reset before the failure is reported, with the code and the SDK
                // message joined into one string.
                resetLoading();
                notifyLoadFailed(code + StringCodec.decode("") + message);
            }


            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // An empty or missing list counts as a failed load.
                if (ads == null || ads.isEmpty()) {
                    resetLoading();
                    notifyLoadFailed(StringCodec.decode(""));
                    return;
                }
                // Only the first ad is kept, matching the slot's ad count of 1.
                nativeAd = ads.get(0);

                // Bid extras from the ad's media info are applied before the wrapper is built and
                // listeners are told.
                applyBidExtras(nativeAd.getMediaExtraInfo());

                nativeAdData = new CsjNativeAd(nativeAd, adListener, NativeAdLoader.this);
                AppLogger.info(logTag, StringCodec.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }
        });
    }

    private AdSlot buildAdSlot7() {
        // The request is for one native ad of type 1 with an accepted image size of 600x257, with
        // deep links allowed.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        String bid = bidAdm;
        // An ad markup from bidding is attached only when one is present.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        // Extra settings from the parent loader are applied after the fixed ones, just before the
        // build.
        applyBuilderExtras(builder);
        return builder.build();
    }

    @Override
    public void destroy() {
        // The SDK ad is released before the parent's cleanup runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void onPause(Activity activity) {
        // Pausing only releases bidding state; the loaded ad is kept.
        releaseBidding();
    }
}
