/*
 * Position loader whose canPlay answers from a cached ad loader, asks the next chain node when
 * nothing is cached, and swaps a stale cached loader for a replacement before checking again. show
 * hands the display to WaterfallAdController.loadAd with this task, and isAdEnabled always reports
 * false. The constructor builds logTag from the parent's adType and priority and the request's
 * strategy id, and the replacement log line reuses that tag.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdShowTask extends PositionAdLoader2 {

    public AdShowTask(ConnectionConfig requestParams, PositionConfigBean positionConfigBean) {
        super(requestParams, positionConfigBean);
        this.logTag = StringCipher.encrypt("") + adType
                + StringCipher.encrypt("") + requestParams.getStrategyId()
                + StringCipher.encrypt("") + priority + StringCipher.encrypt("");
    }


    @Override
    public boolean canPlay() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = takeCachedLoader(true);
        if (adLoader == null) {
            // With no cached loader, the answer comes from the next chain node, or is false at the
            // end of the chain.
            LoaderChain node = this.next;
            if (node != null) {
                boolean nodeCanPlay = node.canPlay();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1755145083130L) {
                    System.out.println(cost + "");
                }
                return nodeCanPlay;
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1755145083130L) {
                System.out.println(cost + "");
            }
            return false;
        }
        // A loader counts as stale once it is shown, expired or a bidding ad. True is returned
        // when the loader is fresh, or when it is stale but auto-replace is not set and
        // LoaderEntry.canUse rejects it.
        boolean stale = adLoader.isShown() || adLoader.isExpired() || adLoader.isBiddingAd();
        if (!stale || (!adLoader.isAutoReplace() && !LoaderEntry.canUse(adLoader))) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1755145083130L) {
                System.out.println(cost + "");
            }
            return true;
        }
        // swap the stale loader for a replacement and check again
        AdLoader replacementLoader = getLoader(adLoader.isBiddingAd());
        if (replacementLoader != null) {
            AppLogger.infoFlagged(logKey, this.logTag + StringCipher.encrypt("") + replacementLoader.getSourceType(), ready);
            log.append(StringCipher.encrypt(""));
            // The stale loader is removed and the replacement appended before canPlay recurses, so
            // that call inspects the pool with the replacement in place. Recursion ends when a
            // cached loader passes or getLoader returns null.
            removeLoader(adLoader);
            appendLoader(replacementLoader);
            boolean replacementCanPlay = canPlay();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1755145083130L) {
                System.out.println(cost + "");
            }
            return replacementCanPlay;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145083130L) {
            System.out.println(cost + "");
        }
        return false;
    }

    @Override
    public void show(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        WaterfallAdController.loadAd(this, activity, i);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145083130L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145083130L) {
            System.out.println(cost + "");
        }
        return false;
    }
}
