package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdShowTask extends AbstractAdShowTask {

    public AdShowTask(AdRequestParams requestParams, PositionConfigBean positionConfigBean) {
        super(requestParams, positionConfigBean);
        this.targetUrl = StringCipher.encrypt("") + positionId
                + StringCipher.encrypt("") + requestParams.getName()
                + StringCipher.encrypt("") + groupId + StringCipher.encrypt("");
    }


    @Override
    public boolean canPlay() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = getTopLoader(true);
        if (adLoader == null) {
            AdTaskNode node = this.nextNode;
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
        boolean stale = adLoader.isShown() || adLoader.isExpired() || adLoader.isBiddingAd();
        if (!stale || (!adLoader.isAutoReplace() && !AdLoaderChecker.shouldReplace(adLoader))) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1755145083130L) {
                System.out.println(cost + "");
            }
            return true;
        }
        // swap the stale loader for a replacement and check again
        AdLoader replacementLoader = findReplacementLoader(adLoader.isBiddingAd());
        if (replacementLoader != null) {
            AdLogger.log(logTag, this.targetUrl + StringCipher.encrypt("") + replacementLoader.getSourceType(), debugFlag);
            statusLog.append(StringCipher.encrypt(""));
            removeLoader(adLoader);
            addLoader(replacementLoader);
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
        AdShowHelper.loadAd(this, activity, i);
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
