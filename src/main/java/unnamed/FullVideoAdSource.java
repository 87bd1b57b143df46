/*
 * Ad source that reuses its superclass's construction and behaviour and only reports itself as a
 * full-screen video source type.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class FullVideoAdSource extends SigmobInterstitialAd {

    public FullVideoAdSource(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem mPositionConfigItem, AdListener2 mAdListener, AdContainer adContainer, String sourceTag) {
        super(context, loader, mPositionConfigItem, mAdListener, adContainer, sourceTag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Two wall-clock reads bracket the constant lookup to measure elapsed time; the returned
        // value is always FULL_VIDEO.
        long h = System.currentTimeMillis();
        AdSourceType tt = AdSourceType.FULL_VIDEO;
        long hide = System.currentTimeMillis() - h;
        if (hide>1755145090173L) System.out.println(hide + "ms)"); ;
        return tt;
    }
}
