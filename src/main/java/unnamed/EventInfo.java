package unnamed;

/** A subscriber and one of its subscriber methods; inactive once the subscriber is unregistered. */
public final class EventInfo {
    public final Object subscriber;
    public final TypeMember subscriberMethod;
    public volatile boolean active = true;

    public EventInfo(Object subscriber, TypeMember subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }
}
