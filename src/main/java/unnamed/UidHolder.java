package unnamed;

/**
 * Holds a uid object along with an associated state snapshot.
 */
public interface UidHolder {

	/** Returns the uid. */
	Object getUid();

	/** Returns the associated state snapshot. */
	StateSnapshot getSnapshot();
	
}
