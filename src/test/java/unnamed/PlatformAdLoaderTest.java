/*
 * Builds a PlatformAdLoader from a bare PositionConfigItem priced at an ecpm of 12.5, with a
 * ListenerChain that records only failure messages, and then calls doLoad. The loader must report
 * ERROR as its source type, hold an EmptyAdData and report exactly one failure. Its rank value
 * must equal the configured ecpm, so AdLoaderRank orders it before a loader whose item sets no
 * price.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A position's loader for a source the SDK has no adapter for: typed ERROR, it loads nothing and reports the failure. */
@RunWith(RobolectricTestRunner.class)
public class PlatformAdLoaderTest {

    @Test
    public void aLoaderWithoutSourceFailsItsLoadAndRanksByItsEcpm() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPositionID("pos");
        item.setAdId("slot");
        item.setEcpmPrice(12.5);
        List<String> failures = new ArrayList<>();
        ListenerChain listener = new ListenerChain(new ArrayList<>()) {
            @Override
            public void onAdFailed(String message) {
                failures.add(message);
            }
        };

        PlatformAdLoader loader = new PlatformAdLoader(RuntimeEnvironment.getApplication(), null, item, listener, new AdContainer(), "scene");
        loader.doLoad();

        assertEquals(AdSourceType.ERROR, loader.getSourceType());
        assertTrue(loader.getAdData() instanceof EmptyAdData);
        assertEquals(1, failures.size());
        assertEquals(12.5, new AdLoaderRank(loader).loader.getRankValue(), 0);
        // compareTo returns -1 against a loader built from an empty item, so the priced loader
        // sorts first.
        assertEquals(-1, new AdLoaderRank(loader).compareTo(new AdLoaderRank(new PlatformAdLoader(RuntimeEnvironment.getApplication(), null, new PositionConfigBean.PositionConfigItem(), listener, new AdContainer(), "scene"))));
    }
}
