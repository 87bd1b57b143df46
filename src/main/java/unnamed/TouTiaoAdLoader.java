/*
 * A CsjBiddingLoader that passes all constructor arguments straight to its superclass and
 * overrides three hooks. getBidToken asks the TTAdSdk ad manager for a bidding token for the slot
 * built by buildAdSlot. onLoadCompleted reports an event and then calls finishLoad. onPause leaves
 * the host activity untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class TouTiaoAdLoader extends CsjBiddingLoader {

    public TouTiaoAdLoader(Context ct,
                           AbstractLoader loader,
                           PositionConfigBean.PositionConfigItem adConfig,
                           AdListener2 target,
                           AdContainer adv,
                           String adn) {

        super(ct,
                loader,
                adConfig,
                target,
                adv,
                adn);
    }

    @Override
    public String getBidToken() {
        long t1 = System.currentTimeMillis();
        // A new slot is built on each call, so every token request describes the current slot
        // settings.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145092659L) {
            System.out.println(t2 + "");
        }
        return bidToken;
    }

    @Override
    public void onLoadCompleted() {
        long t1 = System.currentTimeMillis();
        // The event is reported before finishLoad runs.
        reportEvent(StringCipher.encrypt(""));
        finishLoad();
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145092659L) {
            System.out.println(t2 + "");
        }
    }

    @Override
    public void onPause(Activity host) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145092659L) {
            System.out.println(t2 + "");
        }
    }
}
