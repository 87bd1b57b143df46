/*
 * Updates, deletes or links a single ref stored as files in a RefDirectory, building on
 * RefUpdate's flow. tryLock must succeed first: it takes the file lock and records the ref's
 * current object id. doUpdate and doLink then write through that lock, append a reflog entry when
 * a message is set, commit the lock and pass its stamp to the directory. unlock releases the lock.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.internal.storage.file.RefDirectory;

public class RefFileUpdate extends RefUpdate {
    private static volatile int[] resultOrdinals;
    private final RefDirectory refDb;
    private boolean deref;
    private FileLock lock;

    public RefFileUpdate(RefDirectory refDirectory, Ref ref) {
        super(ref);
        this.refDb = refDirectory;
    }

    /**
     * Maps through the cached table: NEW gives created, FORCED gives forced-update and
     * FAST_FORWARD gives fast-forward. Every other result, including any whose entry is 0, gives
     * null, so nothing is appended.
     */
    private String describeResult(Result res) {
        switch (getResultOrdinalMap()[res.ordinal()]) {
            case 4:
                return "created";
            case 5:
                return "forced-update";
            case 6:
                return "fast-forward";
            default:
                return null;
        }
    }

    /**
     * The table is built lazily and stored in a volatile field. Two threads racing may each build
     * a table, but both tables hold the same values. Each NoSuchFieldError catch lets a Result
     * constant that is missing at run time leave its slot at 0, instead of failing the whole
     * table.
     */
    public static /* synthetic */ int[] getResultOrdinalMap() {
        int[] cached = resultOrdinals;
        if (cached != null) {
            return cached;
        }
        int[] ordinals = new int[Result.values().length];
        try {
            ordinals[Result.FAST_FORWARD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.FORCED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.IO_FAILURE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.LOCK_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.NEW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.NOT_ATTEMPTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.NO_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.REJECTED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.REJECTED_CURRENT_BRANCH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.REJECTED_MISSING_OBJECT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.REJECTED_OTHER_REASON.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Result.RENAMED.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        resultOrdinals = ordinals;
        return ordinals;
    }

    @Override // org.eclipse.jgit.lib.RefUpdate
    public Result doUpdate(Result required) throws IOException {
        ConfigKey config = this.refDb.getRepository().getConfig().getValue(ConfigKey.SETTING);
        this.lock.setUseChannel(config.isUseChannel());
        this.lock.setTrackingEnabledAndOpen(true);
        this.lock.writeCommitId(getNewObjectId());
        String logName = getRefLogMessage();
        // For example, the message commit: fix with result FAST_FORWARD becomes commit: fix:
        // fast-forward, and an empty message becomes just fast-forward. A null message writes no
        // reflog entry.
        if (logName != null) {
            if (isRefLogIncludingResult()) {
                String logExtra = describeResult(required);
                if (logExtra != null) {
                    logName = logName.length() > 0 ? new StringBuilder(logName).append(": ").append(logExtra).toString() : logExtra;
                }
            }
            this.refDb.log(isForceRefLog(), this, logName, this.deref);
        }
        // If committing the lock fails, the directory is not told of the change, and LOCK_FAILURE
        // replaces the requested result.
        if (!this.lock.commit()) {
            return Result.LOCK_FAILURE;
        }
        this.refDb.commitRef(this, this.lock.getStamp());
        return required;
    }

    @Override // org.eclipse.jgit.lib.RefUpdate
    public Repository getRepository() {
        return this.refDb.getRepository();
    }

    @Override // org.eclipse.jgit.lib.RefUpdate
    public boolean tryLock(boolean deref) throws IOException {
        this.deref = deref;
        Ref ref = getRef();
        // With deref set, the lock and the old id refer to the final target of a symbolic ref
        // chain rather than to the symbolic ref itself.
        if (this.deref) {
            ref = ref.getLeaf();
        }
        String name = ref.getName();
        this.lock = new FileLock(this.refDb.newLock(name));
        boolean locked = this.lock.lock();
        if (locked) {
            // Re-reads the ref after locking, so the recorded old id is read while the lock is
            // held. A missing ref records null.
            ref = this.refDb.getRef(name);
            setOldObjectId(ref != null ? ref.getObjectId() : null);
        }
        return locked;
    }

    @Override // org.eclipse.jgit.lib.RefUpdate
    public void unlock() {
        FileLock fileLock = this.lock;
        if (fileLock != null) {
            fileLock.unlock();
            this.lock = null;
        }
    }

    @Override // org.eclipse.jgit.lib.RefUpdate
    public RefDirectory getRefDatabase() {
        return this.refDb;
    }

    @Override // org.eclipse.jgit.lib.RefUpdate
    public Result doDelete(Result desiredResult) throws IOException {
        // A ref whose storage is NEW has nothing stored yet, so the method only returns the
        // requested result.
        if (getRef().getStorage() != Ref.Storage.NEW) {
            this.refDb.deleteRef(this);
        }
        return desiredResult;
    }

    @Override // org.eclipse.jgit.lib.RefUpdate
    public Result doLink(String target) throws IOException {
        String logName = getRefLogMessage();
        ConfigKey config = this.refDb.getRepository().getConfig().getValue(ConfigKey.SETTING);
        this.lock.setUseChannel(config.isUseChannel());
        this.lock.setTrackingEnabledAndOpen(true);
        // Writes a symbolic ref body. For example, the target refs/heads/main gives ref:
        // refs/heads/main followed by a newline.
        this.lock.writeBytes(TextBytes.fromString("ref: " + target + '\n'));
        if (logName != null) {
            this.refDb.log(isForceRefLog(), this, logName, false);
        }
        if (!this.lock.commit()) {
            return Result.LOCK_FAILURE;
        }
        this.refDb.linkRef(this, this.lock.getStamp(), target);
        // Returns NEW when the ref did not exist before and FORCED when the link replaced an
        // existing ref.
        return getRef().getStorage() == Ref.Storage.NEW ? Result.NEW : Result.FORCED;
    }
}
