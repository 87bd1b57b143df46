package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Repository;

/** A named way of merging trees; each call makes a new merger for one merge. */
public abstract class TreeMergeStrategy {
    public abstract String getName();

    /** A merger that writes into the given inserter, with no repository behind it. */
    public abstract MergeBaseFinder apply(ObjectInserter inserter, Config config);

    public abstract MergeBaseFinder resolve(Repository repository);

    public abstract MergeBaseFinder merge(Repository repository, boolean inCore);
}
