package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.lib.AsyncOperation;

public interface RevObjectIterator extends AsyncOperation {
    /**
     * Returns the next object.
     *
     * @return the next object.
     * @throws MissingObjectException if the object is missing.
     * @throws IOException            if reading fails.
     */
    RevObject next() throws MissingObjectException, IOException;
}
