/*
 * Abstract AutoCloseable type whose subclasses supply a possibly null RefUpdateInfo, a ref name,
 * an update index and an IOException-checked hasMore test; close declares no checked exception.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;

public abstract class ResourceHandle implements AutoCloseable {

	@Nullable
	public abstract RefUpdateInfo getRecord();

	public abstract String getRefName();

	public abstract long getUpdateIndex();

	public abstract boolean hasMore() throws IOException;

	@Override
	public abstract void close();
}
