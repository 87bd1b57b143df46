/*
 * Splash form of a native ad that puts its own SplashAdStyle1 view in place whenever a container
 * view exists. wrapLoadListener and destroy share currentAdView: each new view replaces the
 * previous one after that one's animator is cancelled, and destroy cancels the last one and drops
 * the reference.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SplashAdView extends GdtNativeAd {

    /**
     * Most recent view made by wrapLoadListener; null before the first one and after destroy.
     */
    private SplashAdStyle1 currentAdView;

    public SplashAdView(Context context, AbstractLoader l, PositionConfigBean.PositionConfigItem p,
                        AdListener2 adListener, AdContainer container, String param) {
        super(context, l, p, adListener, container, param);
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        // The null check makes a repeated destroy, or one before any view was made, do nothing
        // beyond the superclass call.
        if (currentAdView != null) {
            currentAdView.cancelAnimator();
            currentAdView = null;
        }
        // elapsed-time report; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145093091L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public NativeAdLayout wrapLoadListener(NativeAdLayout layout) {
        long start = System.currentTimeMillis();
        ViewGroup container = adContainer == null ? null : adContainer.getContainerView();
        // Without an adContainer or its container view, handling falls back to the superclass with
        // the given layout.
        if (container == null) {
            NativeAdLayout result = super.wrapLoadListener(layout);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145093091L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        } else {
            // In this branch the incoming layout is not used; the new SplashAdStyle1 is what gets
            // returned as the NativeAdLayout.
            SplashAdStyle1 splashAdStyle1 = new SplashAdStyle1(context, container);

            // The old view's animator is cancelled before this field stops pointing at it.
            if (currentAdView != null) {
                currentAdView.cancelAnimator();
            }

            currentAdView = splashAdStyle1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145093091L) {
                System.out.println(elapsed + "ms)");
            }
            return currentAdView;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // The result is SPLASH whatever the object's state.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145093091L) {
            System.out.println(elapsed + "ms)");
        }
        return type;
    }
}
