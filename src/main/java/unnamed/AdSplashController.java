/*
 * Adapts a bridged ad object (BannerAdBridge) to the price-bidding loader flow. bind() stores the
 * bridge and its view config, then hands the bridge the price callback, placement id and position.
 * The bridge answers with either a price, forwarded to onPriceReceived, or an error, handled on
 * the main thread by marking failure, reporting the load failure and notifying loss.
 * onLoadCompleted, onShow, onDestroy, onActivityResumed and both notify methods dereference the
 * bridge without a null check, so bind must run before any of them. Each method body sits inside a
 * timing block that prints elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 开屏广告处理器
 */
public class AdSplashController extends PriceAdLoader implements AdBinder2 {

    /**
     * Bridge set by bind; every later call on it assumes bind has already run.
     */
    private BannerAdBridge controller;

    /**
     * View config set by bind; stays null before that, which createLoader guards against.
     */
    private ViewConfig stateListener;

    /**
     * 记录是否是组合类型
     */
    private final boolean isCompositeType;

    /**
     * 记录是否是信息流类型
     */
    private final boolean isNativeType;

    /**
     * The ad type flags are derived once from the position type: 8 and 9 are native and composite,
     * 10 is composite only, and any other value sets neither flag.
     */
    public AdSplashController(
            Context context, AbstractLoader bundle,
            PositionConfigBean.PositionConfigItem item,
            AdListener2 controller, AdContainer container, String circuitBreaker) {
        super(context, bundle, item, controller, container, circuitBreaker);
        int type = item.getAdPositionType();
        isCompositeType = type == 8
                || type == 9
                || type == 10;
        isNativeType = type == 8
                || type == 9;
    }

    /**
     * Static relay that lets the anonymous callback invoke the inherited onLoadFailed on the given
     * controller.
     */
    public static void callLoadFailed(AdSplashController target, String message) {
        long startTime = System.currentTimeMillis();
        try {
            target.onLoadFailed(message);
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083342L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    /**
     * Static relay for the inherited markFailed, run first in the error path.
     */
    public static void callMarkFailed(AdSplashController target) {
        long startTime = System.currentTimeMillis();
        try {
            target.markFailed();
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083342L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    /**
     * Static relay for onPriceReceived; the callback fills the three string arguments with empty
     * strings.
     */
    public static void callPriceReceived(AdSplashController target, String s, Double price, String s1, String s2) {
        long startTime = System.currentTimeMillis();
        try {
            target.onPriceReceived(s, price, s1, s2);
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083342L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    @Override
    public void onLoadCompleted() {
        long startTime = System.currentTimeMillis();
        try {
            // Uses the inherited context; throws if bind has not stored a bridge yet.
            this.controller.init(context);
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083341L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    @Override
    public AdLoader createLoader(Context context, AdLoadController4 listener,
                                 AdContainer container, String adName, AdListener baseAd) {
        long startTime = System.currentTimeMillis();
        try {
            // The parent builds the loader first; the view config is wired only afterwards, and
            // only if bind has supplied one.
            AdLoader loader = super.createLoader(context, listener, container, adName, baseAd);
            if (this.stateListener != null) {
                // A null container gives the view config a null container view instead of failing.
                this.stateListener.setContainer(container == null ? null : container.getContainerView());
                // The target is the inherited adListener field, not the baseAd argument.
                this.stateListener.setTarget((AdListener) adListener);
            }
            return loader;
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083342L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    @Override
    public void bind(BannerAdBridge controller, final ViewConfig ad) {
        long startTime = System.currentTimeMillis();
        try {
            this.controller = controller;
            this.stateListener = ad;
            controller.setListener(callback);
            controller.setPlacementId(getPlacementId());
            controller.setPosition(getPosition());
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083341L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    /**
     * Receives results from the bridge: a price goes straight to the bidding flow, an error is
     * posted to the main thread.
     */
    private final PriceListener callback = new PriceListener() {
        private void reportError(int errorCode, String errorMessage) {
            long startTime = System.currentTimeMillis();
            try {
                // Marks the failure before reporting it, then reports the load failure, then
                // notifies loss. For example, code 40001 with message "no fill" reports "40001", a
                // decoded separator, then "no fill".
                AdSplashController.callMarkFailed(AdSplashController.this);
                AdSplashController.callLoadFailed(AdSplashController.this,
                        String.valueOf(errorCode) + StringDecoder.decode("ag==") + errorMessage);
                AdSplashController.this.notifyLoser();
            } finally {
                long currentTime = System.currentTimeMillis();
                long costTime = currentTime - startTime;
                if (costTime > 1755145083341L) {
                    System.out.println(costTime + "ms)");
                }
            }
        }

        @Override
        public void onPrice(double price) {
            long startTime = System.currentTimeMillis();
            try {
                // The primitive price is boxed to Double for the relay.
                AdSplashController.callPriceReceived(AdSplashController.this, "", price, "", "");
            } finally {
                long currentTime = System.currentTimeMillis();
                long costTime = currentTime - startTime;
                if (costTime > 1755145083341L) {
                    System.out.println(costTime + "ms)");
                }
            }
        }

        @Override
        public void onError(final int errorCode, final String errorMessage) {
            long startTime = System.currentTimeMillis();
            try {
                // Failure handling always runs on the main thread, whichever thread the bridge
                // reports from.
                AsyncHandler.postToMainThread(() -> reportError(errorCode, errorMessage));
            } finally {
                long currentTime = System.currentTimeMillis();
                long costTime = currentTime - startTime;
                if (costTime > 1755145083341L) {
                    System.out.println(costTime + "ms)");
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        try {
            // Parent teardown runs before the bridge is destroyed.
            super.onDestroy();
            this.controller.destroy();
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083342L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    @Override
    public void onShow() {
        long startTime = System.currentTimeMillis();
        try {
            this.controller.show();
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083341L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    @Override
    public void notifyWinner() {
        long startTime = System.currentTimeMillis();
        try {
            // Reports the failed loader's source name, or null when there is none, together with
            // loserPriceCents.
            AdLoader baseLoader = this.failedLoader;
            String s = (baseLoader == null ? null : baseLoader.getAdSource().getName());
            controller.reportBid(s, loserPriceCents);
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083341L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    @Override
    public void notifyLoser() {
        long startTime = System.currentTimeMillis();
        try {
            // Reports the winning loader's source name, or null, with winnerPriceCents; the error
            // path in the callback also calls this.
            AdLoader baseLoader = this.winningLoader;
            String s = (baseLoader == null ? null : baseLoader.getAdSource().getName());
            controller.reportRevenue(s, winnerPriceCents);
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083341L) {
                System.out.println(costTime + "ms)");
            }
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            // The loaded data is stored even when no rendering follows.
            nativeAdData = controller.loadAd(activity);
            // Rendering happens only for composite types with non-null data: types 8 and 9 take
            // the native path, type 10 the composite path.
            if (isCompositeType && nativeAdData != null) {
                if (isNativeType) {
                    renderNativeAd(activity);
                } else {
                    renderCompositeAd(activity);
                }
            }
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083342L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        try {
            // Always returns ERROR, whatever the position type.
            return AdSourceType.ERROR;
        } finally {
            long currentTime = System.currentTimeMillis();
            long costTime = currentTime - startTime;
            if (costTime > 1755145083341L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

}
