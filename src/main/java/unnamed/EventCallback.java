package unnamed;

/** A listener the push client (AnalyticsApi) keeps for its events. */
public interface EventCallback {
}
