/*
 * Draws a one-line text spinner on an output stream. start sets the title and either draws at once
 * or schedules the first frame, tick redraws once the scheduled time has passed and cycles through
 * four frames, and complete replaces the line with a final message. Each frame begins with a
 * carriage return so it overwrites the previous one. start must come first, because drawing reads
 * the title.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class ProgressSpinner {
    private static final char[] SPINNER_UPDATE = new char[]{'-', '\\', '|', '/'};
    private static final long UPDATE_INTERVAL_MS = 500L;
    private final OutputStream out;
    private String title;
    private int frameIndex;
    private long nextUpdateTime;
    /**
     * Set false by the first IOException and never reset, so a broken stream silences all later
     * output.
     */
    private boolean writable;
    private boolean linePrinted;

    public ProgressSpinner(OutputStream out) {
        this.out = out;
        this.writable = true;
    }

    public void start(String title, long startInterval, TimeUnit startUnit) {
        this.title = title;
        this.frameIndex = 0;
        this.linePrinted = false;
        long now = System.currentTimeMillis();
        // Example: start(t, 2, SECONDS) leaves the line blank until a tick at least 2000 ms later,
        // while an interval of 0 draws frame 0 at once.
        if (startInterval > 0L) {
            this.nextUpdateTime = now + startUnit.toMillis(startInterval);
        } else {
            this.draw(now);
        }
    }

    private void draw(long now) {
        StringBuilder b = new StringBuilder(this.title.length() + 16);
        b.append('\r');
        b.append(this.title);
        b.append("... ");
        b.append('(');
        b.append(SPINNER_UPDATE[this.frameIndex]);
        b.append(')');
        b.append(' ');
        b.append(' ');
        this.linePrinted = true;
        this.write(b.toString());
        this.nextUpdateTime = now + UPDATE_INTERVAL_MS;
    }

    private void write(String s) {
        if (this.writable) {
            try {
                this.out.write(s.getBytes(StandardCharsets.UTF_8));
                this.out.flush();
            } catch (IOException e) {
                this.writable = false;
            }
        }

    }

    public void complete(String msg) {
        // Writes nothing if no frame was ever drawn, so a task that ends before the first frame
        // leaves no output.
        if (this.linePrinted) {
            StringBuilder b = new StringBuilder();
            b.append('\r');
            b.append(this.title);
            b.append("... ");
            b.append(msg);
            b.append('\n');
            this.write(b.toString());
        }

    }

    public void tick() {
        long now = System.currentTimeMillis();
        if (now >= this.nextUpdateTime) {
            this.draw(now);
            // Wraps modulo 4, giving frames 0, 1, 2, 3, 0 and so on.
            this.frameIndex = (this.frameIndex + 1) % SPINNER_UPDATE.length;
        }

    }
}
