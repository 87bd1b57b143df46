package unnamed;

/** Listener that receives statistics. */
public interface EventListener2 {
	/** Listener that does nothing. */
	public static final EventListener2 NOOP = new EventListener2() {
		// A shared instance for callers that need a listener but ignore statistics.
		@Override
		public void onEvent(final PackStatistics stats) {
			// Do nothing.
		}
	};

	/**
	 * Receives the given statistics.
	 *
	 * @param stats
	 *            the statistics
	 */
	public void onEvent(PackStatistics stats);
}
