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
     * Returns RENAMED only when destination reports NEW and source is then deleted. Otherwise the
     * failing result is returned; source is not touched when destination fails.
     */
    @Override
    public RefUpdate.Result doRename() throws IOException {
        destination.setExpectedOldObjectId(ObjectId.zeroId());
        destination.setNewObjectId(source.getRef().getObjectId());
        switch (destination.update()) {
            case NEW:
                // The new ref was created, so the old one can go
                source.setForceUpdate(true);
                RefUpdate.Result deleteResult = source.delete();
                switch (deleteResult) {
                    case FORCED:
                    case FAST_FORWARD:
                    case NO_CHANGE:
                        return RefUpdate.Result.RENAMED;
                    default:
                        return deleteResult;
                }
            default:
                return destination.getResult();
        }
    }

}
