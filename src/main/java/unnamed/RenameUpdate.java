package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;

public final class RenameUpdate extends RefRenameOperation {

    public RenameUpdate(final RefUpdate lockRef, final RefUpdate updateRef) {
        super(lockRef, updateRef);
    }

    /**
     * Returns RENAMED only when update reports NEW. Otherwise update's own result is returned and
     * the NEW-branch call on source is skipped.
     */
    @Override
    public RefUpdate.Result execute() throws IOException {
        update.〇80obbzy(ObjectId.zeroId());
        update.〇8〇〇00bbzy(source.O〇80Oo0Obbzy().O8〇oO8〇88bbzy());
        switch (update.〇8OOObbzy()) {
            case NEW:
                // The new ref was created, so the old one can go
                source.O8〇oO8〇88bbzy();
                return RefUpdate.Result.RENAMED;
            default:
                return update.〇8〇0bbzy();
        }
    }

}
