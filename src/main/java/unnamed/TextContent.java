package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.errors.BinaryBlobException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.util.IntList;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Raw text content together with a map of the offsets at which its lines start.
 */
public class TextContent extends Counter {
	/**
	 * Constant {@code EMPTY}.
	 */
	public static final TextContent EMPTY = new TextContent(new byte[0]);

	/**
	 * Line map indicating the starting position of each line.
	 */
	public final IntList lineMap;

	/**
	 * Data of the object.
	 */
	public final byte[] data;

	/**
	 * Construct a text object from a byte array.
	 *
	 * @param raw input data to view as text.
	 */
	public TextContent(byte[] raw) {
		this(raw, RawParseUtils.lineMap(raw, 0, raw.length));
	}

	/**
	 * Construct a text object from a byte array.
	 *
	 * @param raw     input data to view as text.
	 * @param lineMap previously computed line map.
	 */
	public TextContent(byte[] raw, IntList lineMap) {
		this.data = raw;
		this.lineMap = lineMap;
	}

	/**
	 * Constant {@code MAX_DETECT_LENGTH}.
	 */
	public static final int MAX_DETECT_LENGTH = 8000;

	/**
	 * {@code true}, if {@code data} contains NUL within the range.
	 *
	 * @param data  buffer to scan.
	 * @param range number of leading bytes in {@code data} to scan.
	 * @return {@code true} if data contains NUL.
	 */
	public static boolean containsNulWithin(byte[] data, int range) {
		if (range > MAX_DETECT_LENGTH) {
			range = MAX_DETECT_LENGTH;
		}

		for (int ptr = 0; ptr < range; ptr++) {
			if (data[ptr] == '\0') {
				return true;
			}
		}
		return false;
	}

	private int lineStart(final int line) {
		return lineMap.get(line + 1);
	}

	/**
	 * {@code true} if {@code raw} contains CRLF and no NUL.
	 *
	 * @param raw input buffer to scan.
	 * @return {@code true} if raw is likely CRLF formatted.
	 */
	public static boolean isCrLfText(byte[] raw) {
		return hasCrLfWithin(raw, raw.length);
	}

	/**
	 * {@code true} if {@code data} contains CRLF within the range.
	 *
	 * @param data  buffer to scan.
	 * @param range number of leading bytes in {@code data} to scan.
	 * @return {@code true} if data contains {@code CRLF} and no NUL before it.
	 */
	public static boolean hasCrLfWithin(byte[] data, int range) {
		boolean has_crlf = false;

		for (int ptr = 0; ptr < range - 1; ptr++) {
			if (data[ptr] == '\0') {
				return false;
			}
			if (data[ptr] == '\r' && data[ptr + 1] == '\n') {
				has_crlf = true;
			}
		}
		return has_crlf;
	}

	/**
	 * Load the loader's content as text, rejecting content that is too large or
	 * appears to be binary.
	 *
	 * @param ldr     loader to obtain the raw data through.
	 * @param maxSize maximum acceptable file size.
	 * @return a text representation of the content.
	 * @throws BinaryBlobException the blob is too large or appears to be binary.
	 * @throws IOException         an error occurred reading the data.
	 */
	public static TextContent loadChecked(ObjectLoader ldr, int maxSize)
			throws IOException, BinaryBlobException {
		final long size = ldr.getSize();
		if (size > maxSize) {
			throw new BinaryBlobException();
		}
		if (size <= MAX_DETECT_LENGTH) {
			final byte[] raw = ldr.getCachedBytes(MAX_DETECT_LENGTH);
			if (containsNul(raw)) {
				throw new BinaryBlobException();
			}
			return new TextContent(raw);
		}

		final byte[] first8k = new byte[MAX_DETECT_LENGTH];
		try (InputStream in = ldr.openStream()) {
			int bufPos = 0;
			int remaining = MAX_DETECT_LENGTH;
			while (remaining > 0) {
				int read = in.read(first8k, bufPos, remaining);
				if (read < 0) {
					throw new EOFException();
				}

				remaining -= read;
				while (read > 0) {
					if (first8k[bufPos] == '\0') {
						throw new BinaryBlobException();
					}
					read--;
					bufPos++;
				}
			}

			final byte[] resultBuffer;
			try {
				resultBuffer = new byte[(int) size];
			} catch (OutOfMemoryError e) {
				throw new LargeObjectException.OutOfMemory(e);
			}
			System.arraycopy(first8k, 0, resultBuffer, 0, MAX_DETECT_LENGTH);
			StreamUtils.readFully(in, resultBuffer, MAX_DETECT_LENGTH,
					(int) (size - MAX_DETECT_LENGTH));
			return new TextContent(resultBuffer, RawParseUtils.lineMapOrBinary(resultBuffer, 0, (int) size));
		}
	}

