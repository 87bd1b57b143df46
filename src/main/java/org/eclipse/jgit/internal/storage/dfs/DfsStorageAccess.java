/*
 * Static pass-throughs into a DFS reader and pack file: the reader's options and inflater, a
 * stream over pack bytes, and the pack's reverse index.
 */
package org.eclipse.jgit.internal.storage.dfs;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;

import org.eclipse.jgit.internal.storage.file.PackReverseIndex;

/** Opens package-private members of JGit's DFS storage to the JGit copies in package unnamed. */
public final class DfsStorageAccess {
    private DfsStorageAccess() {
    }

    public static DfsReaderOptions options(DfsReader reader) {
        return reader.getOptions();
    }

    public static InputStream openPackStream(DfsPackFile pack, long pos, DfsReader reader) throws IOException {
        // Each call builds a new stream that starts at byte offset pos in the pack and reads
        // through the given reader.
        return new PackInputStream(pack, pos, reader);
    }

    public static Inflater inflater(DfsReader reader) {
        return reader.inflater();
    }

    public static PackReverseIndex reverseIndex(DfsPackFile pack, DfsReader reader) throws IOException {
        return pack.getReverseIdx(reader);
    }
}
