/*
 * Behaves exactly like KsInterstitialAdapter except for the log tag, which is replaced once the
 * superclass constructor has run.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class FallbackNativeAd extends KsInterstitialAdapter {

    public FallbackNativeAd(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdContainer callback, String requestId) {
        super(context, loader, configItem, listener, callback, requestId);
        // Assigned after super(...) returns, so it replaces any tag value the superclass
        // constructor set.
        logTag = StringCipher.encrypt("");
    }
}
