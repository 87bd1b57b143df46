package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Produces commits for a walk, one at a time; the base of the JGit copies' generators and queues. */
public abstract class RevGenerator {
    public final boolean firstParentOnly;

    protected RevGenerator(boolean firstParentOnly) {
        this.firstParentOnly = firstParentOnly;
    }

    /** The next commit, or null once the generator is drained. */
    public abstract RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException;

    /** The flag bits that every commit this generator hands out carries. */
    public abstract int getFlags();

    /** Lets {@code queue} share this generator's free blocks; a generator without blocks has none to share. */
    public void shareFreeList(CommitQueue queue) {
    }
}
