package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.NoMergeBaseException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;
import org.eclipse.jgit.revwalk.filter.RevFilter;

/**
 * Base class for finding merge-bases and parsing the objects to merge.
 *
 * Subclasses supply the merge itself through {@link #runMerge()}.
 */
public abstract class MergeBaseFinder {
    /**
     * The repository this merge operates on, or {@code null} when this
     * finder was created from an inserter.
     */
    @Nullable
    public final Repository repository;

    /**
     * The inserter used to write objects; {@link #objectReader} is created
     * from it.
     */
    private ObjectInserter objectDatabase;

    /**
     * The {@code objectDatabase}'s reader
     */
    public ObjectReader objectReader;

    /**
     * The walk used to parse the inputs and find merge bases; it reads
     * through {@link #objectReader}.
     */
    public CommitWalker revWalk;

    /**
     * The {@link ProgressMonitor} used during the merge; never null.
     */
    public ProgressMonitor progressMonitor = Progress.NULL;
    /**
     * The parsed inputs.
     *
     * This array parallels the inputs array, meaning the values at positions
     * 0..n of the input array correspond to those at 0..n of this array.
     */
    public RevObject[] objects;
    /**
     * A {@link RevCommit} for each of the inputs, if that input was a commit.
     *
     * This array parallels the inputs array, meaning the values at positions
     * 0..n of the input list correspond to those at 0..n of this array.
     *
     * This array will have null values in positions corresponding to any of the
     * inputs that were not a commit.
     */
    public RevCommit[] commits;
    /**
     * The {@link RevTree} of each of the inputs.
     *
     * This array parallels the inputs array, meaning the values at positions
     * 0..n of the input list correspond to those at 0..n of this array.
     */
    public RevTree[] trees;

    /**
     * Creates a finder without a repository; objects are read and written
     * through the given inserter.
     *
     * @param inCoreObjectDatabase the inserter
     */
    public MergeBaseFinder(ObjectInserter inCoreObjectDatabase) {
        // revWalk must read through the same objectReader, so the reader is made from the inserter
        // before the walk is built.
        repository = null;
        objectDatabase = inCoreObjectDatabase;
        objectReader = inCoreObjectDatabase.newReader();
        revWalk = new CommitWalker(objectReader);
    }

    /**
     * Constructor for MergeBaseFinder.
     *
     * @param local
     *            The {@link Repository} the merge operations should affect;
     *            must not be null.
     */
    public MergeBaseFinder(Repository local) {
        // Fails here with a readable message rather than later, at getObjectDatabase() on a null
        // repository.
        if (local == null)
            throw new NullPointerException(StringStore.getInstance().noRepository);
        repository = local;
        objectDatabase = repository.newObjectInserter();
        objectReader = objectDatabase.newReader();
        revWalk = new CommitWalker(objectReader);
    }


    /**
     * Parses the inputs into {@link #objects}, {@link #commits} and
     * {@link #trees}, then calls {@link #runMerge()}.
     *
     * @param flush
     *            whether the object inserter should be flushed after a
     *            successful merge and closed afterwards
     * @param inputs
     *            Zero or more objects to pass to the
     *            {@link #runMerge()} method.
     * @return Whether the merge was successful or not
     * @throws java.io.IOException
     */
    public boolean parseObjects(boolean flush, AnyObjectId... inputs) throws IOException {
        // Each call replaces the three arrays. If parseAny throws partway, objects is already
        // partly filled while commits and trees still hold the values from the previous call.
        this.objects = new RevObject[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            objects[i] = revWalk.parseAny(inputs[i]);
        }
        commits = new RevCommit[objects.length];
        for (int i = 0; i < objects.length; i++) {
            // An input that is not a commit, such as a tree, leaves null at its index instead of
            // failing the whole parse.
            try {
                commits[i] = revWalk.parseCommit(objects[i]);
            } catch (IncorrectObjectTypeException e) {
                commits[i] = null;
            }
        }
        trees = new RevTree[objects.length];
        for (int i = 0; i < objects.length; i++) {
            // Every input, commit or not, must yield a tree here, or parseTree throws before
            // runMerge is reached.
            trees[i] = revWalk.parseTree(objects[i]);
        }
        boolean result;
        // The inserter is flushed only when the merge succeeded and flush was requested. It is
        // closed whenever flush is true, even on failure or exception. With flush false, the
        // caller still owns it. The reader is closed on every path.
        try {
            result = runMerge();
            if (result && flush)
                objectDatabase.flush();
        } finally {
            if (flush)
                objectDatabase.close();
            objectReader.close();
        }
        return result;
    }

    /**
     * Returns the {@link ObjectId} of the left side of the merge.
     *
     * @return the {@link ObjectId} of "our" side
     */
    public abstract ObjectId getLeftId();

