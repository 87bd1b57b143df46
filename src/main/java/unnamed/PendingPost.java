package unnamed;

/** An event waiting in a queue to be handed to one subscription. */
public final class PendingPost {
    public final Object event;
    public final EventInfo subscription;
    public PendingPost next;

    private PendingPost(Object event, EventInfo subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtain(EventInfo subscription, Object event) {
        return new PendingPost(event, subscription);
    }
}
