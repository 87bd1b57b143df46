package org.eclipse.jgit.internal.storage.file;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ReflogEntry;

/** Opens package-private members of JGit's file storage to the JGit copies in package unnamed. */
public final class FileStorageAccess {
    private FileStorageAccess() {
    }

    public static ReflogEntry parseReflogEntry(byte[] raw, int pos) {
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
        return pack.findObjectForOffset(offset);
    }
}
