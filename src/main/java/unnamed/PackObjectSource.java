/*
 * Declares six operations for a source of objects written into a pack through JGit's pack-writing
 * types: streaming objects to a PackWriter with progress reporting, appending objects to a
 * PackOutputStream, choosing reusable objects from a bitmap, copying a stored representation,
 * looking up an object by id and type, and selecting a representation. It declares only signatures
 * and no state.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StoredObjectRepresentationNotAvailableException;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;
import org.eclipse.jgit.lib.BitmapIndex;

public interface PackObjectSource {
	void writePackObjects(PackWriter packWriter, ProgressMonitor monitor, Iterable<ObjectToPack> objectsToCopy) throws IOException, MissingObjectException;

	void addObjects(PackOutputStream packWriter, List<ObjectToPack> objectsToCopy) throws IOException;

	Collection<PackWriteStrategy> findReusableObjects(BitmapIndex.BitmapBuilder object) throws IOException;

	void copyStoredObject(PackOutputStream s, ObjectToPack chosen, boolean validate) throws IOException, StoredObjectRepresentationNotAvailableException;

	ObjectToPack findObjectToPack(AnyObjectId object, int type);

	void selectRepresentation(PackOutputStream out, PackWriteStrategy representation) throws IOException;
}
