/*
 * Wraps another Writer and adds print helpers that turn values into strings with String.valueOf or
 * String.format, then write them through. printLine and newLine append a line separator read once
 * at construction. close, flush and the char-array write pass straight to the wrapped writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class PrintLineWriter extends Writer {

	private final String lineSeparator;

	private final Writer out;

	public PrintLineWriter(final Writer o) {
		out = o;
		// The separator is read once through GitFileSystem inside a privileged block, so it cannot
		// change during this writer's life.
		lineSeparator = AccessController.doPrivileged(new PrivilegedAction<String>() {
			public String run() {
				return GitFileSystem.getInstance().getProperty("line.separator");
			}
		});
	}

	public void printf(String format, Object... args) throws IOException {
		print(String.format(format, args));
	}

	public void printShort(short v) throws IOException {
		print(String.valueOf(v));
	}

	public void printLine(String s) throws IOException {
		print(s + lineSeparator);
	}

	@Override
	public void close() throws IOException {
		out.close();
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	public void newLine() throws IOException {
		print(lineSeparator);
	}

	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		out.write(cbuf, off, len);
	}

	public void printLong(long v) throws IOException {
		print(String.valueOf(v));
	}

	public void printChar(char c) throws IOException {
		print(String.valueOf(c));
	}

	public void printInt(int v) throws IOException {
		print(String.valueOf(v));
	}

	public void print(Object o) throws IOException {
		// String.valueOf writes a null argument as the text "null" instead of throwing.
		out.write(String.valueOf(o));
	}
}
