/*
 * Loads one native feed ad through the Baidu mobile ads SDK and hands it to the inherited loader
 * for bidding and display. The constructor builds the native manager for the inherited codeId.
 * requestAd asks for a 16:9 ad as wide as the app screen, and its load callback keeps the first
 * response, reports its price, wraps it for rendering and notifies the listener. Every failure
 * path calls failWith and then finishWithError, including showAd when there is no container view.
 * showAd can only attach the display context and listener after a successful load has set
 * nativeAdData.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd extends AbstractBiddingLoader {
    private NativeResponse nativeResponse;
    private final BaiduNativeManager baiduManager;

    public BaiduFeedAd(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdContainer adContainer, String posId) {
        super(context, abstractLoader, positionConfigItem, listener, adContainer, posId);
        // codeId is inherited and read here, after the super constructor has run.
        baiduManager = new BaiduNativeManager(context, codeId, true);
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void requestAd() {
        int width = ScreenUtils.getAppScreenWidth();
        // Height is the width divided by about 16/9 and truncated: a width of 1080 gives 607.49…,
        // so 607.
        RequestParameters params = buildRequestParameters()
                .setWidth(width)
                .setHeight((int) (width / 1.7777778F))
                .build();
        // The app sid is read from the saved config and set again before each load.
        baiduManager.setAppSid(AppSdkManager.getConfig().getSavedString());
        baiduManager.loadFeedAd(params, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            }

            @Override
            public void onNativeFail(int code, String message, NativeResponse response) {
                String msg = code + StringCipher.encrypt("") + message;
                AppLogger.error(logTag, StringCipher.encrypt("") + msg);
                failWith(msg);
                finishWithError();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                AppLogger.info(logTag, StringCipher.encrypt(""));
                // A null or empty list counts as a failure, and nativeResponse keeps its previous
                // value.
                if (responses == null || responses.size() == 0) {
                    String msg = StringCipher.encrypt("");
                    failWith(msg);
                    finishWithError();
                    return;
                }
                // Only the first response is used and any others are dropped.
                nativeResponse = responses.get(0);
                // The price is recorded before onAdLoaded fires, so it is available when the
                // loaded event is handled.
                updatePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                nativeAdData = new BaiduNativeAd3(context, nativeResponse, listener);
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int code, String message, NativeResponse response) {
                String msg = code + StringCipher.encrypt("") + message;
                AppLogger.error(logTag, StringCipher.encrypt("") + msg);
                failWith(msg);
                finishWithError();
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            }
        });
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void showAd(Activity hostActivity) {
        // With no container or no container view there is nothing to render into, so the show
        // fails right away.
        if (container == null || container.getContainerView() == null) {
            String msg = StringCipher.encrypt("");
            AppLogger.error(logTag, msg);
            failWith(msg);
            finishWithError();
        } else {
            if (nativeAdData != null) {
                // Only the Baidu wrapper gets the host activity as its context; other nativeAdData
                // types keep theirs.
                if (nativeAdData instanceof BaiduNativeAd3) {
                    ((BaiduNativeAd3) nativeAdData).setContext(hostActivity);
                }
                nativeAdData.setAdListener(new ListenerChain(listener, null) {
                    @Override
                    public void onAdPlayEnd() {
                        super.onAdPlayEnd();
                    }
                });
            }
            // startShow still runs when nativeAdData is null.
            startShow();
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        // Reads a field of the response by reflection; before a load nativeResponse is null, and
        // any reflection error is thrown to the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringCipher.encrypt("")).get();
    }

    @Override
    public boolean supportsBidding() {
        // Bidding is always reported as supported, while isBiddingEnabled defers to the base
        // class.
        return true;
    }
}
