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

        this.anyChange = !(diff.Oo0bbzy().isEmpty()
                && diff.〇o〇0O〇0Obbzy().isEmpty()
                && diff.O〇o8ooOo〇bbzy().isEmpty()
                && diff.O〇80Oo0Obbzy().isEmpty()
                && diff.Oobbzy().isEmpty()
                && diff.〇〇bbzy().isEmpty());

        this.clean = !anyChange
                && diff.O〇〇〇obbzy().isEmpty();
    }

    public Set<String> getAdded() {
        return Collections.unmodifiableSet(diff.Oo0bbzy());
    }

    public Set<String> getChanged() {
        return Collections.unmodifiableSet(diff.〇8〇0bbzy());
    }

    public Set<String> getMissing() {
        return Collections.unmodifiableSet(diff.O〇80Oo0Obbzy());
    }

    public boolean isClean() {
        return clean;
    }

    public boolean hasChanges() {
        return anyChange;
    }

    public Set<String> getIgnored() {
        return Collections.unmodifiableSet(diff.O〇〇〇obbzy());
    }

    public Set<String> getUntracked() {
        return Collections.unmodifiableSet(diff.〇〇bbzy());
    }

    public Set<String> getRemoved() {
        return Collections.unmodifiableSet(diff.Oobbzy());
    }

    public Set<String> getModified() {
        return Collections.unmodifiableSet(diff.〇o〇0O〇0Obbzy());
    }

    public Map<String, IndexDiff.StageState> getConflictingStages() {
        return Collections.unmodifiableMap(diff.〇00oOOobbzy());
    }

    public Set<String> getUntrackedFolders() {
        return Collections.unmodifiableSet(diff.OO〇8bbzy());
    }

    public Set<String> getConflicting() {
        return Collections.unmodifiableSet(diff.O〇o8ooOo〇bbzy());
    }

    public Set<String> getAllChanges() {
        Set<String> all = new HashSet<>();
        all.addAll(diff.Oo0bbzy());
        all.addAll(diff.〇o〇0O〇0Obbzy());
        all.addAll(diff.O〇o8ooOo〇bbzy());
        all.addAll(diff.O〇80Oo0Obbzy());
        all.addAll(diff.Oobbzy());
        all.addAll(diff.〇〇bbzy());
        return all;
    }
}
