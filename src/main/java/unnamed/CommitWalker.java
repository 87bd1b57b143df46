package unnamed;

import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * The name the JGit copies give to JGit's RevWalk.
 */
public class CommitWalker extends RevWalk {
    public CommitWalker(Repository repo) {
        super(repo);
    }

    public CommitWalker(ObjectReader or) {
        super(or);
    }
}
