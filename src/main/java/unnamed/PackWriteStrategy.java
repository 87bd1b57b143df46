package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

/**
 * Subclasses decide the pack total and which objects go into the pack.
 */
public abstract class PackWriteStrategy {
	/**
	 * Compute the total for the pack.
	 *
	 * @return the computed total
	 * @throws IOException
	 *             if computing the total fails
	 */
	public abstract long computeTotalSize() throws IOException;

	/**
	 * Obtain a size hint for the pack.
	 *
	 * @return the hint; {@code 0} unless overridden.
	 * @throws IOException
	 */
	public long getSizeHint() throws IOException {
		// A result of 0 cannot tell a pack with no estimate from an empty one.
		return 0;
	}

	/**
	 * Determine if the implementation accepts the provided object for writing.
	 *
	 * @param otp the object to be written.
	 * @param ste the refstatus for the object to be written
	 */
	public abstract boolean acceptObject(ObjectToPack otp, RefStatus ste);
}
