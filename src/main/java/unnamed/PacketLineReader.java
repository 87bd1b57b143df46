/*
 * Turns a side-band multiplexed packet stream into a plain InputStream of band 1 bytes. The read
 * methods call readPacket, which reads packet headers until a data packet with payload is found,
 * end is reached, or an error is raised. Band 2 payloads go through handleChunk, which splits them
 * into lines, and handleLine, which matches each line against two progress patterns. Matching
 * lines feed the ProgressMonitor as deltas, and other lines go to the error writer and the
 * optional copy stream. Band 3 stops the stream with a TransportException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.TransportAccess;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Unpacks side-band multiplexed data read from an {@link InputStream}.
 * <p>
 * Band 1 is passed through as stream data, band 2 is reported as progress or
 * written to the error writer, band 3 raises a {@link TransportException}.
 */
public class PacketLineReader extends InputStream {
    /**
     * Band 1 of the side-band-64k protocol; transferring data
     */
    public static final int BAND_DATA = 1;

    /**
     * Band 2 of the side-band-64k protocol; sending progress
     */
    public static final int BAND_PROGRESS = 2;

    /**
     * Band 3 of the side-band-64k protocol; errors
     */
    public static final int BAND_ERROR = 3;

    /**
     * Matches a count-only progress line such as "Counting objects: 15\r": group 1 is the task and
     * group 2 the cumulative count.
     */
    private static Pattern COUNT_PATTERN = Pattern
            .compile("^([\\w ]+): +(\\d+)(?:, done\\.)? *[\r\n]$"); //$NON-NLS-1$

    /**
     * Matches a percentage line such as "Receiving objects:  45% (9/20)\r": group 1 is the task,
     * group 2 is done (9) and group 3 is total (20).
     */
    private static Pattern PERCENT_PATTERN = Pattern
            .compile("^([\\w ]+): +\\d+% +\\( *(\\d+)/ *(\\d+)\\)(?:, done\\.)? *[\r\n]$"); //$NON-NLS-1$

    private final PacketLineIn packets;

    private final InputStream input;

    private final ProgressMonitor progress;

    private final Writer errors;

    /**
     * Starts empty, and both patterns need at least one task character, so the first progress line
     * always begins a new task.
     */
    private String currentTask;

    /**
     * Last cumulative count seen for currentTask, so that each update passes only the increase.
     */
    private int lastCount;

    /**
     * Tail of band 2 text with no line terminator yet, carried over to the next band 2 packet.
     */
    private String pending = "";

    /**
     * Set by a zero-length packet or by band 3; after that readPacket returns at once and reads
     * report end of stream.
     */
    private boolean eof;

    /**
     * Payload bytes of the current packet still unread, after the 4-byte header and band byte are
     * subtracted.
     */
    private int packetRemaining;

    private int band;

    /**
     * May be null; handleLine checks for that before writing.
     */
    private final OutputStream copy;

    /**
     * Create a new reader from an input stream.
     *
     * @param in input.
     * @param progress receives progress messages of band 2
     * @param errors receives the other messages of band 2
     * @param copy optional stream that also receives those other messages
     */
    public PacketLineReader(InputStream in, ProgressMonitor progress,
                            Writer errors, OutputStream copy) {
        this.input = in;
        // Length headers are read through packets and payload bytes directly from input, both over
        // the same stream in.
        this.packets = new PacketLineIn(in);
        this.progress = progress;
        this.errors = errors;
        this.currentTask = ""; //$NON-NLS-1$
        this.copy = copy;
    }

    private void startProgress(int total) {
        progress.beginTask(withPrefix(currentTask), total);
    }

    /**
     * Fills a buffer of exactly length bytes through StreamUtils.readFully and decodes it as
     * UTF-8.
     */
    private String readString(int length) throws IOException {
        byte[] bytes = new byte[length];
        StreamUtils.readFully(input, bytes, 0, length);
        return RawParseUtils.decode(StandardCharsets.UTF_8, bytes, 0, length);
    }

