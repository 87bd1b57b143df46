/*
 * Applies a single JGit ref change through a RefTreeUpdater. tryLock must run first: it opens a
 * RevWalk, loads the current state into a new updater, finds the existing ref and records its
 * object id as the old id. doUpdate, doDelete and doLink then build the new Ref, or null for a
 * delete, and hand it to executeUpdate. The ReceiveCommand result is translated to a
 * RefUpdate.Result through the cached table from getResultOrdinalMap. unlock drops the updater and
 * closes the walk.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

public class RefDatabaseUpdate extends RefUpdate {
    /**
     * Lazily built table from ReceiveCommand.Result ordinal to a small code read by
     * mapReceiveResult. It is volatile, and the array is filled before it is stored, so a thread
     * sees either null or a complete table.
     */
    private static volatile int[] ordinalMapCache;
    private final CommittedRefDatabase refDatabase;
    private RevWalk refLock;
    private RefTreeUpdater updater;
    private Ref currentRef;

    public RefDatabaseUpdate(CommittedRefDatabase refDatabase, Ref ref) {
        super(ref);
        this.refDatabase = refDatabase;
        // Turns off RefUpdate's check for name conflicts with other refs for this update.
        setCheckConflicting(false);
    }

    /**
     * tryLock must have run first, since refLock, updater and currentRef are set only there.
     * After unlock, updater is null again. The change is applied as one command from
     * currentRef to newRef, and newRef may be null.
     */
    private RefUpdate.Result executeUpdate(@Nullable Ref newRef, RefUpdate.Result fntype) throws IOException {
        RefCommand command = new RefCommand(currentRef, newRef);
        updater.setIdent(getRefLogIdent());
        updater.setMessage(getRefLogMessage(), isRefLogIncludingResult());
        updater.applyCommands(refLock, Collections.singletonList(command));
        return mapReceiveResult(command.getResult(), fntype);
    }

    /**
     * A code of 9 returns fntype, the success result the caller chose. For example, OK maps to 9,
     * so a successful delete returns whatever doDelete was given. REJECTED_MISSING_OBJECT maps to
     * 6 and comes back as IO_FAILURE, and any slot left at 0 falls to default and gives REJECTED.
     */
    public static RefUpdate.Result mapReceiveResult(ReceiveCommand.Result result, RefUpdate.Result fntype) {
        switch (getResultOrdinalMap()[result.ordinal()]) {
            case 1:
                return RefUpdate.Result.NOT_ATTEMPTED;
            case 5:
                return RefUpdate.Result.REJECTED_CURRENT_BRANCH;
            case 6:
                return RefUpdate.Result.IO_FAILURE;
            case 8:
                return RefUpdate.Result.LOCK_FAILURE;
            case 9:
                return fntype;
            case 2:
            case 3:
            case 4:
            case 7:
            default:
                return RefUpdate.Result.REJECTED;
        }
    }

    /**
     * Needs refLock from tryLock. An annotated tag is stored with a copy of its peeled result,
     * while any other object gets a PeeledRef with no peeled id; both use LOOSE storage.
     */
    private Ref createPeelableRef(String refName, ObjectId newId) throws MissingObjectException, IOException {
        RevObject obj = refLock.lookupObject(newId);
        if (obj instanceof RevTag) {
            PeeledObject peeled = refLock.peel(obj);
            return new AbstractRef.PeeledTagRef(Ref.Storage.LOOSE, refName, newId, peeled.copy());
        }
        return new AbstractRef.PeeledRef(Ref.Storage.LOOSE, refName, newId);
    }

    public static int[] getResultOrdinalMap() {
        int[] map = ordinalMapCache;
        if (map != null) {
            return map;
        }
        // Each entry sits in its own try. A constant absent from the ReceiveCommand.Result loaded
        // at run time then throws NoSuchFieldError for that entry alone and leaves its slot at 0,
        // which maps to REJECTED.
        map = new int[ReceiveCommand.Result.values().length];
        try {
            map[ReceiveCommand.Result.LOCK_FAILURE.ordinal()] = 8;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.NOT_ATTEMPTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.OK.ordinal()] = 9;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.REJECTED_CURRENT_BRANCH.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.REJECTED_MISSING_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.REJECTED_NOCREATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.REJECTED_NODELETE.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.REJECTED_NONFASTFORWARD.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            map[ReceiveCommand.Result.REJECTED_OTHER_REASON.ordinal()] = 7;
        } catch (NoSuchFieldError ignore) {
        }
        // Two threads may build the table at once; both produce equal arrays, and either one may
        // end up cached.
        ordinalMapCache = map;
        return map;
    }

    @Override
    public RefUpdate.Result doUpdate(RefUpdate.Result fntype) throws IOException {
        Ref newRef = createPeelableRef(getName(), getNewObjectId());
        return executeUpdate(newRef, fntype);
    }

    @Override
    public RefDatabase2 getRefDatabase() {
        return refDatabase;
    }

    @Override
    public Repository getRepository() {
        return refDatabase.getRepository();
    }

    @Override
    public boolean tryLock(boolean requireChange) throws IOException {
        refLock = new RevWalk(getRepository());
        updater = new RefTreeUpdater(refDatabase);
        updater.loadCurrentRef(refLock);
        currentRef = updater.findRef(refLock.getObjectReader(), getName());
        // An existing ref with an id supplies the old id. A missing ref with an expected old id
        // set records zeroId, meaning the ref should not exist. A ref present with a null id, or
        // missing with no expectation, leaves the old id unchanged.
        if (currentRef != null && currentRef.getObjectId() != null) {
            setOldObjectId(currentRef.getObjectId());
        } else if (currentRef == null && getExpectedOldObjectId() != null) {
            setOldObjectId(ObjectId.zeroId());
        }
        // Returns true whatever requireChange says; this method never reports a failed lock.
        return true;
    }

    @Override
    public void unlock() {
        // currentRef is not cleared. A second unlock skips close because refLock is already null.
        updater = null;
        if (refLock != null) {
            refLock.close();
            refLock = null;
        }
    }

    @Override
    public RefUpdate.Result doDelete(RefUpdate.Result fntype) throws IOException {
        return executeUpdate(null, fntype);
    }

    @Override
    public RefUpdate.Result doLink(String target) throws IOException {
        // The target is wrapped with NEW storage and no object id, and the symbolic ref points at
        // it by name.
        AbstractRef.UnpeeledRef dst = new AbstractRef.UnpeeledRef(Ref.Storage.NEW, target, null);
        Ref newRef = new SymbolicLinkRef(getName(), dst);
        // The success result is NEW only when the ref from getRef() has NEW storage;
        // otherwise it is FORCED.
        RefUpdate.Result fntype = getRef().getStorage() == Ref.Storage.NEW ?
                RefUpdate.Result.NEW : RefUpdate.Result.FORCED;
        return executeUpdate(newRef, fntype);
    }
}
