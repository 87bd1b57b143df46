package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Past the position config (which can't be had from the start): the loader the config's CSJ reward-video item
 * makes loads its ad from the network and, shown, hands the network's show, reward and close on to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjRewardVideoAdapterTest {

    @Test
    public void aRewardVideoItemLoadsShowsRewardsAndCloses() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(2);
        item.setAdId("slot");
        item.setAdPositionID("pos");
        List<String> events = new ArrayList<>();
        ListenerChain listener = new ListenerChain(new ArrayList<>()) {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdShowed() { events.add("showed"); }
            @Override public void onAdRewarded() { events.add("rewarded"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdFailed(String message) { events.add("failed"); }
        };
        AdLoader loader = new AdLoaderProvider().createLoader(RuntimeEnvironment.getApplication(), null, item, listener, new AdContainer(), "scene");
        loader.doLoad();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        loader.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "showed", "rewarded", "closed"), events);
    }
}
