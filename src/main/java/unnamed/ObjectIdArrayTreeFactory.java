/*
 * A TreeMergeStrategy whose factory methods all return an iterator fixed at the start index given
 * to the constructor, ignoring the config and cached flag they receive. The iterator reports the
 * tree at that index of the inherited trees array as its left id, and null as its right id.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Repository;

public class ObjectIdArrayTreeFactory extends TreeMergeStrategy {
    private final String name;
    private final int startIndex;

    public ObjectIdArrayTreeFactory(String name, int startIndex) {
        this.name = name;
        this.startIndex = startIndex;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public MergeBaseFinder apply(ObjectInserter inserter, Config walk) {
        return new ObjectIdArrayTreeIterator(inserter, startIndex);
    }

    @Override
    public MergeBaseFinder resolve(Repository repo) {
        return new ObjectIdArrayTreeIterator(repo, startIndex);
    }

    @Override
    public MergeBaseFinder merge(Repository repo, boolean isCached) {
        return new ObjectIdArrayTreeIterator(repo, startIndex);
    }

    public static class ObjectIdArrayTreeIterator extends MergeBaseFinder {
        private final int index;

        @Override
        public boolean runMerge() throws IOException {
            // The index never changes here, so every call gives the same answer for the same trees
            // array.
            return index < trees.length;
        }

        public ObjectIdArrayTreeIterator(Repository repo, int i) {
            super(repo);
            this.index = i;
        }

        public ObjectIdArrayTreeIterator(ObjectInserter inserter, int i) {
            super(inserter);
            this.index = i;
        }

        @Override
        public ObjectId getLeftId() {
            // Call runMerge first: when it returns false, this access throws
            // ArrayIndexOutOfBoundsException.
            return trees[index];
        }

        @Override
        public ObjectId getRightId() {
            return null;
        }
    }
}
