package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

/**
 * A protocol listener receiving high level events. All methods do nothing by
 * default.
 */
public interface ProtocolListener {

	/**
	 * Default listener which doesn't do anything.
	 */
	public static final ProtocolListener NOOP = new ProtocolListener() {
		// just do nothing
	};

	/**
	 * Notify about a pack request.
	 *
	 * @param packRequest2
	 *                         the pack request.
	 */
	default void onPackRequest(PackRequest2 packRequest2) throws ServiceMayNotContinueException {
		// default do nothing
	}

	/**
	 * Notify about a received command request.
	 *
	 * @param requestOptions
	 *                           the request options
	 */
	default void onReceiveCommand(RequestOptions requestOptions) throws ServiceMayNotContinueException {
		// default do nothing
	}

	/**
	 * Notify about a push outcome.
	 *
	 * @param configOptions
	 *                          the config options
	 */
	default void onPushOutcome(ConfigOptions configOptions) throws ServiceMayNotContinueException {
		// default do nothing
	}
}
