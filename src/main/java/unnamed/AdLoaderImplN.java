package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * One of AdLoaderDispatcher's key-behaviour handlers. The rule it applies to a shown ad or a timer tick,
 * and the event code it reports under, are told nowhere in the tree, so it reports nothing.
 */
public class AdLoaderImplN implements AdLoaderTask {

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public void handleLoaded(AdLoader loader, Callback2 callback) {
    }

    @Override
    public void handleError(Callback2 callback) {
    }
}
