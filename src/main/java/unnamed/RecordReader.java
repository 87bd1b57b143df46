package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Reads the records of a ref's log, newest first.
 */
public interface RecordReader {
    /** @return the record at the index counted from the newest, or null past the end */
    RefUpdateInfo readRecord(int index) throws IOException;

    /** @return at most max records, newest first */
    List<RefUpdateInfo> readRecords(int max) throws IOException;

    /** @return the newest record, or null when the log is empty */
    RefUpdateInfo readNextRecord() throws IOException;

    /** @return all records, newest first */
    List<RefUpdateInfo> readAllRecords() throws IOException;
}
