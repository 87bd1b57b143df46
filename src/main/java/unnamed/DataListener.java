package unnamed;

/** A listener the push client (AnalyticsApi) keeps for its data. */
public interface DataListener {
}
