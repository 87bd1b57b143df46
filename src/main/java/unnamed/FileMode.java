package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** File modes, each with its octal text form and a match rank. */
public abstract class FileMode {
	/** Mask of the file type bits. */
	public static final int TYPE_MASK = 0170000;

	/** Type bits of a mode without a type. */
	public static final int TYPE_NONE = 0000000;

	/** Type bits of a symbolic link. */
	public static final int TYPE_SYMLINK = 0120000;

	/** Type bits of a directory. */
	public static final int TYPE_DIRECTORY = 0040000;

	/** Type bits of a standard file. */
	public static final int TYPE_REGULAR = 0100000;

	/** Type bits matched by {@link #SOCKET}. */
	public static final int TYPE_SOCKET = 0160000;

	/**
	 * A directory.
	 */
	public static final FileMode DIRECTORY = new FileMode(0040000, 2) {
		@Override
		public boolean matches(int otherMode) {
			return (otherMode & TYPE_MASK) == TYPE_DIRECTORY;
		}
	};

	/**
	 * A symbolic link.
	 */
	public static final FileMode SYMLINK = new FileMode(0120000, 3) {
		@Override
		public boolean matches(final int otherMode) {
			return (otherMode & TYPE_MASK) == TYPE_SYMLINK;
		}
	};

	/**
	 * A normal (but not executable) file.
	 */
	public static final FileMode REGULAR_FILE = new FileMode(0100644, 3) {
		@Override
		public boolean matches(final int otherMode) {
			// Requires no execute bit for owner, group or others; EXECUTABLE_FILE accepts the rest
			// of the regular type.
			return (otherMode & TYPE_MASK) == TYPE_REGULAR
					&& (otherMode & 0111) == 0;
		}
	};

	/**
	 * An executable file.
	 */
	public static final FileMode EXECUTABLE_FILE = new FileMode(0100755, 3) {
		@Override
		public boolean matches(final int otherMode) {
			return (otherMode & TYPE_MASK) == TYPE_REGULAR
					&& (otherMode & 0111) != 0;
		}
	};

	/**
	 * A mode with the {@link #TYPE_SOCKET} type bits.
	 */
	public static final FileMode SOCKET = new FileMode(0160000, 1) {
		@Override
		public boolean matches(final int otherMode) {
			return (otherMode & TYPE_MASK) == TYPE_SOCKET;
		}
	};

	/**
	 * Matches only the exact value 0, not every mode with empty type bits.
	 */
	public static final FileMode ZERO_MODE = new FileMode(0, -1) {
		@Override
		public boolean matches(final int otherMode) {
			return otherMode == 0;
		}
	};

	/**
	 * Convert a set of mode bits into a FileMode value.
	 * <p>
	 * If the mode is not a known type, a new FileMode is created that matches
	 * exactly these bits.
	 *
	 * @param modeBits
	 *            mode bits to convert.
	 * @return an existing FileMode constant if this mode is already known;
	 *         otherwise a new FileMode for these exact bits.
	 */
	public static final FileMode fromBits(final int modeBits) {
		switch (modeBits & TYPE_MASK) {
		case TYPE_NONE:
			// Only an all-zero mode reuses ZERO_MODE; other typeless bits get a new instance on
			// every call, so compare these with matches(), not identity.
			if (modeBits == 0)
				return ZERO_MODE;
			return new FileMode(modeBits, -1) {
				@Override
				public boolean matches(final int otherMode) {
					return otherMode == modeBits;
				}
			};
		case TYPE_DIRECTORY:
			return DIRECTORY;
		case TYPE_SYMLINK:
			return SYMLINK;
		case TYPE_REGULAR:
			// Any execute bit selects EXECUTABLE_FILE, so 0100700 returns a constant whose
			// getMode() is 0100755, not the input bits.
			if ((modeBits & 0111) != 0)
				return EXECUTABLE_FILE;
			return REGULAR_FILE;
		case TYPE_SOCKET:
			return SOCKET;
		default:
			// Unknown type bits: match only these exact bits.
			return new FileMode(modeBits, -1) {
				@Override
				public boolean matches(final int otherMode) {
					return otherMode == modeBits;
				}
			};
		}
	}

	private final int mode;

	private final int matchRank;

	private final byte[] octalBytes;

	private FileMode(final int mode, final int matchRank) {
		this.mode = mode;
		this.matchRank = matchRank;

		// Zero would leave the loop with no digits, so it is written as the single byte "0".
		if (mode == 0) {
			octalBytes = new byte[] { '0' };
		} else {
			// Digits are filled right to left from the end of a ten-byte buffer, so modes must fit
			// in ten octal digits (0 to 2^30 - 1). Example: 0100644 leaves p = 4 and gives the six
			// bytes "100644".
			int p = 10;
			final byte[] tmp = new byte[p];
			int m = mode;
			while (m != 0) {
				tmp[--p] = (byte) ('0' + (m & 7));
				m >>= 3;
			}
			octalBytes = new byte[10 - p];
			for (int k = 0; k < octalBytes.length; k++)
				octalBytes[k] = tmp[p + k];
		}
	}

	/**
	 * Test a raw mode to see if it matches this type.
	 *
	 * @param m
	 *            the mode to test.
	 * @return true if this file type is the same as the one given.
	 */
	public abstract boolean matches(int m);

	/**
	 * Copy this file mode as octal characters into a buffer.
	 *
	 * @param tmp
	 *            buffer to copy into.
	 * @param ptr
	 *            position within {@code tmp} to start copying to.
	 */
	public void copyTo(final byte[] tmp, int ptr) {
		// The caller must leave copyToLength() bytes free from ptr, or arraycopy throws
		// IndexOutOfBoundsException.
		System.arraycopy(octalBytes, 0, tmp, ptr, octalBytes.length);
	}

	/** @return number of bytes in {@link #copyTo(byte[], int)}. */
	public int copyToLength() {
		return octalBytes.length;
	}

	public int getMatchRank() {
		return matchRank;
	}

	public void writeTo(OutputStream os) throws IOException {
		os.write(octalBytes);
	}

	/** @return numeric value of this mode. */
	public int getMode() {
		return mode;
	}

	@Override
	public String toString() {
		return Integer.toOctalString(mode);
	}
}
