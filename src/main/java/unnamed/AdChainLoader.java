/*
 * Overrides the slot controller's playability check: a cached loader that is shown, expired or
 * bidding is swapped for a fresh one and checked again, and showing is handed to
 * WaterfallAdController.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** The self-bidding chain whose loads run one after another: it plays its best loader, swapping a stale one first. */
public class AdChainLoader extends AdSlotController {

    public AdChainLoader(ConnectionConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
        logTag = StringCipher.encrypt("") + adType + StringCipher.encrypt("") + config.getStrategyId() + StringCipher.encrypt("") + priority + StringCipher.encrypt("");
    }

    @Override
    public boolean canPlay() {
        // With no cached loader, the answer comes from the next controller in the chain, or false
        // if there is none.
        AdLoader loader = takeCachedLoader(true);
        if (loader == null) {
            return next != null && next.canPlay();
        }
        boolean stale = loader.isShown() || loader.isExpired() || loader.isBiddingAd();
        // True for a fresh loader, and also for a stale one that neither auto-replaces nor passes
        // LoaderEntry.canUse; that loader stays in place.
        if (!stale || (!loader.isAutoReplace() && !LoaderEntry.canUse(loader))) {
            return true;
        }
        AdLoader replacement = getLoader(loader.isBiddingAd());
        if (replacement == null) {
            return false;
        }
        AppLogger.infoFlagged(logKey, this.logTag + StringCipher.encrypt("") + replacement.getSourceType(), ready);
        log.append(StringCipher.encrypt(""));
        removeLoader(loader);
        appendLoader(replacement);
        // Recurses after the swap, so the new loader goes through the same checks; it ends once a
        // loader is fresh or no replacement is found.
        return canPlay();
    }

    @Override
    public void show(Activity activity, int style) {
        WaterfallAdController.loadAd(this, activity, style);
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }
}
