/*
 * Static pass-throughs into file storage: parsing one reflog entry from raw bytes, asking a
 * FileSnapshot which check found a change, mapping a pack offset to its object id, and reaching a
 * RefDirectory's repository, refs folder and per-ref file.
 */
package org.eclipse.jgit.internal.storage.file;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ReflogEntry;
import org.eclipse.jgit.lib.Repository;

/** Opens package-private members of JGit's file storage to the JGit copies in package unnamed. */
public final class FileStorageAccess {
    private FileStorageAccess() {
    }

    public static ReflogEntry parseReflogEntry(byte[] raw, int pos) {
        // pos is the index in raw where the entry's bytes begin.
        return new ReflogEntryImpl(raw, pos);
    }

    public static boolean wasSizeChanged(FileSnapshot s) {
        return s.wasSizeChanged();
    }

    public static boolean wasFileKeyChanged(FileSnapshot s) {
        return s.wasFileKeyChanged();
    }

    public static boolean wasLastModifiedRacilyClean(FileSnapshot s) {
        return s.wasLastModifiedRacilyClean();
    }

    public static ObjectId findObjectForOffset(Pack pack, long offset) throws IOException {
        // The offset is a byte position within the pack file.
        return pack.findObjectForOffset(offset);
    }

    public static Repository repositoryOf(RefDirectory refs) {
        return refs.getRepository();
    }

    public static File refsDir(RefDirectory refs) {
        return refs.refsDir;
    }

    public static File fileFor(RefDirectory refs, String name) {
        return refs.fileFor(name);
    }
}
