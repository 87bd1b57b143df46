/*
 * Exercises three parts of a position's waterfall with PlatformAdLoader stubs.
 * WaterfallAdController picks a new head when the loader in front fails. AdLoadManager holds on to
 * a load request that arrives mid-load. AdLoaderBalancer shows a cached ad according to the shares
 * it is given. Fields such as loaded and finished are set directly on the loaders instead of
 * through a real network load.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One position's waterfall: its chain of loaders, the ad it falls back on, the loads it asks for, and the share of cached shows. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {

    /**
     * A loader with only its eCPM price set, over empty ad data and with no listener.
     */
    private static PlatformAdLoader loader(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setEcpmPrice(ecpm);
        return new PlatformAdLoader(RuntimeEnvironment.getApplication(), new EmptyAdData(), item, null, new AdContainer(), "scene");
    }

    /**
     * The smallest connection the chain and the load manager are built with here: a controller for
     * one position, a fresh cursor and one retry.
     */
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
        // Appended last, the 20 ends up at the head, ahead of the 5 and the 9.
        chain.appendLoader(waiting);

        cheap.loaded = true;
        chain.handleLoaded(cheap);
        dear.loaded = true;
        chain.handleLoaded(dear);
        // the 20 fails: the fallback takes its place at the head
        waiting.finished = true;
        // The 20 is finished but never loaded, so the chain must choose between the two that did
        // load. The 9 wins over the 5 even though the 5 loaded first.
        chain.handleLoaded(waiting);

        assertSame(dear, chain.headLoader);
    }

    @Test
    public void aLoadAskedForWhileOneRunsIsKeptForAfterIt() throws Exception {
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // the first load is held where it first reads the sources
        List<AdLoadState> sources = new ArrayList<AdLoadState>() {
            // Holds the first pass inside iterator() until it is released; the five-second cap
            // makes a stuck test fail instead of hang.
            @Override
            public Iterator<AdLoadState> iterator() {
                running.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return super.iterator();
            }
        };
        AdLoadManager manager = new AdLoadManager(new AdStatsTracker(chainConfig()));
        manager.setSources(sources);

        manager.requestLoad("first", 0);
        assertTrue(running.await(5, TimeUnit.SECONDS));
        manager.requestLoad("second", 0);
        // The flag is read before the release, so it is seen while the first load is still held.
        boolean kept = manager.retryPending.get();
        release.countDown();

        assertTrue(kept);
    }

    @Test
    public void thePrimaryCacheShowsItsShareWhileTheSecondaryHasNone() {
        // a cached ad still inside its half hour of cache time
        PlatformAdLoader loader = new PlatformAdLoader(RuntimeEnvironment.getApplication(), new EmptyAdData(),
                new PositionConfigBean.PositionConfigItem(), null, new AdContainer(), "scene") {
            @Override
            public int getCacheMinutes() {
                return 30;
            }
        };
        // The shares are static, so they are set back to zero in finally for the other tests.
        AdLoaderBalancer.setCounts(1, 0);
        try {
            // With one share for the primary cache and none for the secondary, the single cached
            // loader must be shown.
            AdLoaderBalancer.showLoaders(Collections.singleton(LoaderEntry.create(loader)), true);
        } finally {
            AdLoaderBalancer.setCounts(0, 0);
        }
        assertTrue(loader.isShown());
    }
}
