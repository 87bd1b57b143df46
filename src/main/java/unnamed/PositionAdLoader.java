/*
 * Builds a loader on KsInterstitialAdapter by passing all constructor arguments to the superclass,
 * then setting the inherited log tag from StringCipher.encrypt.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class PositionAdLoader extends KsInterstitialAdapter {

    public PositionAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, abstractLoader, positionConfigItem, adListener2, adContainer, str);
        this.logTag = StringCipher.encrypt("");
    }
}
