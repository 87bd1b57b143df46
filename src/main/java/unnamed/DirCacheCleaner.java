/*
 * Deletes the working-tree files behind index entries under the added paths and rewrites the index
 * without those entries. Callers add paths and optionally set dry run, then call once: call locks
 * the index, walks it recursively through a builder-backed iterator, deletes each matched file and
 * any parents it leaves empty, commits the builder, unlocks, and reports the deleted paths in a
 * WorkingTreeModifiedEvent.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoFilepatternException;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheBuildIterator;
import org.eclipse.jgit.dircache.DirCacheBuilder;
import org.eclipse.jgit.events.WorkingTreeModifiedEvent;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.treewalk.filter.PathFilterGroup;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.GitCommand;

/**
 * Walks the index entries matching the added paths, deletes the matching files
 * unless {@link #setDryRun(boolean)} is set, and commits the index builder.
 */
public class DirCacheCleaner extends GitCommand<DirCache> {
    private boolean dryRun = false;
    private Collection<String> paths = new LinkedList<>();

    public DirCacheCleaner(Repository repo) {
        super(repo);
    }

    /**
     * Deletes the file, then each parent directory that can be deleted,
     * stopping at the repository's root directory.
     */
    private boolean deleteWithParents(File f) {
        // Returns true if the file itself was deleted; the climb stops at the first failed delete,
        // such as a non-empty directory, or at the work tree root, so for a/b/c.txt with a sibling
        // in a/b only c.txt goes.
        boolean ret = false;
        while (f != null && !f.equals(repo.getWorkTree()) && f.delete()) {
            ret = true;
            f = f.getParentFile();
        }
        return ret;
    }

    /**
     * If set, no files are deleted.
     */
    public DirCacheCleaner setDryRun(boolean value) {
        checkCallable();
        dryRun = value;
        return this;
    }

    /**
     * Adds a path to process.
     * @param path file path
     */
    public DirCacheCleaner addPath(final String path) {
        checkCallable();
        paths.add(path);
        return this;
    }

    @Override
    public DirCache call() throws GitAPIException, NoFilepatternException {
        if (paths.isEmpty()) {
            throw new NoFilepatternException(StringStore.getInstance().filepatternRequired);
        }

        checkCallable();

        List<String> deletedFiles = new ArrayList<>();
        DirCache dirCache = null;

        try (TreeWalk walk = new TreeWalk(repo)) {
            dirCache = repo.lockDirCache();
            final DirCacheBuilder builder = dirCache.builder();

            walk.reset();
            walk.setRecursive(true);
            walk.setFilter(PathFilterGroup.createFromStrings(paths));
            walk.addTree(new DirCacheBuildIterator(builder));

            while (walk.next()) {
                // Entries the walk visits are not passed back to the builder, so in dry run the
                // files stay on disk but the matched entries still leave the committed index.
                if (dryRun) {
                    continue;
                }

                // Only blob entries, regular files and symlinks, are deleted from disk; gitlink
                // entries are skipped.
                if (walk.getFileMode(0).getObjectType() == Constants.OBJ_BLOB) {
                    final String path = walk.getPathString();
                    File fileToRemove = new File(repo.getWorkTree(), path);
                    boolean removed = deleteWithParents(fileToRemove);
                    if (removed) {
                        deletedFiles.add(path);
                    }
                }
            }
            builder.commit();
            setCallable(false);
            return dirCache;
        } catch (IOException e) {
            throw new JGitInternalException(StringStore.getInstance().removeFailed, e);
        } finally {
            if (dirCache != null) {
                try {
                    // The nested finally fires the event even if unlocking throws, and only when
                    // at least one file was deleted.
                    dirCache.unlock();
                } finally {
                    if (!deletedFiles.isEmpty()) {
                        repo.fireEvent(new WorkingTreeModifiedEvent(null, deletedFiles));
                    }
                }
            }
        }
    }
}
