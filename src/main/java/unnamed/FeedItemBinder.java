/*
 * Binds AdLoadListener3 targets by registering itself as their listener. It also keeps the Config
 * it is built with and only hands it back through getDelegate.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;

public class FeedItemBinder extends ItemBinder2<AdLoadListener3> {
    private final Config delegate;

    public FeedItemBinder(Config delegate) {
        this.delegate = delegate;
    }

    public Config getDelegate() {
        return delegate;
    }

    @Override
    public Class<AdLoadListener3> getTargetType() {
        return AdLoadListener3.class;
    }

    @Override
    public void attachTo(AdLoadListener3 target) {
        target.setListener(this);
    }
}
