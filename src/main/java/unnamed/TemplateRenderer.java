/*
 * Renders a JGit merge result as conflict-marked text. render walks the chunks in order. It opens
 * a conflict block on a first conflicting range and writes a separator before each next range. The
 * block closes when a non-conflicting chunk or the end arrives, and conflictName carries the open
 * block's source name between chunks. All output passes through LineStartStream, which tracks
 * whether the last byte was a newline so that markers start on a fresh line.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.eclipse.jgit.merge.MergeChunk;
import org.eclipse.jgit.merge.MergeChunk.ConflictState;

/**
 * Writes a merge result as text: the chunks' lines in order, conflicting ranges between
 * "<<<<<<< name", "=======" and ">>>>>>> name" lines.
 */
public class TemplateRenderer {
    private final LineStartStream out;
    private final MergeChunkList<TextContent> result;
    private final List<String> names;
    private final Charset charset;
    /**
     * With exactly three sources the separator line is a bare "======="; otherwise it carries the
     * next source's name.
     */
    private final boolean threeWay;
    /**
     * Non-null exactly while a conflict block is open; it names the source whose range was written
     * last.
     */
    private String conflictName;

    public TemplateRenderer(OutputStream out, MergeChunkList<TextContent> result, List<String> names, Charset charset) {
        this.out = new LineStartStream(out);
        this.result = result;
        this.names = names;
        this.charset = charset;
        this.threeWay = result.getSources().size() == 3;
    }

    public void render() throws IOException {
        boolean incompleteEnd = false;
        for (MergeChunk chunk : result) {
            TextContent seq = result.getSources().get(chunk.getSequenceIndex());
            ConflictState state = chunk.getConflictState();
            // A following range of the same conflict keeps the block open; any other state closes
            // it before this chunk's lines.
            if (conflictName != null && state != ConflictState.NEXT_CONFLICTING_RANGE) {
                endConflict();
            }
            if (state == ConflictState.FIRST_CONFLICTING_RANGE) {
                conflictName = names.get(chunk.getSequenceIndex());
                writeln("<<<<<<< " + conflictName);
            } else if (state == ConflictState.NEXT_CONFLICTING_RANGE) {
                conflictName = names.get(chunk.getSequenceIndex());
                writeln(threeWay ? "=======" : "======= " + conflictName);
            }
            for (int i = chunk.getBegin(); i < chunk.getEnd(); i++) {
                out.beginLine();
                seq.writeLine(out, i);
                // When writeLine leaves the stream at a line start, for instance by writing no
                // bytes, a newline is written so that index still yields a line.
                if (out.atLineStart) {
                    out.write('\n');
                }
            }
            // After the loop this holds the value from the last chunk's source.
            incompleteEnd = seq.isLastLineIncomplete();
        }
        if (conflictName != null) {
            endConflict();
        }
        // The trailing newline is left off only when the last chunk's source has an incomplete
        // last line.
        if (!incompleteEnd) {
            out.beginLine();
        }
    }

    private void endConflict() throws IOException {
        writeln(">>>>>>> " + conflictName);
        conflictName = null;
    }

    private void writeln(String s) throws IOException {
        // beginLine first ends any unfinished content line, so the marker starts at column zero.
        out.beginLine();
        out.write((s + "\n").getBytes(charset));
    }

    /** Knows whether the last byte written ended a line. */
    private static final class LineStartStream extends FilterOutputStream {
        /**
         * Starts true so the first marker or line gets no leading newline.
         */
        boolean atLineStart = true;

        LineStartStream(OutputStream out) {
            super(out);
        }

        void beginLine() throws IOException {
            if (!atLineStart) {
                write('\n');
            }
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            atLineStart = b == '\n';
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // A zero-length write leaves atLineStart unchanged, since there is no last byte to
            // check.
            if (len > 0) {
                out.write(b, off, len);
                atLineStart = b[off + len - 1] == '\n';
            }
        }
    }
}
