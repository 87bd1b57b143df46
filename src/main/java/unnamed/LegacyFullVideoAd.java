/*
 * Implements a full-screen video ad loader as a subclass of AdLoader that never produces an ad of
 * its own. A completed load is recorded as a failure and control passes straight to the next
 * loader, while showing does nothing, the source ad is null and readiness is always true. Each
 * override times itself and prints the elapsed milliseconds only when they exceed a fixed
 * constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 全屏视频广告
 */
@Deprecated
public class LegacyFullVideoAd extends AdLoader {

    public LegacyFullVideoAd(Context context, AbstractLoader adPositionInfo, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 wrappedAdListener, AdContainer wrappedAdCallback, String positionId) {
        super(context, adPositionInfo, positionConfig, wrappedAdListener, wrappedAdCallback, positionId);
    }

    @Override
    public void onLoadCompleted() {
        long startTime = System.currentTimeMillis();
        // Reports a load failure through the base class before loadNext hands over, so the failure
        // is recorded first.
        loadFailStat(StringDecoder.decode(""));
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090170L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090170L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports FULL_VIDEO as the source type.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090170L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090170L) {
            System.out.println(elapsed + "");
        }
        // Returns null as the underlying ad; the throws clause matches the overridden signature.
        return null;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090170L) {
            System.out.println(elapsed + "");
        }
        return true;
    }
}
