/*
 * Reads a ref's reflog file and returns its entries newest first, index 0 being the last line.
 * Each call loads the whole file and walks it backwards with RawParseUtils.prevLF, passing each
 * line's start offset to ReflogRecord; only the path persists between calls.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Reads reflog entries from the file logs/(ranme).
 */
public class FileReflogReader implements RecordReader {

    private File logFile;

    /**
     * Create reader for file reflog.
     *
     * @param db the repository
     * @param ranme the ref name
     */
    public FileReflogReader(Repository db, String ranme) {
        logFile = new File(db.getDirectory(), "logs/" + ranme);
    }

    @Override
    public RefUpdateInfo readRecord(int i) throws IOException {
        if (i < 0)
            throw new IllegalArgumentException();
        byte[] log;
        try {
            log = StreamUtils.readFile(logFile);
        } catch (FileNotFoundException e) {
            // FileNotFoundException also covers a file that exists but cannot be opened; only an
            // absent log means there are no entries.
            if (logFile.exists())
                throw e;
            return null;
        }

        // prevLF returns the index just before the newline it finds, or -1 when there is none, so
        // +2 reaches the next line's start. For "A\nB\n": eol is 2, then 0 gives record 0 at
        // offset 2 ("B"), then -1 gives record 1 at offset 0 ("A").
        int eol = RawParseUtils.prevLF(log, log.length);
        int rec = -1;
        while (eol >= 0) {
            eol = RawParseUtils.prevLF(log, eol);
            rec++;
            if (i == rec)
                return new ReflogRecord(log, eol >= 0 ? eol + 2 : 0);
        }
        return null;
    }

    @Override
    public List<RefUpdateInfo> readRecords(int max) throws IOException {
        byte[] log;
        try {
            log = StreamUtils.readFile(logFile);
        } catch (FileNotFoundException e) {
            if (logFile.exists())
                throw e;
            return Collections.emptyList();
        }

        int lastEol = RawParseUtils.prevLF(log, log.length);
        List<RefUpdateInfo> ret = new ArrayList<>();
        // A max of zero or less yields an empty list.
        while (lastEol >= 0 && max-- > 0) {
            lastEol = RawParseUtils.prevLF(log, lastEol);
            ret.add(new ReflogRecord(log, lastEol >= 0 ? lastEol + 2 : 0));
        }
        return ret;
    }

    /**
     * read entry (the end of log)
     */
    @Override
    public RefUpdateInfo readNextRecord() throws IOException {
        return readRecord(0);
    }

    /**
     * Reads all entries, starting at the end of the log.
     */
    @Override
    public List<RefUpdateInfo> readAllRecords() throws IOException {
        return readRecords(Integer.MAX_VALUE);
    }
}
