/*
 * A merge strategy named resolve. Each of its three factory methods returns an anonymous
 * ResolveMerger subclass. The one-argument repository variant passes false for inCore, and the
 * inserter variant forwards the inserter and config unchanged.
 */
package unnamed;

import org.eclipse.jgit.merge.ResolveMerger;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.merge.ThreeWayMergeStrategy;
import org.eclipse.jgit.merge.ThreeWayMerger;
import org.eclipse.jgit.lib.Config;

public class ResolveMergeStrategy extends ThreeWayMergeStrategy {
    @Override
    public ThreeWayMerger newMerger(ObjectInserter inserter, Config
      config) {
        return new ResolveMerger(inserter, config) { };
    }

    @Override
    public ThreeWayMerger newMerger(Repository db, boolean inCore) {
        return new ResolveMerger(db, inCore) { };
    }

    @Override
    public ThreeWayMerger newMerger(Repository db) {
        return new ResolveMerger(db, false) { };
    }

    @Override
    public String getName() {
        return "resolve";
    }
}
