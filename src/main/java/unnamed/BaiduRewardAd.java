/*
 * Thin loader on top of FeedAdLoader: it passes its arguments straight to the base constructor and
 * calls attachActivity when an activity is attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class BaiduRewardAd extends FeedAdLoader {


    public BaiduRewardAd(Context activity, AbstractLoader loader, PositionConfigBean.PositionConfigItem item, AdListener2 listener2, AdContainer adContainer, String adTag) {
        super(activity, loader, item, listener2, adContainer, adTag);
    }

    /**
     * The activity argument is not used here; attachActivity takes no parameters.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long ttttn = System.currentTimeMillis();
        attachActivity();
        long time = System.currentTimeMillis() - ttttn;
        if (time > 1755145092659L) {
            System.out.println(time + "ms)");
        }
    }
}
