/*
 * Exports references and their update logs from queued sources through one ReftableWriter bound to
 * the given stream. Callers queue sources with addRefs and tune the fluent setters, then call
 * write, which merges the queued sources into a CompositeRefDatabase, passes the writer the
 * database's max and min update indexes plus one further call, writes each ref the database
 * yields, then the log records that pass the index and time filters, and keeps the writer's result
 * for getStats.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.internal.storage.reftable.ReftableConfig;

public class ReftableExporter {
    private final ArrayDeque<PackInputStream2> refs = new ArrayDeque<>();
    private final ReftableWriter writer;
    private long minIndex = 0;
    /**
     * With minIndex 0 and this default, the log filter admits any non-negative update index until
     * the setters narrow it.
     */
    private long maxIndex = Long.MAX_VALUE;
    private long minTime;
    private ReftableWriter.u3007O8bbzy stats;
    private boolean writeDeletes;

    public ReftableExporter(final OutputStream out) {
        writer = new ReftableWriter(out);
    }

    private void writeLogs(CompositeRefDatabase refDb) throws IOException {
        // Setting minTime to Long.MAX_VALUE turns log output off; with its default of 0, any entry
        // whose time is not negative is kept.
        if (minTime == Long.MAX_VALUE) {
            return;
        }

        try (ResourceHandle i = refDb.getAllRefs()) {
            while (i.hasMore()) {
                long updateIndex = i.getUpdateIndex();
                // Both bounds are inclusive: with minIndex 5 and maxIndex 9, indexes 5 through 9
                // pass while 4 and 10 are skipped.
                if (updateIndex > maxIndex || updateIndex < minIndex) {
                    continue;
                }

                String refName = i.getRefName();
                RefUpdateInfo log = i.getRecord();
                // A missing record is written as a log deletion only when writeDeletes is set;
                // otherwise the entry is skipped.
                if (log == null) {
                    if (writeDeletes) {
                        writer.deleteLog(refName, updateIndex);
                    }
                    continue;
                }

                PersonIdent who = log.getWho();
                if (who.getWhen().getTime() >= minTime) {
                    writer.writeLog(refName, updateIndex, who, log.getOldId(), log.getNewId(), log.getComment());
                }
            }
        }
    }

    private void writeRefs(CompositeRefDatabase refDb) throws IOException {
        try (RefChecker i = refDb.openAll()) {
            while (i.checkExists()) {
                writer.o〇〇〇8O0〇8bbzy(i.getHead(), i.getHead().getUpdateIndex());
            }
        }
    }

    /**
     * Appends to the queue without clearing it, so repeated calls add up and a later write
     * includes every source added so far.
     */
    public void addRefs(List<PackInputStream2> refsRaw) throws IOException {
        for (PackInputStream2 ref : refsRaw) {
            refs.add(ref);
        }
    }

    /**
     * @param cfg configuration handed to the writer.
     */
    public ReftableExporter withConfig(ReftableConfig cfg) {
        writer.O〇bbzy(cfg);
        return this;
    }

    public ReftableExporter setMinTime(long minTime) {
        this.minTime = minTime;
        return this;
    }

    /**
     * @return the writer's result from the last {@link #write()}, or null before it.
     */
    public ReftableWriter.u3007O8bbzy getStats() {
        return stats;
    }

    public ReftableExporter setWriteDeletes(boolean toInclude) {
        this.writeDeletes = toInclude;
        return this;
    }

    public void write() throws IOException {
        CompositeRefDatabase refDb = new CompositeRefDatabase(new ArrayList<>(refs));
        refDb.setLenient(writeDeletes);

        writer.O8bbzy(refDb.getMaxUpdateIndex());
        writer.〇8〇〇00bbzy(refDb.getMinUpdateIndex());
        writer.o0o8〇bbzy();

        // The writer receives all refs before any log entry.
        writeRefs(refDb);
        writeLogs(refDb);
        writer.〇oO00Obbzy();
        stats = writer.O〇0O8Oobbzy();
    }

    public ReftableExporter setMaxIndex(long maxIndex) {
        this.maxIndex = maxIndex;
        return this;
    }

    public ReftableExporter setMinIndex(long minIndex) {
        this.minIndex = minIndex;
        return this;
    }
}