    /**
     * The line still ends in its terminator, which both patterns require. Percentage lines are
     * tried first, so they are never taken as count lines.
     */
    private void handleLine(String line) throws IOException {
        Matcher percentMatcher = PERCENT_PATTERN.matcher(line);
        if (percentMatcher.matches()) {
            String task = percentMatcher.group(1);
            if (!currentTask.equals(task)) {
                currentTask = task;
                lastCount = 0;
                startProgress(
                        Integer.parseInt(percentMatcher.group(3)));
            }
            int current = Integer.parseInt(percentMatcher.group(2));
            // For 9/20 and then 12/20 in the same task, the monitor receives 9 and then 3.
            progress.update(current - lastCount);
            lastCount = current;
            return;
        }

        Matcher countMatcher = COUNT_PATTERN.matcher(line);
        if (countMatcher.matches()) {
            String task = countMatcher.group(1);
            if (!currentTask.equals(task)) {
                currentTask = task;
                lastCount = 0;
                // Count-only lines carry no total, so the task starts with a total of 0.
                startProgress(0);
            }
            int completed = Integer
                    .parseInt(countMatcher.group(2));
            progress.update(completed - lastCount);
            lastCount = completed;
            return;
        }

        // Any band 2 text that is not progress, including error output, reaches the error writer.
        errors.write(line);
        if (copy != null) {
            copy.write(line.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Returns early while a data packet still has payload, so a read never moves past the current
     * packet until it is drained. Band 2 packets are consumed inside the loop, so the caller only
     * sees data or end of stream.
     */
    private void readPacket() throws IOException {
        if (eof || (band == BAND_DATA && packetRemaining > 0)) {
            return;
        }

        for (;;) {
            packetRemaining = TransportAccess.readLength(packets);
            if (packetRemaining == 0) {
                eof = true;
                return;
            }

            // If the stream ends here, read() gives -1, which the mask turns into 255, and the
            // default case rejects that band.
            band = input.read() & 0xff;
            // 4 bytes of length header plus 1 byte of band
            packetRemaining -= 5;
            // Packets holding only a band byte carry no payload and are skipped.
            if (packetRemaining == 0) {
                continue;
            }

            switch (band) {
                case BAND_DATA:
                    return;

                case BAND_PROGRESS:
                    handleChunk(readString(packetRemaining));
                    break;

                case BAND_ERROR:
                    // Marks end of stream before throwing, so later reads return -1 and do not try
                    // to parse the rest.
                    eof = true;
                    throw new TransportException(withPrefix(readString(packetRemaining)));

                default:
                    throw new PackProtocolException(MessageFormat.format(
                            StringStore.getInstance().packProtocolErrorFormat, band));
            }
        }
    }

    /**
     * Joins the leftover tail with the new chunk and passes each complete line, terminator
     * included, to handleLine. The text after the last terminator is kept in pending. For example,
     * with pending "" and chunk "a: 1\rb", the line "a: 1\r" is handled and "b" is kept.
     */
    private void handleChunk(String chunk) throws IOException {
        String chunkPending = pending + chunk;
        for (;;) {
            int eol = chunkPending.indexOf('\n');
            int cr = chunkPending.indexOf('\r');
            // When both terminators occur, the line ends at the earlier one. When only one occurs,
            // max picks it because the other is -1.
            if (eol >= 0 && cr >= 0) {
                eol = Math.min(eol, cr);
            } else if (eol >= 0 || cr >= 0) {
                eol = Math.max(eol, cr);
            } else {
                pending = chunkPending;
                return;
            }
            String line = chunkPending.substring(0, eol + 1);
            handleLine(line);
            chunkPending = chunkPending.substring(eol + 1);
        }
    }

    /**
     * Adds a space between a non-empty prefix and the message unless the prefix already ends in
     * one, so "abc:" and "x" become "abc: x". The extra one in the capacity leaves room for that
     * space.
     */
    private static String withPrefix(String msg) {
        String prefix = StringStore.getInstance().remotePrefix;
        StringBuilder b = new StringBuilder(
                prefix.length() + msg.length() + 1);
        b.append(prefix);
        if (prefix.length() > 0
                && prefix.charAt(prefix.length() - 1) != ' ') {
            b.append(' ');
        }
        b.append(msg);
        return b.toString();
    }

    @Override
    public int read() throws IOException {
        readPacket();
        if (eof) {
            return -1;
        }
        // readPacket has left a data packet with payload here, so the count is reduced before the
        // byte is read.
        packetRemaining--;
        return input.read();
    }

    @Override
    public int read(byte[] dst, int ptr, int len) throws IOException {
        int n = 0;
        while (len > 0) {
            readPacket();
            if (eof) {
                break;
            }

            // Reads no more than the current packet holds, so the next packet's header is never
            // taken as data.
            int cnt = input.read(dst, ptr, Math.min(len, packetRemaining));
            if (cnt < 0) {
                break;
            }
            n += cnt;
            ptr += cnt;
            len -= cnt;
            packetRemaining -= cnt;
        }
        // Bytes read before end of stream are returned first; -1 comes only when this call read
        // nothing.
        return eof && n == 0 ? -1 : n;
    }
}
