/*
 * An AdWaterfall that places its owner in one of four categories through AdTypeChecker. For
 * categories B and D it keeps loaders whose price passes the price check away from the parent's
 * ready and save handling. It never plays, binds or shows anything itself. When the active loader
 * changes, the previous loader is either dropped if its price is accepted, or removed, saved again
 * and appended again if its price is rejected.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 价格过滤器包装广告加载器
 */
public class PriceFilterAdLoader extends AdWaterfall {

    public PriceFilterAdLoader(ConnectionConfig ser) {
        super(ser);
        // The checks run in the order A, B, C, D, so the first match wins. Only D also replaces
        // the prefix, and an owner that matches no category gets an empty adType.
        String prefix = StringCipher.encrypt("");
        String adType;
        if (AdTypeChecker.isCategoryA(owner)) {
            adType = StringCipher.encrypt("");
        } else if (AdTypeChecker.isCategoryB(owner)) {
            adType = StringCipher.encrypt("");
        } else if (AdTypeChecker.isCategoryC(owner)) {
            adType = StringCipher.encrypt("");
        } else if (AdTypeChecker.isCategoryD(owner)) {
            adType = StringCipher.encrypt("");
            prefix = StringCipher.encrypt("");
        } else {
            adType = "";
        }
        // The local adType chosen above is separate from the inherited this.adType, and both go
        // into the tag together with the strategy id and priority.
        logTag = prefix + StringCipher.encrypt("") + this.adType + StringCipher.encrypt("") + ser.getStrategyId() + StringCipher.encrypt("")
                + priority + StringCipher.encrypt("") + adType + StringCipher.encrypt("");
    }

    // 加载器存在且已有可用广告
    private boolean hasAdLoaded(AdLoader loader) {
        // A null loader counts as not loaded, so isPriceAcceptable is never reached with null from
        // onLoaderReady or saveLoader.
        return loader != null && (loader.isLoaded() || loader.isCached());
    }

    // B 类要求价格不高于上限，D 类要求价格低于阈值，其余类别一律不通过
    private boolean isPriceAcceptable(AdLoader loader) {
        // Example: for B with a limit of 5.0, a price of 5.0 passes and 5.01 fails, and a null
        // limit becomes 0.0. For D with a threshold of 3.0, 2.9 passes and 3.0 fails, and a null
        // threshold fails every price.
        double price = loader.getPrice();
        AppLogger.info(logKey, logTag + StringCipher.encrypt("") + price);
        if (AdTypeChecker.isCategoryB(owner)) {
            double maxPrice = AdTypeChecker.getMaxPrice(owner) != null ? AdTypeChecker.getMaxPrice(owner) : 0.0;
            AppLogger.info(logKey, logTag + StringCipher.encrypt("") + maxPrice);
            return price <= maxPrice;
        }
        if (AdTypeChecker.isCategoryD(owner)) {
            Double minPrice = AdTypeChecker.getMinPrice(owner);
            AppLogger.info(logKey, logTag + StringCipher.encrypt("") + minPrice);
            return minPrice != null && price < minPrice;
        }
        return false;
    }

    @Override
    public boolean canPlay() {
        return false;
    }

    @Override
    public boolean tryBindLoader(AdLoader loader) {
        return false;
    }

    @Override
    public void show(Activity activity, int tag) {
    }

    @Override
    public void onLoaderSwitched(AdLoader previous, AdLoader current) {
        // A null previous loader is ignored. A rejected loader goes through this class's own
        // saveLoader, which passes it to super because its price fails, and it is then queued
        // again.
        if (previous != null) {
            double price = previous.getPrice();
            AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
            boolean acceptable = isPriceAcceptable(previous);
            if (acceptable) {
                if (AdTypeChecker.isCategoryB(owner)) {
                    log.append(StringCipher.encrypt(""));
                    AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                } else if (AdTypeChecker.isCategoryD(owner)) {
                    log.append(StringCipher.encrypt(""));
                    AppLogger.info(logKey, logTag + StringCipher.encrypt("") + previous.loaderName + StringCipher.encrypt("") + price + StringCipher.encrypt(""));
                }
                removeLoader(previous);
            } else {
                log.append(StringCipher.encrypt(""));
                removeLoader(previous);
                saveLoader(key, previous);
                appendLoader(previous);
            }
        }
    }

    // 已就绪且价格合适的广告不再交给父类处理
    @Override
    public void onLoaderReady(AdLoader loader) {
        AppLogger.debug(logKey, logTag + StringCipher.encrypt(""));
        if (hasAdLoaded(loader) && isPriceAcceptable(loader)) {
            AppLogger.warn(logKey, logTag + StringCipher.encrypt("") + loader.getId() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("") + loader.getPrice() + StringCipher.encrypt(""));
        } else {
            super.onLoaderReady(loader);
        }
    }

    @Override
    public void saveLoader(String key, AdLoader loader) {
        AppLogger.debug(logKey, logTag + StringCipher.encrypt(""));
        // Same filter as onLoaderReady: any other loader, including null, is stored by the parent.
        if (hasAdLoaded(loader) && isPriceAcceptable(loader)) {
            AppLogger.warn(logKey, logTag + StringCipher.encrypt("") + loader.getId() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("") + loader.getPrice() + StringCipher.encrypt(""));
        } else {
            super.saveLoader(key, loader);
        }
    }
}
