/*
 * Checks the objects and references of a DfsRepository and gathers the problems it meets into one
 * FsckResult rather than stopping at the first. check runs the pack pass unless skipPackChecks is
 * set, then always runs the reference pass. The pack pass parses every pack except unreachable
 * garbage with the shared object checker and then validates, as submodule configuration, each blob
 * the checker lists. Missing objects and corrupt pack indexes are recorded per pack so one bad
 * pack does not end the run; other IOExceptions propagate to the caller.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.errors.CorruptPackIndexException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.fsck.FsckPackParser;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.submodule.SubmoduleValidator;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.internal.storage.pack.PackExt;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.NullProgressMonitor;

/** Checks the consistency of objects stored in a repository. */
public class FsckRunner
{
    private final DfsRepository repository;

    /**
     * False by default; when set, the submodule check is skipped too, because only checkPacks
     * calls it.
     */
    private boolean skipPackChecks;

    /**
     * Taken from the repository once in the constructor and used for every pack listing, channel
     * and blob load.
     */
    private final DfsObjDatabase objDatabase;

    /**
     * Shared by check, each pack parser and checkSubmodules; check calls it before the pack pass
     * starts.
     */
    private ObjectChecker objectChecker;


    public FsckRunner(final DfsRepository repository) {
        objectChecker = new ObjectChecker();
        this.repository = repository;
        this.objDatabase = repository.getObjectDatabase();
    }

    /**
     * Checks the consistency of objects stored in a repository.
     *
     * @param monitor
     *            to observe the progress
     * @return the problems found.
     * @throws IOException
     *             if a critical issue found within the packs or references.
     */
    public FsckResult check(final ProgressMonitor monitor) throws IOException {
        // A null monitor is replaced by the no-op instance so both passes can report progress
        // without null checks.
        ProgressMonitor progressMonitor = monitor;
        if (progressMonitor == null)
            progressMonitor = NullProgressMonitor.INSTANCE;

        final FsckResult result = new FsckResult();

        if (!skipPackChecks) {
            objectChecker.Oo〇bbzy();
            checkPacks(progressMonitor, result);
        }

        // Runs whether or not the pack pass was skipped.
        checkRefs(progressMonitor, result);

        return result;
    }

    private void checkSubmodules(final ProgressMonitor progressMonitor,
                                 final FsckResult result) throws IOException {
        // The task total is the number of entries the checker lists, with one update per entry.
        progressMonitor.beginTask(
                StringStore.getInstance().checkingSubmodules,
                objectChecker.〇O8O00oo〇bbzy().size());
        for (final SnapshotPair e : objectChecker.〇O8O00oo〇bbzy()) {
            final String gitmodulesContent;

            // The second element of each pair is the id of the blob to load.
            final AnyObjectId blobId = e.getSecond();
            // 3 is the blob object type
            final ObjectLoader loader = objDatabase
                    .〇〇bbzy(blobId,
                            3);
            // The whole blob is read into memory and decoded as UTF-8 before validation.
            gitmodulesContent = new String(loader.getBytes(), StandardCharsets.UTF_8);

            try {
                SubmoduleValidator.O8〇oO8〇88bbzy(gitmodulesContent);
            }
            catch (SubmoduleValidator.SubmoduleValidationException ex) {
                // A failed validation becomes an object error for the blob, typed 3 and carrying
                // the exception's fsck message id; the loop then goes on to the next entry.
                result.getObjectErrors().add(new FsckResult.ObjectError(blobId.toObjectId(),
                        3,
                        ex.getFsckMessageId()));
            }
            progressMonitor.update(1);
        }
        progressMonitor.endTask();
    }

