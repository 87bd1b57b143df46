/*
 * Writes BatchingProgressMonitor updates to an output stream as text. Updates end in a carriage
 * return so the next one overwrites the same line, and task ends finish the line with a newline.
 * After the first IOException, all later output is dropped.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.lib.BatchingProgressMonitor;
import org.eclipse.jgit.lib.Constants;

public class StreamProgressWriter extends BatchingProgressMonitor {
	private final OutputStream out;

	private boolean output;

	public StreamProgressWriter(OutputStream o) {
		out = o;
		output = true;
	}

	/**
	 * Each message is encoded and flushed at once; a write failure clears output for good.
	 */
	private void writeBuilder(StringBuilder b) {
		if (output) {
			try {
				out.write(Constants.encode(b.toString()));
				out.flush();
			} catch (IOException e) {
				output = false;
			}
		}
	}

	private void appendPercent(StringBuilder b, String task, int cmp, int tot,
			int pcnt) {
		b.append(task);
		b.append(": ");
		// Pads the percent to three characters: 5 gives "  5", 42 gives " 42", 100 gives "100". A
		// full line reads "Counting: 42% (21/50)".
		if (pcnt < 100)
			b.append(' ');
		if (pcnt < 10)
			b.append(' ');
		b.append(pcnt);
		b.append("% (");
		b.append(cmp);
		b.append("/");
		b.append(tot);
		b.append(")");
	}

	private void appendCount(StringBuilder b, String task, int cnt) {
		b.append(task);
		b.append(": ");
		b.append(cnt);
	}

	@Override
	public void onUpdate(String task, int cnt) {
		StringBuilder s = new StringBuilder();
		appendCount(s, task, cnt);
		// The three spaces overwrite up to three leftover characters when this line is shorter
		// than the one before it.
		s.append("   \r");
		writeBuilder(s);
	}

	@Override
	public void onUpdate(String task, int cmp, int tot, int pcnt) {
		StringBuilder s = new StringBuilder();
		appendPercent(s, task, cmp, tot, pcnt);
		s.append("   \r");
		writeBuilder(s);
	}

	@Override
	public void onEndTask(String task, int cnt) {
		StringBuilder s = new StringBuilder();
		appendCount(s, task, cnt);
		// The count form ends with ", done" and a newline, keeping the final line on screen.
		s.append(", done\n");
		writeBuilder(s);
	}

	@Override
	public void onEndTask(String task, int cmp, int tot, int pcnt) {
		StringBuilder s = new StringBuilder();
		appendPercent(s, task, cmp, tot, pcnt);
		s.append("\n");
		writeBuilder(s);
	}
}
