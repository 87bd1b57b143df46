/*
 * Specialises the feed ad loader for splash placements. When there is no host container view, show
 * defers to the parent layout; otherwise it builds a SplashAdStyle1 over that container. Only the
 * latest such view is kept, so its animator can be cancelled when it is replaced or when the
 * handler is destroyed. Each overridden method times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SplashAdHandler extends FeedAdLoader {
    /**
     * Holds the most recently built splash view; it is null until show finds a container, and null
     * again after destroy.
     */
    private SplashAdStyle1 splashView;

    public SplashAdHandler(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, abstractLoader, positionConfigItem, adListener2, adContainer, str);
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Parent teardown runs first; then the splash animator is stopped and the reference
        // cleared.
        super.destroy();
        if (this.splashView != null) {
            this.splashView.cancelAnimator();
            this.splashView = null;
        }
        // Turns the start timestamp into elapsed milliseconds, which are printed with a trailing
        // "ms)" only above the fixed constant.
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1755145092669L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(currentTimeMillis));
            stringBuilder.append("ms)");
            System.out.println(stringBuilder.toString());
        }
    }

    @Override
    public NativeAdLayout show(NativeAdLayout nativeAdLayout) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null adContainer is treated the same as a container that returns no view.
        ViewGroup containerView = this.adContainer == null ? null : this.adContainer.getContainerView();
        // Without a host container the default layout is used
        if (containerView == null) {
            NativeAdLayout show = super.show(nativeAdLayout);
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis > 1755145092669L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.valueOf(currentTimeMillis));
                stringBuilder.append("ms)");
                System.out.println(stringBuilder.toString());
            }
            return show;
        }
        SplashAdStyle1 splashAdStyle = new SplashAdStyle1(this.context, containerView);
        // Stops the previous view's animator before replacing it, so the old view does not keep
        // animating after it is dropped.
        if (this.splashView != null) {
            this.splashView.cancelAnimator();
        }
        this.splashView = splashAdStyle;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1755145092669L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(currentTimeMillis));
            stringBuilder.append("ms)");
            System.out.println(stringBuilder.toString());
        }
        // Returns the new splash view; the passed-in layout is not used on this path.
        return splashAdStyle;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The source type is fixed, so this handler always reports itself as a splash source.
        AdSourceType adSourceType = AdSourceType.SPLASH;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1755145092669L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(currentTimeMillis));
            stringBuilder.append("ms)");
            System.out.println(stringBuilder.toString());
        }
        return adSourceType;
    }
}
