package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefRename;
import org.eclipse.jgit.lib.RefUpdate;

public final class RenameUpdate extends RefRename {

    public RenameUpdate(final RefUpdate lockRef, final RefUpdate updateRef) {
        super(lockRef, updateRef);
    }

    /**
     * Returns RENAMED only when destination reports NEW. Otherwise its own result is returned and
     * the NEW-branch call on source is skipped.
     */
    @Override
    public RefUpdate.Result doRename() throws IOException {
        destination.setExpectedOldObjectId(ObjectId.zeroId());
        destination.setNewObjectId(source.getRef().getObjectId());
        switch (destination.update()) {
            case NEW:
                // The new ref was created, so the old one can go
                source.delete();
                return RefUpdate.Result.RENAMED;
            default:
                return destination.getResult();
        }
    }

}
