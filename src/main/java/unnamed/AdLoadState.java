/*
 * Mutable per-loader record pairing an ad loader with its config item, load index, callback and
 * listener, plus a thread-shared loading flag.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadState {
    public AdLoader adLoader;
    public AdSelector.Candidate callback;
    public PositionConfigBean.PositionConfigItem configItem;
    public int loadIndex;
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public Catalog.Measure listener;
}
