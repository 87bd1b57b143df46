/*
 * Adds one loaded PlatformAdLoader to an AdLoaderManager2 under its position id, then reads back
 * the set kept for that id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store that keeps a position's loaded ads until they are shown: an ad added under its position is kept there. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderManager2Test {

    @Test
    public void aLoadedAdAddedUnderItsPositionIsKept() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPositionID("pos");
        item.setAdId("slot");
        AdLoader loader = new PlatformAdLoader(RuntimeEnvironment.getApplication(), null, item, new ListenerChain(new ArrayList<>()), new AdContainer(), "scene");
        // The loader is marked loaded before it is added, matching the loaded ads the store holds.
        loader.notifyLoadSuccess();
        AdLoaderManager2 store = new AdLoaderManager2();

        store.addLoader("pos", loader);

        Set<LoaderEntry> kept = store.getLoaders("pos");
        assertNotNull(kept);
        // Kept entries wrap their loader in a LoaderEntry, and the single entry here must wrap the
        // loader that was added.
        assertEquals(loader, kept.iterator().next().loader);
    }
}