	/**
	 * {@code true} if the first bytes of {@code input} contain CRLF and no NUL.
	 *
	 * @param input stream to scan.
	 * @return {@code true} if input is likely CRLF formatted.
	 * @throws IOException the input stream could not be read.
	 */
	public static boolean isCrLfStream(InputStream input) throws IOException {
		byte[] buf = new byte[MAX_DETECT_LENGTH];

		int len = 0;
		while (len < MAX_DETECT_LENGTH) {
			int n = input.read(buf, len, MAX_DETECT_LENGTH - len);
			if (n == -1) {
				break;
			}
			len += n;
		}
		return hasCrLfWithin(buf, len);
	}

	/**
	 * {@code true} if {@code data} contains NUL.
	 *
	 * @param data buffer to scan.
	 * @return {@code true} if data contains NUL.
	 */
	public static boolean containsNul(byte[] data) {
		return containsNulWithin(data, data.length);
	}

	/**
	 * Get count of lines in this object.
	 *
	 * @return number of distinct lines. The last line may or may not end with LF.
	 */
	@Override
	public int count() {
		return lineMap.size() - 2;
	}

	private int lineEnd(final int line) {
		return lineMap.get(line + 2);
	}

	/**
	 * {@code true} if the first bytes of {@code input} contain NUL.
	 *
	 * @param input stream to scan.
	 * @return {@code true} if input contains NUL.
	 * @throws IOException the input stream could not be read.
	 */
	public static boolean containsNulStream(InputStream input)
			throws IOException {
		byte[] buf = new byte[MAX_DETECT_LENGTH];

		int len = 0;
		while (len < MAX_DETECT_LENGTH) {
			int n = input.read(buf, len, MAX_DETECT_LENGTH - len);
			if (n == -1) {
				break;
			}
			len += n;
		}
		return containsNulWithin(buf, len);
	}

	/**
	 * Write a specific line to the output stream, without its trailing LF.
	 * <p>
	 * The specified line is copied as-is, with no character encoding translation.
	 *
	 * @param out  stream to copy the line to.
	 * @param line 0-based line number within the text to copy.
	 * @throws IOException the stream copying failed.
	 */
	public void writeLine(OutputStream out, int line) throws IOException {
		final int start = lineStart(line);
		int end = lineEnd(line);
		if (data[end - 1] == '\n') {
			end--;
		}
		out.write(data, start, end - start);
	}

	/**
	 * Is the last line incomplete?
	 *
	 * @return {@code true} if the last line has no LF.
	 */
	public boolean isLastLineIncomplete() {
		final int lastStart = lineMap.get(lineMap.size() - 1);
		if (lastStart == 0) {
			return true;
		}
		return data[lastStart - 1] != '\n';
	}

	/**
	 * Answer a line from the text document
	 *
	 * @param line index of the line to extract.
	 * @return the requested line, as a character string.
	 */
	public String getLine(int line) {
		return getLineRange(line, line + 1, true);
	}

	/**
	 * Decode a region of the text into a string.
	 *
	 * @param begin first byte to copy.
	 * @param end   one past the last byte to copy.
	 * @return the region decoded as a string.
	 */
	public String decodeRange(int begin, int end) {
		return RawParseUtils.decode(data, begin, end);
	}

	/**
	 * Get the delimiter that ends this file's first line.
	 * <p>
	 * The value is only provided by detecting the first line's delimiter, and may
	 * differ from other lines within the same document.
	 *
	 * @return the delimiter that ends this first line; {@code null} if the file
	 *         is empty or a single line with no trailing LF.
	 */
	public String getLineDelimiter() {
		if (count() == 0) {
			return null;
		}
		final int end = lineEnd(0);
		if (data[end - 1] != '\n') {
			// The first line does not end with '\n', so there is
			// no delimiter to report.
			//
			return null;
		}
		if (data.length > 1 && end > 1 && data[end - 2] == '\r') {
			return "\r\n";
		}
		return "\n";
	}

	/**
	 * Get the raw byte content of this file.
	 *
	 * @return raw file content.
	 */
	public byte[] getRawBytes() {
		return data;
	}

	/**
	 * Answer part of the text document
	 *
	 * @param begin       index of the first line to extract.
	 * @param end         index of first line after {@code begin} that is not returned.
	 * @param dropLF      whether a trailing LF should be stripped.
	 * @return the requested contiguous range of line
	 */
	public String getLineRange(int begin, int end, boolean dropLF) {
		if (begin == end) {
			return "";
		}
		final int s = lineStart(begin);
		int e = lineEnd(end - 1);
		if (dropLF && data[e - 1] == '\n') {
			e--;
		}
		return decodeRange(s, e);
	}

	public TextContent(File src) throws IOException {
		this(StreamUtils.readFile(src));
	}
}
