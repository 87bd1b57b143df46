package unnamed;

import java.text.MessageFormat;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Inverts a pack index so that an ObjectId can be looked up from a pack
 * offset. Offsets are spread over buckets of equal width and kept sorted
 * inside each bucket.
 */
public class ReverseIndex {
	private final PackIndex source;

	private final long bucketWidth;

	private final int[] bucketEnds;

	private final int[] sortedOrder;

	/**
	 * Construct the reverse index from the source.
	 *
	 * @param index
	 *            the source index.
	 */
	public ReverseIndex(final PackIndex index) {
		source = index;
		final long n = index.getObjectCount();
		if (n + 1L > Integer.MAX_VALUE)
			throw new IllegalArgumentException(StringStore.getInstance().sizeOverflow);
		if (n == 0) {
			bucketWidth = Long.MAX_VALUE;
			bucketEnds = new int[1];
			sortedOrder = new int[0];
			return;
		}

		final long[] offsets = new long[(int) n];
		int srcIdx = 0;
		long maxOffset = 0;
		for (PackIndex.MutableEntry e : index) {
			final long o = e.getOffset();
			offsets[srcIdx++] = o;
			if (o > maxOffset)
				maxOffset = o;
		}

		bucketWidth = (maxOffset / n) + 1;

		// Linked lists of entries per bucket; links are 1-based, 0 ends a list.
		final int[] bucketHeads = new int[(int) n];
		final int[] bucketNext = new int[(int) n + 1];
		for (int i = 0; i < offsets.length;) {
			final int b = (int) (offsets[i] / bucketWidth);
			final int p = bucketHeads[b];
			bucketHeads[b] = ++i;
			bucketNext[i] = p;
		}

		sortedOrder = new int[offsets.length];
		bucketEnds = bucketHeads;
		for (int b = 0, dstIdx = 0; b < n; b++) {
			int c = bucketEnds[b];
			final int s = dstIdx;
			while (c > 0) {
				final long p = offsets[c - 1];
				int i = dstIdx++;
				// Insertion sort by ascending offset within the bucket.
				while (i > s && p <= offsets[sortedOrder[i - 1]]) {
					sortedOrder[i] = sortedOrder[i - 1];
					i--;
				}
				sortedOrder[i] = c - 1;
				c = bucketNext[c];
			}
			bucketEnds[b] = dstIdx;
		}
	}

	private int findIndex(long offset) {
		int b = (int) (offset / bucketWidth);
		int lo = b == 0 ? 0 : bucketEnds[b - 1];
		int hi = bucketEnds[b];
		while (lo < hi) {
			final int mid = (lo + hi) >>> 1;
			final long pos = source.getOffsetAt(sortedOrder[mid]);
			if (offset < pos)
				hi = mid;
			else if (offset == pos)
				return mid;
			else
				lo = mid + 1;
		}
		return -1;
	}

	/**
	 * Lookup the ObjectId the index stored for {@code offset}.
	 *
	 * @param offset
	 *            the offset to search for.
	 * @return the object at the offset, or {@code null} if not found.
	 */
	public ObjectId getObjectId(final long offset) {
		int i = findIndex(offset);
		if (i < 0)
			return null;
		return source.getObjectId(sortedOrder[i]);
	}

	/**
	 * Get the next offset after {@code offset} in the index.
	 *
	 * @param offset
	 *            the current offset to get the next object after.
	 * @param maxOffset
	 *            the maximum offset value to return.
	 * @return the next offset; {@code maxOffset} if {@code offset} is the
	 *         last entry in the pack.
	 * @throws CorruptObjectException
	 *             if there is no entry for the requested offset.
	 */
	public long getNextOffset(long offset, long maxOffset)
			throws CorruptObjectException {
		int i = findIndex(offset);
		if (i < 0)
			throw new CorruptObjectException(MessageFormat.format(
					StringStore.getInstance().missingObject, Long.valueOf(offset)));

		int nextId = i + 1;
		if (nextId == sortedOrder.length)
			return maxOffset;
		return source.getOffsetAt(sortedOrder[nextId]);
	}

	/**
	 * Lookup ObjectId from the entry's position in offset order.
	 *
	 * @param nthPosition
	 *            position of the entry in [0, getObjectCount()).
	 * @return entry's ObjectId.
	 */
	public ObjectId getObjectIdAt(int nthPosition) {
		return source.getObjectId(sortedOrder[nthPosition]);
	}

	/**
	 * Sort index of the supplied offset if present in index.
	 *
	 * @param offset
	 *            the offset to search for.
	 * @return sort index of the supplied offset, or -1 if it is not present.
	 */
	public int indexOf(long offset) {
		return findIndex(offset);
	}
}
