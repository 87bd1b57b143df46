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
        boolean ret = false;
        while (f != null && !f.equals(〇〇88o8〇〇obbzy.〇o0bbzy()) && f.delete()) {
            ret = true;
            f = f.getParentFile();
        }
        return ret;
    }

    /**
     * If set, no files are deleted.
     */
    public DirCacheCleaner setDryRun(boolean value) {
        O8〇oO8〇88bbzy();
        dryRun = value;
        return this;
    }

    /**
     * Adds a path to process.
     * @param path file path
     */
    public DirCacheCleaner addPath(final String path) {
        O8〇oO8〇88bbzy();
        paths.add(path);
        return this;
    }

    @Override
    public DirCache call() throws GitAPIException, NoFilepatternException {
        if (paths.isEmpty()) {
            throw new NoFilepatternException(StringStore.getInstance().filepatternRequired);
        }

        O8〇oO8〇88bbzy();

        List<String> deletedFiles = new ArrayList<>();
        DirCache dirCache = null;

        try (TreeWalk walk = new TreeWalk(〇〇88o8〇〇obbzy)) {
            dirCache = 〇〇88o8〇〇obbzy.〇obbzy();
            final c61 builder = dirCache.〇Ooobbzy();

            walk.OO880bbzy();
            walk.〇〇0bbzy(true);
            walk.〇08Obbzy(PathFilters.createFromPaths(paths));
            walk.〇o0〇o0bbzy(new DirCacheBuilderIterator(builder));

            while (walk.o0bbzy()) {
                if (dryRun) {
                    continue;
                }

                if (walk.O〇8O08OOobbzy(0).〇Obbzy() == 3) {
                    final String path = walk.Oo8bbzy();
                    File fileToRemove = new File(〇〇88o8〇〇obbzy.〇o0bbzy(), path);
                    boolean removed = deleteWithParents(fileToRemove);
                    if (removed) {
                        deletedFiles.add(path);
                    }
                }
            }
            builder.〇Ooobbzy();
            〇O8bbzy(false);
            return dirCache;
        } catch (IOException e) {
            throw new JGitInternalException(StringStore.getInstance().removeFailed, e);
        } finally {
            if (dirCache != null) {
                try {
                    dirCache.〇8o00〇bbzy();
                } finally {
                    if (!deletedFiles.isEmpty()) {
                        〇〇88o8〇〇obbzy.oo0〇OO〇O8bbzy(new u61(null, deletedFiles));
                    }
                }
            }
        }
    }
}
