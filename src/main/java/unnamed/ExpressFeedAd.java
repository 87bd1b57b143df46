/*
 * Loads one native express feed ad through TTAdSdk for a bidding loader, renders it and later
 * places the rendered view in the ad container. Both getBidToken and onLoadCompleted build their
 * request from createAdSlot, so the container width and any bidAdm shape the token and the load
 * alike. The load callbacks fill expressAd, interactionListener, expressView, width and height.
 * bindToActivity, destroy and getExtra then read that shared state. bindToActivity can only add a
 * view once onRenderSuccess has stored one, so it must come after a successful render to show
 * anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

public class ExpressFeedAd extends CsjBiddingLoader {

    /**
     * The first ad from the last successful load. It is null before any load and after destroy.
     */
    private TTNativeExpressAd expressAd;

    private View expressView;

    /**
     * Pixel size converted from the dp size that onRenderSuccess reports. While either value is
     * zero, bindToActivity adds the view without explicit layout params.
     */
    private int width, height;

    /**
     * Kept in a field so bindToActivity can register the same listener instance again.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;


    public ExpressFeedAd(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem itemConfig, AdListener2 adListener, AdContainer adContainer, String codeId) {
        super(context, loader, itemConfig, adListener, adContainer, codeId);


    }

    /**
     * Asks the SDK for a bidding token for the same slot a load would use, so container width and
     * bidAdm affect it too. The extra arguments go to the SDK unchanged.
     */
    @Override
    public String getBidToken() {
        long StartTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 5);
        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L){
            System.out.println(aopcosttime+"");
        }
        return biddingToken;

    }


    /**
     * Requests express ads with the slot from createAdSlot, keeps the first one and renders it.
     * adListener.onAdLoaded fires only on render success, so "loaded" always means a view and its
     * size are stored. A request error, an empty result and a render failure all end in
     * loadFailed.
     */
    @Override
    public void onLoadCompleted() {
        long StartTime = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        TTAdNative adNative = createAdNative2();

        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int Ojbect, String o1) {


                long StartTime = System.currentTimeMillis();


                // Records the SDK error code together with its message before reporting failure,
                // and logs the same pair.
                setErrorMessage(Ojbect + StringCipher.decode("") + o1);
                AppLogger.error(adTag, StringCipher.decode("") + Ojbect + StringCipher.decode("") + o1);
                loadFailed();

                long Endtime = System.currentTimeMillis();
                long aopcosttime = Endtime - StartTime;
                if (aopcosttime > 1755145092677L) {
                    System.out.println(aopcosttime + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {


                long StartTime = System.currentTimeMillis();

                // A null or empty list counts as a failed load, and no error message is set for
                // it.
                if (ttNativeExpressAds == null || ttNativeExpressAds.isEmpty()) {
                    loadFailed();

                    long Endtime = System.currentTimeMillis();
                    long aopcosttime = Endtime - StartTime;
                    if (aopcosttime > 1755145092677L) {
                        System.out.println(aopcosttime + "");
                    }
                    return;
                }
                AppLogger.info(adTag, StringCipher.decode(""));
                // Only the first ad is used, which matches the single ad requested in
                // createAdSlot.
                expressAd = ttNativeExpressAds.get(0);
                // Bid data from the ad's media extra info is applied as soon as the ad arrives,
                // before rendering.
                applyBidExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadTimingListener(ExpressFeedAd.this));

                // Clicks and shows are forwarded to adListener only when it is non-null. Render
                // results decide whether the load succeeded.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                        long StartTime = System.currentTimeMillis();

                        if (adListener != null) {
                            adListener.onAdClicked();
                        }

                        long Endtime = System.currentTimeMillis();
                        long aopcosttime = Endtime - StartTime;
                        if (aopcosttime > 1755145092676L) {
                            System.out.println(aopcosttime + "");
                        }

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                        long StartTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        long Endtime = System.currentTimeMillis();
                        long aopcosttime = Endtime - StartTime;
                        if (aopcosttime > 1755145092676L) {
                            System.out.println(aopcosttime + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String o, int code) {

                        long StartTime = System.currentTimeMillis();


                        // A render failure also calls loadFailed, so a request that returned an ad
                        // can still end as a failed load.
                        AppLogger.error(adTag, StringCipher.decode("") + o);
                        setErrorMessage(code + StringCipher.decode("") + o);
                        loadFailed();

                        long Endtime = System.currentTimeMillis();
                        long aopcosttime = Endtime - StartTime;
                        if (aopcosttime > 1755145092676L) {
                            System.out.println(aopcosttime + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float o, float o1) {

                        long StartTime = System.currentTimeMillis();

                        // Stores the rendered view and converts its dp size to pixels for the
                        // layout params that bindToActivity later uses.
                        expressView = view;
                        width = DensityUtils.dpToPx(o);
                        height = DensityUtils.dpToPx(o1);


                        AppLogger.info(adTag, StringCipher.decode("") + o + StringCipher.decode("") + o1);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }


                        long Endtime = System.currentTimeMillis();
                        long aopcosttime = Endtime - StartTime;
                        if (aopcosttime > 1755145092676L) {
                            System.out.println(aopcosttime + "");
                        }

                    }
                };
                // The listener is registered before render so that the render outcome reaches
                // onRenderSuccess or onRenderFail above.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();

                long Endtime = System.currentTimeMillis();
                long aopcosttime = Endtime - StartTime;
                if (aopcosttime > 1755145092677L) {
                    System.out.println(aopcosttime + "");
                }
            }
        });

        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L) {
            System.out.println(aopcosttime + "");
        }
    }


    /**
     * Builds a request for one ad whose accepted width is the container's inner width in dp,
     * capped at 100. For example, if pxToDp of the inner width gives 320, the result is min(320,
     * 100) = 100. If it gives 80, the width is 80. The height is passed as 0.0.
     */
    private AdSlot createAdSlot() {

        long StartTime = System.currentTimeMillis();
        final int WITH_DEFAULT = 100;
        int expressWidth = WITH_DEFAULT;

        // With no container, no container view, or an inner width of zero or less (for example,
        // before layout), the width stays at the default of 100.
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup parent = adContainer.getContainerView();
            int availWidthPx = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (availWidthPx > 0) {
                expressWidth = Math.min(DensityUtils.pxToDp(availWidthPx), WITH_DEFAULT);
            }
        }

        float expressHeight = 0.0F;

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(expressWidth, expressHeight);
        // Adds the bid payload only when bidAdm is non-empty. Otherwise the slot is a plain
        // request.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // Extra builder settings are applied after the fixed settings above and before the slot is
        // built.
        applyBuilderExtras(adSlotBuilder);
        AdSlot slot = adSlotBuilder.build();

        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L) {
            System.out.println(aopcosttime + "");
        }

        return slot;
    }

    /**
     * Runs the base cleanup first, then destroys the SDK ad and clears it. After that, getExtra
     * returns null and bindToActivity skips wiring listeners.
     */
    @Override
    public void destroy() {
        long StartTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }

        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L) {
            System.out.println(aopcosttime + "");
        }
    }


    /**
     * Returns null while no ad is held. Otherwise it follows the reflected path below on the ad
     * object. Exceptions from the reflection calls are not caught here and reach the caller.
     */
    public JSONObject getMediaExtraInfo2() throws Throwable {

        long StartTime = System.currentTimeMillis();
        if (expressAd == null) {
            long Endtime = System.currentTimeMillis();
            long aopcosttime = Endtime - StartTime;
            if (aopcosttime > 1755145092678L) {
                System.out.println(aopcosttime + "");
            }
            return null;
        }
        // Reads the ad's internal metadata through two nested fields and a getter
        ReflectUtils reflectUtils = ReflectUtils.reflect(expressAd);
        Object value = reflectUtils.field(StringCipher.decode("")).get();
        Object modelField = ReflectUtils.reflect(value).field(StringCipher.decode("")).get();
        JSONObject object = ReflectUtils.reflect(modelField).method(StringCipher.decode("")).get();

        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L) {
            System.out.println(aopcosttime + "");
        }

        return object;
    }

    /**
     * With a null activity, logs and returns without attaching anything. Otherwise it re-registers
     * the download and interaction listeners and ties a dislike callback to the activity. It then
     * adds the rendered view to the container if it is not already attached.
     */
    @Override
    public void bindToActivity(Activity activity) {

        long StartTime = System.currentTimeMillis();

        if (activity == null) {
            AppLogger.error(adTag, ExpressFeedAd.class.getSimpleName() + StringCipher.decode(""));

            long Endtime = System.currentTimeMillis();
            long aopcosttime = Endtime - StartTime;
            if (aopcosttime > 1755145092678L) {
                System.out.println(aopcosttime + "");
            }

            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadTimingListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            // The dislike callback is bound to the given activity. Only a selection has an effect;
            // show and cancel do nothing beyond timing.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                    long StartTime = System.currentTimeMillis();



                    long Endtime = System.currentTimeMillis();
                    long aopcosttime = Endtime - StartTime;
                    if (aopcosttime > 1755145092677L) {
                        System.out.println(aopcosttime + "");
                    }

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {

                    long StartTime = System.currentTimeMillis();


                    // On a dislike selection, the ad view is removed from its parent and
                    // adListener is told the ad was closed.
                    if (expressAd != null) {
                        ViewUtils.detachView(expressAd.getExpressAdView());
                    }

                    if (adListener != null) {
                        adListener.onAdClosed();
                    }

                    long Endtime = System.currentTimeMillis();
                    long aopcosttime = Endtime - StartTime;
                    if (aopcosttime > 1755145092677L) {
                        System.out.println(aopcosttime + "");
                    }

                }

                @Override
                public void onCancel() {

                    long StartTime = System.currentTimeMillis();

                    long Endtime = System.currentTimeMillis();
                    long aopcosttime = Endtime - StartTime;
                    if (aopcosttime > 1755145092677L) {
                        System.out.println(aopcosttime + "");
                    }

                }
            });
        }
        View expressView = this.expressView;
        // The check for a null parent keeps the view from being added twice, since Android's
        // addView rejects a child that already has a parent. A missing container or container view
        // skips the add.
        if (expressView != null && expressView.getParent() == null && adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup parent = adContainer.getContainerView();
            // Uses the rendered pixel size only when both dimensions are positive, so a zero
            // height falls back to the container's default layout params.
            if (width > 0 && height > 0) {
                parent.addView(expressView, new ViewGroup.LayoutParams(width, height));
            } else {
                parent.addView(expressView);
            }
        }

        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L) {
            System.out.println(aopcosttime + "");
        }
    }

    /**
     * Always reports FEED as the ad source type.
     */
    @Override
    public AdSourceType getAdSourceType() {

        long StartTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;

        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L) {
            System.out.println(aopcosttime + "");
        }

        return adSourceType;
    }

    /**
     * Returns the reflected metadata from getMediaExtraInfo2, which is null when no ad is loaded.
     */
    @Override
    public Object getExtra() throws Throwable {

        long StartTime = System.currentTimeMillis();

        JSONObject object = getMediaExtraInfo2();

        long Endtime = System.currentTimeMillis();
        long aopcosttime = Endtime - StartTime;
        if (aopcosttime > 1755145092678L) {
            System.out.println(aopcosttime + "");
        }

        return object;
    }

}
