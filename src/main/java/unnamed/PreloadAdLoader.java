/*
 * Adapts a BannerAdBridge to the AdLoader lifecycle. bind must run first: it stores the bridge and
 * the ViewConfig, registers the price callback and passes on placement and position; loadAd,
 * showAd and onDestroy then dereference the stored bridge. Price reports from the bridge flow back
 * through reportPrice into updateEcpm, and showAd picks a render path from flags fixed in the
 * constructor. Each method prints its own elapsed time only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

public class PreloadAdLoader extends AdLoader implements AdBinder2 {
    private BannerAdBridge ad;
    private ViewConfig listener;

    /**
     * Registered on the bridge by bind; only onPrice acts, forwarding the eCPM, while onError does
     * nothing beyond timing.
     */
    private final PriceListener callback = new PriceListener() {

        @Override
        public void onPrice(double eCPM) {
            long time = System.currentTimeMillis();
            reportPrice(PreloadAdLoader.this, eCPM);
            time = System.currentTimeMillis() - time;
            if (time > 1755145083338L) {
                System.out.println(time + "ms)");
            }

        }

        @Override
        public void onError(int code, String msg) {
            long time = System.currentTimeMillis();
            time = System.currentTimeMillis() - time;
            if (time > 1755145083338L) {
                System.out.println(time + "ms)");
            }

        }
    };
    private final boolean supportsFullScreen;
    private final boolean isSplashType;

    public PreloadAdLoader(Context context, AbstractLoader loadController, PositionConfigBean.PositionConfigItem config, AdListener2 outerListener, AdContainer ad, String taskId) {
        super(context, loadController, config, outerListener, ad, taskId);
        int adPositionType = config.getAdPositionType();
        // Position types 8, 9 and 10 enable full-screen rendering; 8 and 9 also select the splash
        // path, so 10 alone leads to renderCompositeAd.
        this.supportsFullScreen = adPositionType == 8 || adPositionType == 9 || adPositionType == 10;
        this.isSplashType = adPositionType == 8 || adPositionType == 9;
    }

    /**
     * The primitive eCPM from onPrice is boxed to Double here before reaching updateEcpm.
     */
    public static void reportPrice(PreloadAdLoader loader, Double eCPM) {
        long time = System.currentTimeMillis();
        loader.updateEcpm(eCPM);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083338L) {
            System.out.println(time + "ms)");
        }

    }

    @Override
    public void bind(BannerAdBridge source, ViewConfig params) {
        long time = System.currentTimeMillis();
        this.ad = source;
        this.listener = params;
        // Registers the shared callback so the bridge's price reports reach updateEcpm for this
        // loader.
        source.setListener(this.callback);
        source.setPlacementId(this.getPlacementId());
        source.setPosition(this.getPosition());
        time = System.currentTimeMillis() - time;
        if (time > 1755145083338L) {
            System.out.println(time + "ms)");
        }

    }

    @Override
    public void onDestroy() {
        long time = System.currentTimeMillis();
        super.onDestroy();
        // Throws NullPointerException if bind was never called, as ad is still null.
        this.ad.destroy();
        time = System.currentTimeMillis() - time;
        if (time > 1755145083338L) {
            System.out.println(time + "ms)");
        }

    }

    @Override
    public void loadAd() {
        long time = System.currentTimeMillis();
        this.ad.init(this.context);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083338L) {
            System.out.println(time + "ms)");
        }

    }

    @Override
    public AdLoader createLoader(Context context, AdLoadController4 adManager, AdContainer ad, String taskId, AdListener otherListener) {
        long time = System.currentTimeMillis();
        AdLoader loader = super.createLoader(context, adManager, ad, taskId, otherListener);
        ViewConfig config = this.listener;
        // Skipped until bind has supplied a ViewConfig; when it is set, it receives the container
        // view (null if no AdContainer was passed) and this loader's adListener.
        if (config != null) {
            config.setContainer(ad != null ? ad.getContainerView() : null);
            config.setTarget((AdListener) this.adListener);
        }

        time = System.currentTimeMillis() - time;
        if (time > 1755145083338L) {
            System.out.println(time + "ms)");
        }

        return loader;
    }

    @Override
    public void showAd(Activity activity) {
        long time = System.currentTimeMillis();
        // nativeAdData is replaced even when the bridge returns null, in which case nothing is
        // rendered.
        NativeAdData ad = this.ad.loadAd(activity);
        this.nativeAdData = ad;
        if (this.supportsFullScreen && ad != null) {
            if (this.isSplashType) {
                this.renderNativeAd(activity);
            } else {
                this.renderCompositeAd(activity);
            }
        }

        time = System.currentTimeMillis() - time;
        if (time > 1755145083338L) {
            System.out.println(time + "ms)");
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        long time = System.currentTimeMillis();
        // Returns AdSourceType.ERROR on every call.
        AdSourceType type = AdSourceType.ERROR;
        time = System.currentTimeMillis() - time;
        if (time > 1755145083338L) {
            System.out.println(time + "ms)");
        }

        return type;
    }
}
