package unnamed;

public class FeedItemBinder extends ItemBinder2<AdLoadListener3> {
    private final AdConfig delegate;

    public FeedItemBinder(AdConfig delegate) {
        this.delegate = delegate;
    }

    public AdConfig getDelegate() {
        return delegate;
    }

    @Override
    public Class<AdLoadListener3> getTargetType() {
        return AdLoadListener3.class;
    }

    @Override
    public void visit(AdLoadListener3 target) {
        target.setListener(this);
    }
}
