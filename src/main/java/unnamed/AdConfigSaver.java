package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** What the loader chains ask of a loader's bid: whether it bids, and whether its bid was lost (its loss is then reported). */
public final class AdConfigSaver {

    private AdConfigSaver() {
    }

    public static boolean isBidding(AdLoader loader) {
        return loader.isBidding();
    }

    public static boolean isBidLost(AdLoader loader) {
        return loader.isBidFailed();
    }

    public static boolean isFailedBid(AdLoader loader) {
        return isBidLost(loader);
    }

    public static boolean shouldReportFailure(AdLoader loader) {
        return isBidLost(loader);
    }
}
