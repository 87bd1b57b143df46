/*
 * Wraps a JGit IndexDiff, exposes its path sets in unmodifiable wrappers, and computes two flags
 * once in the constructor. hasChanges is true when any of added, modified, conflicting, missing,
 * removed or untracked is non-empty. isClean also requires that no ignored paths lie outside the
 * index.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.IndexDiff;

public class GitStatusSummary {
    private final IndexDiff diff;
    private final boolean anyChange;
    private final boolean clean;

    public GitStatusSummary(IndexDiff diff) {
        this.diff = diff;

        // The changed set is not consulted here, so paths that appear only in getChanged do not
        // count.
        this.anyChange = !(diff.getAdded().isEmpty()
                && diff.getModified().isEmpty()
                && diff.getConflicting().isEmpty()
                && diff.getMissing().isEmpty()
                && diff.getRemoved().isEmpty()
                && diff.getUntracked().isEmpty());

        // Example: one untracked file gives anyChange true and clean false, and a single ignored
        // file alone gives anyChange false and clean false.
        this.clean = !anyChange
                && diff.getIgnoredNotInIndex().isEmpty();
    }

    public Set<String> getAdded() {
        return Collections.unmodifiableSet(diff.getAdded());
    }

    public Set<String> getChanged() {
        return Collections.unmodifiableSet(diff.getChanged());
    }

    public Set<String> getMissing() {
        return Collections.unmodifiableSet(diff.getMissing());
    }

    public boolean isClean() {
        return clean;
    }

    public boolean hasChanges() {
        return anyChange;
    }

    public Set<String> getIgnored() {
        return Collections.unmodifiableSet(diff.getIgnoredNotInIndex());
    }

    public Set<String> getUntracked() {
        return Collections.unmodifiableSet(diff.getUntracked());
    }

    public Set<String> getRemoved() {
        return Collections.unmodifiableSet(diff.getRemoved());
    }

    public Set<String> getModified() {
        return Collections.unmodifiableSet(diff.getModified());
    }

    public Map<String, IndexDiff.StageState> getConflictingStages() {
        return Collections.unmodifiableMap(diff.getConflictingStageStates());
    }

    public Set<String> getUntrackedFolders() {
        return Collections.unmodifiableSet(diff.getUntrackedFolders());
    }

    public Set<String> getConflicting() {
        return Collections.unmodifiableSet(diff.getConflicting());
    }

    /**
     * Builds a new mutable HashSet on each call, so a path found in several categories appears
     * once. Changed and ignored paths are left out.
     */
    public Set<String> getAllChanges() {
        Set<String> all = new HashSet<>();
        all.addAll(diff.getAdded());
        all.addAll(diff.getModified());
        all.addAll(diff.getConflicting());
        all.addAll(diff.getMissing());
        all.addAll(diff.getRemoved());
        all.addAll(diff.getUntracked());
        return all;
    }
}