    /**
     * Returns the {@link ObjectId} of the right side of the merge.
     *
     * @return the {@link ObjectId} of "their" side
     */
    public abstract ObjectId getRightId();

    /**
     * Runs the body of the specific merge.
     *
     * @return {@code true} if the merge succeeded, {@code false} otherwise.
     * @throws java.io.IOException
     */
    public abstract boolean runMerge() throws IOException;

    /**
     * Sets a new {@link ObjectInserter} to be used for writing objects.
     *
     * The previous walk, reader and inserter are closed, and a new reader and
     * walk are created from the given inserter.
     */
    public void setObjectDatabase(ObjectInserter objectDatabase) {
        // Close in dependency order: the walk before the reader it reads through, and the reader
        // before the inserter it came from. The old inserter is closed even if a caller still
        // holds it.
        revWalk.close(); // Revwalk must use same ObjectReader
        objectReader.close();
        this.objectDatabase.close();
        this.objectDatabase = objectDatabase;
        objectReader = objectDatabase.newReader();
        revWalk = new CommitWalker(objectReader);
    }

    /**
     * Set the progress monitor to use during the merge
     *
     * @param pm
     *            the progressmonitor; {@code null} restores the default
     */
    public void setProgressMonitor(ProgressMonitor pm) {
        // Mapping null to Progress.NULL keeps progressMonitor non-null, so merge code can report
        // progress without null checks.
        if (pm == null)
            progressMonitor = Progress.NULL;
        else
            progressMonitor = pm;
    }

    /**
     * Returns a new tree parser for walking the given tree, reading through
     * {@link #objectReader}.
     *
     * @param treeId
     *            The {@link ObjectId} of the tree to iterate over
     * @return an {@link AbstractTreeIterator} for walking the given tree
     * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException
     * @throws java.io.IOException
     */
    public AbstractTreeIterator newTreeWalk(AnyObjectId treeId)
            throws IncorrectObjectTypeException, IOException {
        // Reads through objectReader, so it sees the same objects as revWalk.
        return new CanonicalTreeParser(null, objectReader, treeId);
    }

    /**
     * Returns the ObjectInserter which this finder uses to write objects.
     *
     * @return the {@link ObjectInserter} to do modifications on
     */
    public ObjectInserter getObjectDatabase() {
        return objectDatabase;
    }

    /**
     * Parses the inputs and runs the merge, flushing the inserter on success
     * and closing it afterwards.
     *
     * @param inputs
     *            The {@link ObjectId}s of the objects to merge.
     * @return the result of {@link #runMerge()}
     * @throws java.io.IOException
     *             if any of the input objects cannot be read
     */
    public boolean parseAll(AnyObjectId... inputs) throws IOException {
        // Always passes flush true. A successful merge is flushed, and the inserter is closed on
        // every outcome.
        return parseObjects(true, inputs);
    }

    /**
     * Gets the repository
     *
     * @return repository, or {@code null} if there is none
     */
    @Nullable
    public Repository getRepository() {
        return repository;
    }

    /**
     * Gets the repository, throwing {@link NullPointerException} if there is
     * none.
     *
     * @return repository
     */
    public Repository requireRepository() {
        if (repository == null) {
            // Same message as the Repository constructor uses for a null repository.
            throw new NullPointerException(StringStore.getInstance().noRepository);
        }
        return repository;
    }

    /**
     * Finds the base (or merge base) between two commits, as needed for merging the commits.
     *
     * @param a a commit
     * @param b another commit
     * @return the best common ancestor between two commits. Null is returned if none found.
     * @throws NoMergeBaseException if more than one merge base was found
     * @throws IncorrectObjectTypeException
     */
    public RevCommit findMergeBase(RevCommit a, RevCommit b) throws IncorrectObjectTypeException, IOException {
        // reset drops starts and marks left by earlier walks, so the result depends only on a and
        // b.
        revWalk.reset();
        revWalk.setRevFilter(RevFilter.MERGE_BASE);
        revWalk.markStart(a);
        revWalk.markStart(b);
        // No commit at all means a and b share no base, reported as null.
        final RevCommit mb = revWalk.next();
        if (mb == null) {
            return null;
        }
        final AnyObjectId other = revWalk.next();
        // A second result means more than one merge base. That case is rejected, and the message
        // names both inputs and the first two bases.
        if (other != null) {
            throw new NoMergeBaseException(
                    NoMergeBaseException.MergeBaseFailureReason.MULTIPLE_MERGE_BASES_NOT_SUPPORTED,
                    MessageFormat.format(StringStore.getInstance().multipleMergeBases,
                            a.name(), b.name(), mb.name(), other.name()));
        }
        return mb;
    }
}
