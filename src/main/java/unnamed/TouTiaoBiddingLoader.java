/*
 * Deprecated bidding loader built on CsjBiddingLoader, which gets the constructor arguments
 * unchanged. It builds an AdSlot from the inherited codeId and bidAdm and uses it to request a
 * bidding token from the TTAdSdk ad manager. When loading completes it reports an event and then
 * notifies listeners. Each method wraps its work in the same timing check and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

@Deprecated
public class TouTiaoBiddingLoader extends CsjBiddingLoader {

    public TouTiaoBiddingLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem item, AdListener2 listener, AdContainer adContainer, String eCPMLevel) {
        super(context, abstractLoader, item, listener, adContainer, eCPMLevel);
    }

    @Override
    public void onLoadCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        // The event is reported before notifyLoaded runs.
        reportEvent(StringDecoder.decode(""));
        notifyLoaded();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092659L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092659L) {
            System.out.println(l + "");
        }
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new AdSlot is built on every call, so the token reflects the current codeId and
        // bidAdm.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true,2);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092659L) {
            System.out.println(l + "");
        }
        return token;
    }

    private AdSlot buildAdSlot3() {
        long currentTimeMillis = System.currentTimeMillis();
        // Asks for one ad with deep links allowed, an express view width of 350 and a height from
        // dpToPixels(350), and an accepted image size of 640 by 320.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(320 + 30, dpToPixels( 320 + 30))
                .setImageAcceptedSize(320 * 2, 160 * 2);
        // withBid is applied only when the inherited bid markup is non-empty; applyBuilderExtras
        // gets the builder last, just before build().
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        applyBuilderExtras(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092659L) {
            System.out.println(l + "");
        }
        return adSlot;
    }

    private int dpToPixels(int dp) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092659L) {
            System.out.println(l + "");
        }
        return 0;
    }
}
