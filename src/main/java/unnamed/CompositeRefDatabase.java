/*
 * Merges several ref inputs into one sorted view by opening the same query on every input and
 * feeding each result, tagged with its position, into a priority queue. MergedRefIterator yields
 * refs by ascending name and keeps only one entry per name: the one with the highest update index,
 * with ties going to the later input. MergedCursor merges update records the same way but keeps
 * each distinct update index of a name. TargetRefIterator narrows an id lookup to names whose
 * winning ref across all inputs still has that id. Callers must get true from checkExists or
 * hasMore before reading the current value, and must close the result to release inputs not yet
 * drained.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.PriorityQueue;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.AnyObjectId;

public class CompositeRefDatabase extends RefDatabase {
	/**
	 * The list is copied into an array, and every input is set lenient before any query. Whether
	 * unborn refs or null records are then skipped is decided by this class's lenient flag in the
	 * merge loops.
	 */
	public CompositeRefDatabase(List<PackInputStream2> list) {
		PackInputStream2[] packinputstream = list.toArray(new PackInputStream2[0]);
		this.inputs = packinputstream;
		int i = 0;
		for (int length = packinputstream.length; i < length; i++) {
			packinputstream[i].setLenient(true);
		}
	}

	/**
	 * Answers openById by checking each candidate name from the inputs' id lookups again across
	 * all inputs, so a name is reported only if its winning ref has targetId.
	 */
	public class TargetRefIterator extends MergedRefIterator {
		public final AnyObjectId targetId;
		public Ref matchedRef;
		public TargetRefIterator(AnyObjectId objectId) {
			super();
			this.targetId = objectId;
			this.matchedRef = null;
		}
		@Override
		public Ref getHead() {
			return matchedRef;
		}
		@Override
		public boolean checkExists() throws IOException {
			// Example: input 0 lists refs/a at id X, but input 1 holds a newer refs/a at id Y. The
			// exact lookup returns the input 1 ref, the ids differ, and refs/a is skipped.
			while (super.checkExists()) {
				String string = super.getHead().getName();
				// The exact lookup is closed on each pass; getHead then returns matchedRef, not
				// the candidate.
				try (RefChecker rc = openExact(string)) {
					if (rc.checkExists() && targetId.equals(rc.getHead().getObjectId())) {
						matchedRef = rc.getHead();
						return true;
					}
				}
			}
			return false;
		}
	}

	@Override
	public RefChecker openById(AnyObjectId id) throws IOException {
		// Every open method follows this pattern: enqueue calls checkExists on each input's
		// result, so empty inputs are closed at once and the rest are positioned on their first
		// ref.
		MergedRefIterator recordHandle = new TargetRefIterator(id);
		for (int i = 0; i < this.inputs.length; i++) {
			recordHandle.enqueue(new RefEntry(inputs[i].openById(id), i));
		}
		return recordHandle;
	}

	@Override
	public RefChecker openExact(String name) throws IOException {
		MergedRefIterator iterator = new MergedRefIterator();
		for (int i = 0; i < this.inputs.length; i++) {
			iterator.enqueue(new RefEntry(inputs[i].openExact(name), i));
		}
		return iterator;
	}

	/**
	 * Keeps the smallest entry in pending, outside the heap, and the rest in queue. When pending
	 * is set it sorts at or before every queued entry, so pollNext always returns the overall
	 * minimum.
	 */
	public class MergedRefIterator extends RefChecker {
		private Ref currentRef;
		private RefEntry pending;
		/**
		 * Sized from the number of inputs, since each input holds at most one entry in the merge
		 * at a time.
		 */
		private final PriorityQueue<RefEntry> queue = new PriorityQueue<>(CompositeRefDatabase.this.initialCapacity(), RefEntry::compareEntries);
		@Override
		public Ref getHead() {
			return currentRef;
		}
		@Override
		public void close() {
			if (this.pending != null) {
				this.pending.ref.close();
				this.pending = null;
			}
			while (!this.queue.isEmpty()) {
				RefEntry entry = this.queue.remove();
				entry.ref.close();
			}
		}
		@Override
		public boolean checkExists() throws IOException {
			while (true) {
				RefEntry entry = pollNext();
				if (entry == null) {
					return false;
				}
				// The head and the unborn state are read before enqueue, because enqueue advances
				// this entry's input to its next ref.
				currentRef = entry.ref.getHead();
				boolean flag = lenient || !entry.ref.isUnborn();
				enqueue(entry);
				// Other inputs positioned on the same name rank lower and are advanced past it, so
				// each name is reported once.
				drainSameName(currentRef.getName());
				if (flag) {
					return true;
				}
			}
		}
		public void enqueue(RefEntry entry) throws IOException {
			// checkExists moves the input to its next ref; an exhausted input is closed and
			// dropped rather than queued.
			if (!entry.ref.checkExists()) {
				entry.ref.close();
			} else if (this.pending == null) {
				RefEntry peek = this.queue.peek();
				if (peek == null || RefEntry.compareEntries(entry, peek) < 0) {
					this.pending = entry;
				} else {
					// entry does not sort before the heap top, so the top becomes pending and
					// entry goes into the heap, keeping pending the minimum.
					this.pending = this.queue.poll();
					this.queue.add(entry);
				}
			} else if (RefEntry.compareEntries(entry, this.pending) > 0) {
				this.queue.add(entry);
			} else {
				// entry sorts at or before pending, so it takes pending's place and the old
				// pending moves into the heap.
				this.queue.add(this.pending);
				this.pending = entry;
			}
		}
		private RefEntry pollNext() {
			RefEntry entry = pending;
			if (entry != null) {
				pending = null;
				return entry;
			}
			return queue.poll();
		}
		private void drainSameName (String currentName) throws IOException {
			while (true) {
				// pending is checked first because it sorts before the heap top.
				RefEntry entry = pending != null ? pending : queue.peek();
				if (entry == null || !currentName.equals(entry.getRefName())) {
					return;
				}
				enqueue(pollNext());
			}
		}
	}

	@Override
	public RefChecker openAll() throws IOException {
		MergedRefIterator iterator = new MergedRefIterator();
		for (int i = 0; i < this.inputs.length; i++) {
			iterator.enqueue(new RefEntry(inputs[i].openAll(), i));
		}
		return iterator;
	}

	/**
	 * Unlike MergedRefIterator, it keeps every entry in the heap, with no pending slot.
	 */
	public class MergedCursor extends ResourceHandle {
		private String currentName;
		private long currentUpdateIndex;
		private RefUpdateInfo currentObject;
		private final PriorityQueue<CursorEntry> queue = new PriorityQueue<>(CompositeRefDatabase.this.initialCapacity(), CursorEntry::compareEntries);
		@Override
		public String getRefName() {
			return currentName;
		}
		@Override
		public long getUpdateIndex() {
			return currentUpdateIndex;
		}
		@Override
		public RefUpdateInfo getRecord() {
			return currentObject;
		}
		@Override
		public boolean hasMore() throws IOException {
			while (true) {
				CursorEntry entry = queue.poll();
				if (entry == null) {
					return false;
				}
				// All three values are copied before enqueue advances this cursor to its next
				// record.
				currentName = entry.cursor.getRefName();
				currentUpdateIndex = entry.cursor.getUpdateIndex();
				currentObject = entry.cursor.getRecord();
				boolean flag = lenient || currentObject != null;
				// Only entries with the same name and the same getUpdateIndex value are dropped. The same
				// name at another value is returned as a record of its own. This runs before entry
				// is re-added, so entry's own next record is not drained.
				drainMatching(currentName, currentUpdateIndex);
				enqueue(entry);
				if (flag) {
					return true;
				}
			}
		}
		@Override
		public void close() {
			// Inputs that ran out were already closed by enqueue, so only those still queued are
			// closed here.
			while (!this.queue.isEmpty()) {
				CursorEntry entry = this.queue.remove();
				entry.cursor.close();
			}
		}
		public void enqueue(CursorEntry entry) throws IOException {
			if (entry.cursor.hasMore()) {
				this.queue.add(entry);
			} else {
				entry.cursor.close();
			}
		}
		private void drainMatching(String currentName, long currentUpdateIndex) throws IOException {
			while (true) {
				CursorEntry entry = queue.peek();
				if (entry == null || !currentName.equals(entry.getRefName())) {
					return;
				}
				if (currentUpdateIndex != entry.getUpdateIndex()) {
					return;
				}
				enqueue(queue.remove());
			}
		}
	}

	@Override
	public ResourceHandle getAllRefs() throws IOException {
		MergedCursor cursor = new MergedCursor();
		for (int i = 0; i < this.inputs.length; i++) {
			cursor.enqueue(new CursorEntry(inputs[i].getAllRefs(), i));
		}
		return cursor;
	}

	@Override
	public ResourceHandle scanRefs(String refName, long updateIndex) throws IOException {
		MergedCursor cursor = new MergedCursor();
		for (int i = 0; i < this.inputs.length; i++) {
			cursor.enqueue(new CursorEntry(inputs[i].scanRefs(refName, updateIndex), i));
		}
		return cursor;
	}

	public static class CursorEntry {
		public final int index;
		public final ResourceHandle cursor;
		public CursorEntry (ResourceHandle cursor, int index) {
			this.cursor = cursor;
			this.index = index;
		}
		public static int compareEntries(CursorEntry a, CursorEntry b) {
			int result;
			// Order is name ascending, then getUpdateIndex value descending, then input index descending.
			// For example, name "a" at 5 from input 2 sorts before "a" at 5 from input 0.
			if ((result = a.getRefName().compareTo(b.getRefName())) == 0) {
				result = Long.signum(b.getUpdateIndex() - a.getUpdateIndex());
			}
			if (result == 0) {
				result = b.index - a.index;
			}
			return result;
		}
		public String getRefName() {
			return cursor.getRefName();
		}
		public long getUpdateIndex() {
			return cursor.getUpdateIndex();
		}
	}

	public int initialCapacity() {
		// PriorityQueue rejects a capacity below one, so zero inputs still give a capacity of 1.
		return Math.max(1, inputs.length);
	}

	@Override
	public long getMaxUpdateIndex() throws IOException {
		// With no inputs the result is 0; otherwise it is the largest per-input value, for example
		// 7 from maxima 3, 7 and 5.
		if (inputs.length == 0) {
			return 0L;
		}
		long max = inputs[inputs.length - 1].getMaxUpdateIndex();
		for (int i = inputs.length - 2; i >= 0; i--) {
			if (max < inputs[i].getMaxUpdateIndex()) {
				max = inputs[i].getMaxUpdateIndex();
			}
		}
		return max;
	}

	@Override
	public long getMinUpdateIndex() throws IOException {
		// With no inputs the result is 0; otherwise it is the smallest per-input minimum.
		if (inputs.length == 0) {
			return 0L;
		}
		long min = inputs[0].getMinUpdateIndex();
		for (int i = 1; i < inputs.length; i++) {
			if (inputs[i].getMinUpdateIndex() < min) {
				min = inputs[i].getMinUpdateIndex();
			}
		}
		return min;
	}

	@Override
	public RefChecker openPrefix(String prefix) throws IOException {
		MergedRefIterator iterator = new MergedRefIterator();
		for (int i = 0; i < this.inputs.length; i++) {
			iterator.enqueue(new RefEntry(inputs[i].openPrefix(prefix), i));
		}
		return iterator;
	}

	@Override
	public boolean isEmpty() throws IOException {
		// The result is true only if every input reports empty. The loop stops at the first input
		// that is not, and zero inputs give true.
		boolean hasRefs = true;
		for (int i = 0; hasRefs && i < inputs.length; i++) {
			hasRefs &= inputs[i].isEmpty();
		}
		return hasRefs;
	}

	public static class RefEntry {
		public final int index;
		public final RefChecker ref;
		public RefEntry (RefChecker ref, int index) {
			this.ref = ref;
			this.index = index;
		}
		/**
		 * Same ordering as CursorEntry.compareEntries, by the ref's update index.
		 */
		public static int compareEntries(RefEntry a, RefEntry b) {
			int result;
			if ((result = a.getRefName().compareTo(b.getRefName())) == 0) {
				result = Long.signum(b.getUpdateIndex() - a.getUpdateIndex());
			}
			if (result == 0) {
				result = b.index - a.index;
			}
			return result;
		}
		/**
		 * Reads the input's current head, so the value is valid only while that input is
		 * positioned on a ref, as every queued entry is.
		 */
		public long getUpdateIndex() {
			return ref.getHead().getUpdateIndex();
		}
		public String getRefName() {
			return ref.getHead().getName();
		}
	}

	private final PackInputStream2[] inputs;

}
