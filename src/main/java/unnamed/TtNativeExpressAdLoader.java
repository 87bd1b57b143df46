/*
 * Loads one native express ad for the container, renders it, and later places the rendered view
 * into the container on show. buildAdSlot4 sizes the request from the container's inner width and
 * serves both the bidding token and the load. onLoadCompleted loads, keeps the first ad and
 * renders it. Only a successful render stores the view and its pixel size and calls
 * adListener.onAdLoaded. Load errors, empty results and render failures all end in finishLoad.
 * show reattaches listeners, adds a dislike handler and inserts the view. destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtNativeExpressAdLoader extends CsjBiddingLoader {

    /**
     * Set from the first loaded ad and cleared by destroy. show and getExtraJson read it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set only in onRenderSuccess, together with the two sizes below. Until then the sizes stay 0,
     * and show falls back to default layout params.
     */
    private View expressView;
    private int expressWidth;
    private int expressHeight;
    /**
     * Created once per load and reused by show, so render and click callbacks keep reaching the
     * same adListener.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public TtNativeExpressAdLoader(Context context,
                                   AbstractLoader parentLoader,
                                   PositionConfigBean.PositionConfigItem configItem,
                                   AdListener2 adListener,
                                   AdContainer container,
                                   String tag) {
        super(context, parentLoader, configItem, adListener, container, tag);
    }

    /**
     * The accepted width is in dp. It is the container's width minus left and right padding,
     * converted from pixels. Example: 1080 px wide with 30 px padding per side gives 1020 px,
     * which is then passed to pxToDp. Before layout the width is 0, and without a container the
     * default of 320 is kept.
     */
    private AdSlot buildAdSlot4() {
        int acceptedWidth = 320;
        if (container != null && container.getContainerView() != null) {
            android.view.ViewGroup group = container.getContainerView();
            int widthPx = group.getWidth() - group.getPaddingLeft() - group.getPaddingRight();
            if (widthPx > 0) {
                acceptedWidth = DensityUtils.pxToDp(widthPx);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(acceptedWidth, 0)
                .setImageAcceptedSize(640, 320);

        // Attaches the bid response only when one exists. Otherwise the slot carries just the code
        // id.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBuilderExtras(builder);

        return builder.build();
    }

    @Override
    public String getBidToken() {
        // Uses the same slot builder as the load, so the token and the later request agree on code
        // id and size.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 5);
    }

    @Override
    public void onLoadCompleted() {
        // 构建广告slot
        final AdSlot slot = buildAdSlot4();
        final TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // The error is recorded before finishLoad ends the attempt. onAdLoaded is not
                // called on this path.
                recordError(errorCode + StringDecoder.decode("") + errorMessage);
                AppLogger.error(logTag, StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMessage);
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result ends the load without recording an error.
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    return;
                }
                AppLogger.info(logTag, StringDecoder.decode(""));
                // Only the first ad is used, matching the requested count of 1.
                expressAd = ads.get(0);

                // Bid data from the ad's extra info goes to the parent before rendering starts.
                applyBidExtras(expressAd.getMediaExtraInfo());

                // 添加下载监听器
                expressAd.setDownloadListener(new AdDownloadTimingListener(TtNativeExpressAdLoader.this));

                // 设置广告交互监听器
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure is handled like a load error: it is recorded, then the
                        // load finishes.
                        AppLogger.error(logTag, StringDecoder.decode("") + msg);
                        recordError(code + StringDecoder.decode("") + msg);
                        finishLoad();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered size arrives in dp and is stored in pixels for the layout
                        // params used in show.
                        expressView = view;
                        expressWidth = DensityUtils.dpToPx(width);
                        expressHeight = DensityUtils.dpToPx(height);
                        AppLogger.info(logTag, StringDecoder.decode(""));
                        // 通知加载完成
                        if (adListener != null) {
                            // Loaded is reported only after rendering, so expressView is ready by
                            // the time show runs.
                            adListener.onAdLoaded();
                        }
                    }
                };
                // Registered before render() so the render callbacks above are delivered.
                expressAd.setExpressInteractionListener(interactionListener);

                // 渲染广告
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        // The parent is cleaned up first. Nulling expressAd makes later show and dislike calls
        // skip their ad-specific steps.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public JSONObject getExtraJson() throws Throwable {
        return parseBidResult(expressAd);
    }

    @Override
    public void show(Activity activity) {
        // The dislike callback and the wrapper FrameLayout both need an activity, so nothing
        // happens without one.
        if (activity == null) {
            AppLogger.error(logTag, StringDecoder.decode(""));
            return;
        }
        
        if (expressAd != null) {
            // 添加下载监听器
            expressAd.setDownloadListener(new AdDownloadTimingListener(this));
            
            // 设置广告交互监听器
            expressAd.setExpressInteractionListener(interactionListener);
            
            // 设置广告不喜欢回调
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    // do nothing
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Checked again because destroy may clear the ad before the user picks a
                    // dislike option.
                    if (expressAd != null) {
                        // 关闭广告
                        ViewUtils.detachView(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                    // do nothing
                }
            });
        }
        
        // 将广告View添加到容器中
        if (expressView != null &&
                expressView.getParent() == null &&
                container != null &&
                container.getContainerView() != null) {
                android.view.ViewGroup adContainer = container.getContainerView();
            // The wrapper fills the width and wraps its height. Its gravity takes effect only if
            // the container lays out children as a FrameLayout.
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT, 
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
            
            // 创建布局容器以居中显示广告
            android.widget.FrameLayout layout = new android.widget.FrameLayout(activity);
            params.gravity = android.view.Gravity.CENTER;
            adContainer.addView(layout, params);
            
            // 设置广告的尺寸
            android.widget.FrameLayout.LayoutParams adParams;
            // Uses the pixel size measured at render time, centred in the wrapper. If either size
            // is 0, default params are used instead.
            if (expressWidth > 0 && expressHeight > 0) {
                adParams = new android.widget.FrameLayout.LayoutParams(expressWidth, expressHeight);
                adParams.gravity = android.view.Gravity.CENTER;
                layout.addView(expressView, adParams);
            } else {
                // 如果没有明确的尺寸，使用默认布局
                layout.addView(expressView);
            }
        }
    }

    @Override
    public Object getExtra() throws Throwable {
        // Same data as getExtraJson, exposed through the generic accessor.
        return getExtraJson();
    }

}