    /**
     * Checks a single pack
     * @throws CorruptPackIndexException - If repository has corrupted pack index
     */
    private void checkPack(final ProgressMonitor progressMonitor,
                           final FsckResult result, final StatsCollector stats, final AdConfig adConfig,
                           final SeekableReadableChannel channel)
            throws IOException, CorruptPackIndexException {
        // One parser per pack, reading from the channel opened by checkPacks, which also closes
        // it.
        final FsckPackParser packParser = new FsckPackParser(objDatabase,
                channel);
        packParser.O80bbzy(objectChecker);
        // The index size passed here comes from the pack's description.
        packParser.〇8o00bbzy(adConfig.getDescription().getIndexSize());
        packParser.〇o0bbzy(progressMonitor);
        // Errors the parser found are appended to the result; the last call gets statistics built
        // from the pack config and the shared collector.
        result.getObjectErrors().addAll(packParser.o800bbzy());
        packParser.o〇〇800bbzy(adConfig.toStats(stats));
    }

    private void checkRefs(final ProgressMonitor progressMonitor,
                           final FsckResult result) throws IOException {
        // A total of 0 since the number of refs is not counted up front.
        progressMonitor.beginTask(StringStore.getInstance().checkingRefs, 0);
        try (final ObjectWalker walker = new ObjectWalker(repository)) {
            for (Ref ref : repository.refStore().getRefs()) {
                final ObjectId refId = ref.getObjectId();
                // Refs with no object id are skipped and reported nowhere.
                if (refId == null)
                    continue;
                try {
                    // Example: refs/heads/main pointing at a tag (type 4) fails the type test, so
                    // its name goes into the messages, but it is still marked as a start below.
                    final RevObject refObject = walker.parseAny(refId);

                    // branches must point at commits (object type 1)
                    if (ref.getLeaf().getName().startsWith("refs/heads/")
                            && refObject.getType() != 1)
                        result.getMessages().add(ref.getLeaf().getName());

                    walker.markStart(refObject);
                }
                catch (MissingObjectException e) {
                    // A ref whose object cannot be parsed records the missing id and is not marked
                    // as a start.
                    result.getObjectIds().add(e.getObjectId());
                }
            }

            try {
                // Walks from every marked start; a missing object ends the walk through the
                // exception, so this records at most one id.
                walker.checkConnectivity();
            } catch (MissingObjectException e) {
                result.getObjectIds().add(e.getObjectId());
            }
        }
        progressMonitor.endTask();
    }

    private void checkPacks(final ProgressMonitor progressMonitor,
                            final FsckResult result) throws IOException, FileNotFoundException {
        // One stats collector serves all packs and is closed after the loop, before submodules are
        // checked.
        try (StatsCollector stats = objDatabase.〇Obbzy()) {
            for (AdConfig pack : objDatabase.〇O8O00oo〇bbzy()) {
                final PackDescription packDescription = pack.getDescription();
                // Unreachable garbage packs are not parsed at all.
                if (packDescription.getSource() == DfsObjDatabase.PackSource.UNREACHABLE_GARBAGE)
                    continue;
                try (SeekableReadableChannel channel = objDatabase.〇o8OOoO0bbzy(
                        packDescription, PackExt.PACK)) {
                    checkPack(progressMonitor, result, stats, pack,
                            channel);
                }
                catch (MissingObjectException e) {
                    // A missing object stops only this pack; its id is recorded and the loop
                    // continues.
                    result.getObjectIds().add(e.getObjectId());
                }
                catch (CorruptPackIndexException e) {
                    // The error is reported against the pack's index file name with the
                    // exception's error type.
                    result.getPackIndexErrors()
                            .add(new FsckResult.PackIndexError(pack.getDescription().fileNameFor(
                                    PackExt.INDEX), e.getErrorType()));
                }
            }
        }

        // Runs once, after the loop over all packs has finished.
        checkSubmodules(progressMonitor, result);
    }

    /** Set the ObjectChecker
     * @param set  - validates an object when read from a pack. */

    public void setObjectChecker(ObjectChecker set) {
        // Takes effect on the next check; a null checker makes check throw NullPointerException
        // when pack checks run.
        objectChecker = set;
    }

    /** Set if the pack checks should be skipped.
     * @param b boolean of whether to skip  */

    public void setSkipPackChecks(boolean b) {
        skipPackChecks = b;
    }
}
