package unnamed;

import java.io.IOException;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.DirCacheNameConflictException;

public abstract class IndexEntryWriter {
	public DirCache cache;

	public IndexEntry[] entries;

	public int cnt;

	/**
	 * Create a new writer.
	 *
	 * @param dc
	 *            the index this writer updates.
	 * @param estimatedSize
	 *            initial capacity of the entry array.
	 */
	public IndexEntryWriter(DirCache dc, int estimatedSize) {
		cache = dc;
		entries = new IndexEntry[estimatedSize];
	}

	/**
	 * Scans the (sorted) stage 0 entries and throws when a file name
	 * collides with a directory name.
	 */
	private void checkNameConflicts() {
		final int last = cnt - 1;

		for (int ai = 0; ai < last; ai++) {
			final IndexEntry a = entries[ai];
			if (a.getStage() != 0) {
				// Already a higher stage
				continue;
			}
			final byte[] aPath = a.path;
			final int aLen = lastSlashIndex(aPath) + 1;

			for (int bi = ai + 1; bi < cnt; bi++) {
				final IndexEntry b = entries[bi];
				if (b.getStage() != 0) {
					// Already a higher stage
					continue;
				}
				final byte[] bPath = b.path;

				if (!isPrefixMatch(aPath, bPath, aLen))
					break;
				final int bLen = nextSlashIndex(bPath, aLen);
				final int lenA = aPath.length;
				// a path going on past the next slash is compared as a directory (mode 040000)
				final int lenB = bLen < bPath.length ? 16384 :
					b.getRawMode();
				final int cmp = RefTreePath.compareTreeNames(aPath, aLen, lenA,
						bPath, aLen, bLen, lenB);
				if (cmp < 0)
					break;
				if (cmp == 0) {
					throw new DirCacheNameConflictException(
							a.getPathString(), b.getPathString());
				}
			}
		}
	}

	private static boolean isPrefixMatch(byte[] a, byte[] b, int len) {
		if (b.length < len) {
			return false;
		}

		while (--len >= 0) {
			if (a[len] != b[len]) {
				return false;
			}
		}
		return true;
	}

	private static int lastSlashIndex(byte[] p) {
		for (int i = p.length - 1; i >= 0; i--) {
			if (p[i] == '/') {
				return i;
			}
		}
		return -1;
	}

	private static int nextSlashIndex(byte[] p, int start) {
		final int len = p.length;
		while (start < len) {
			if (p[start] == '/') {
				return start;
			}
			start++;
		}
		return len;
	}

	/** @return the cache this writer updates. */
	public DirCache getDirCache() {
		return cache;
	}

	/**
	 * Add a single entry, growing the entry array when it is full.
	 *
	 * @param newEntry
	 *            the new entry to add.
	 */
	public void add(IndexEntry newEntry) {
		if (entries.length == cnt) {
			final IndexEntry[] n;
			n = new IndexEntry[(cnt + 16) * 3 / 2];
			System.arraycopy(entries, 0, n, 0, cnt);
			entries = n;
		}
		entries[cnt++] = newEntry;
	}

	/**
	 * Calls {@link #flushEntries()}, then writes the cache and returns the
	 * cache's result.
	 *
	 * @throws java.io.IOException
	 *             the index could not be written.
	 */
	public boolean writeEntries() throws IOException {
		flushEntries();
		cache.〇88O8008〇bbzy();
		return cache.〇Obbzy();
	}

	/**
	 * Add (but do not write to index yet) multiple entries.
	 *
	 * @param bk
	 *            entry to start copying from.
	 * @param cnt
	 *            number of entries to copy.
	 */
	public void addEntries(int bk, int cnt) {
		if (this.cnt + cnt > entries.length) {
			final IndexEntry[] n;
			n = new IndexEntry[Math.max((this.cnt + 16) * 3 / 2,
					this.cnt + cnt)];
			System.arraycopy(entries, 0, n, 0, this.cnt);
			entries = n;
		}
		cache.〇8OOObbzy(bk, entries, this.cnt, cnt);
		this.cnt += cnt;
	}

	/**
	 * Checks for name conflicts, trims the entry array and hands the entries
	 * to the cache.
	 */
	public void finish() {
		checkNameConflicts();

		if (cnt < entries.length / 2) {
			final IndexEntry[] n = new IndexEntry[cnt];
			System.arraycopy(entries, 0, n, 0, cnt);
			entries = n;
		}

		cache.Oo〇bbzy(entries, cnt);
	}

	/**
	 * Called by {@link #writeEntries()} before the cache is written.
	 */
	public abstract void flushEntries();
}
