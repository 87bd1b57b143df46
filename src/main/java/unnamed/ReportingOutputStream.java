/*
 * Wraps an output stream so every write, flush and close runs between the JGit InterruptTimer's
 * begin and end calls, with byteCount passed to begin. The timer is ended in a finally block, so
 * it is released whether the delegate call returns or throws. An InterruptedIOException from the
 * delegate is rethrown as a new one whose message includes byteCount and whose cause is the
 * original.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.util.io.InterruptTimer;

/**
 * Wraps an output stream and notifies a listener before and after each operation.
 *
 */
public class ReportingOutputStream
        extends OutputStream {

    private final OutputStream delegate;
    private final InterruptTimer listener;

    /**
     * Starts at 0 and changes only through setByteCount, which rejects negative values.
     */
    private int byteCount;

    public ReportingOutputStream(final OutputStream delegate, final InterruptTimer listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private void reportProgress() {
        listener.begin(this.byteCount);
    }

    private InterruptedIOException wrapInterrupted(final InterruptedIOException original) {
        final String msg = MessageFormat.format(StringStore.getInstance().interruptedMessage, byteCount);
        final InterruptedIOException iioe = new InterruptedIOException(msg);
        // Keeping the original as the cause preserves its stack trace under the new message.
        iioe.initCause(original);
        return iioe;
    }

    private void notifyFinished() {
        listener.end();
    }

    @Override
    public void close()
            throws IOException {
        try {
            reportProgress();
            delegate.close();
        } catch (InterruptedIOException iioe) {
            throw wrapInterrupted(iioe);
        } finally {
            // Runs even when close throws, so a failed operation does not leave the timer armed.
            notifyFinished();
        }
    }

    @Override
    public void flush()
            throws IOException {
        try {
            reportProgress();
            delegate.flush();
        } catch (InterruptedIOException iioe) {
            throw wrapInterrupted(iioe);
        } finally {
            notifyFinished();
        }
    }

    @Override
    public void write(final int b)
            throws IOException {
        try {
            reportProgress();
            delegate.write(b);
        } catch (InterruptedIOException iioe) {
            throw wrapInterrupted(iioe);
        } finally {
            notifyFinished();
        }
    }

    /**
     * Retrieves the count passed to the listener before each operation.
     *
     * @return The count passed to the listener before each operation.
     */
    public int getByteCount() {
        return byteCount;
    }

    /**
     * Sets the count passed to the listener before each operation.
     *
     * @param count The new count; must not be negative.
     */
    public void setByteCount(final int count) {
        // Zero is accepted; for example, -1 throws IllegalArgumentException with -1 formatted into
        // the message.
        if (count < 0) {
            throw new IllegalArgumentException(
                    MessageFormat.format(StringStore.getInstance().negativeCountMessage, count));
        }
        byteCount = count;
    }

    @Override
    public void write(final byte[] b)
            throws IOException {
        // Goes through the three-argument write, so the timer is armed once per array rather than
        // once per byte; a null array throws NullPointerException at b.length.
        write(b, 0, b.length);
    }

    @Override
    public void write(final byte[] b, final int off, final int len)
            throws IOException {
        try {
            reportProgress();
            delegate.write(b, off, len);
        } catch (InterruptedIOException iioe) {
            throw wrapInterrupted(iioe);
        } finally {
            notifyFinished();
        }
    }
}
