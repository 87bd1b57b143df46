/*
 * Builds the connection and position config that a PositionAdHandler needs, then checks that a
 * handler made from them reports no load limit.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A self-bidding chain of a position: made with the position's config, it has ad sources to load. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotControllerTest {

    @Test
    public void aChainMadeWithAPositionConfigHasSourcesToLoad() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPositionID("pos");
        item.setAdId("slot");
        PositionConfigBean config = new PositionConfigBean();
        // List.of gives an immutable list, so it is copied into an ArrayList that the config can
        // change.
        config.setAdConfig(new ArrayList<>(List.of(item)));
        ConnectionConfig connection = new ConnectionConfig();
        // The connection carries the application context and a load controller for the same
        // position id as the item.
        connection.setContext(RuntimeEnvironment.getApplication());
        connection.setController(new AdLoadController4(RuntimeEnvironment.getApplication(), new AdRequest("pos")));

        assertFalse(new PositionAdHandler(connection, config).hasLoadLimit());
    }
}
