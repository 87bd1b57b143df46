package unnamed;

import static org.junit.Assert.assertSame;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One position's waterfall: its chain of loaders, the ad it falls back on. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {

    private static PlatformAdLoader loader(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setEcpmPrice(ecpm);
        return new PlatformAdLoader(RuntimeEnvironment.getApplication(), new EmptyAdData(), item, null, new AdContainer(), "scene");
    }

    private static ConnectionConfig chainConfig() {
        ConnectionConfig config = new ConnectionConfig();
        config.setController(new AdLoadController4(RuntimeEnvironment.getApplication(), new AdRequest("pos")));
        config.setState(new ConnectionConfig.Cursor2());
        config.setRetryCount(1);
        return config;
    }

    @Test
    public void theDearerOfTwoAdsLoadedWhileTheChainWaitsIsTheFallback() {
        WaterfallAdController chain = new WaterfallAdController(chainConfig());
        PlatformAdLoader waiting = loader(20);
        PlatformAdLoader cheap = loader(5);
        PlatformAdLoader dear = loader(9);
        // the chain: the 20 still loading up front, the 5 and the 9 behind it
        chain.appendLoader(dear);
        chain.appendLoader(cheap);
        chain.appendLoader(waiting);

        cheap.loaded = true;
        chain.handleLoaded(cheap);
        dear.loaded = true;
        chain.handleLoaded(dear);
        // the 20 fails: the fallback takes its place at the head
        waiting.finished = true;
        chain.handleLoaded(waiting);

        assertSame(dear, chain.headLoader);
    }
}
