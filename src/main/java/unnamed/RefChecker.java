/*
 * Abstract view of a JGit repository's HEAD reference: subclasses provide the HEAD ref, the
 * existence check and close.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;

public abstract class RefChecker implements AutoCloseable {
    public abstract Ref getHead();

    /**
     * Returns true only for a NEW-storage HEAD with no object id, meaning HEAD names a branch with
     * no commit yet. getHead must not return null.
     */
    public boolean isUnborn() {
        Ref head = this.getHead();
        return head.getStorage() == Ref.Storage.NEW && head.getObjectId() == null;
    }

    @Override
    public abstract void close();

    public abstract boolean checkExists() throws IOException;
}
