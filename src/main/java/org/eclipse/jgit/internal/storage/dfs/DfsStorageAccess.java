package org.eclipse.jgit.internal.storage.dfs;

/** Opens package-private members of JGit's DFS storage to the JGit copies in package unnamed. */
public final class DfsStorageAccess {
    private DfsStorageAccess() {
    }

    public static DfsReaderOptions options(DfsReader reader) {
        return reader.getOptions();
    }
}
