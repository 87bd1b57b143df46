package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

/**
 * A commit list that can be extended on demand from a {@link CommitWalker}.
 */
public class CommitGeneratorList<E extends RevCommit> extends
		RevObjectTrieList<E> {

	private CommitWalker generator;

	/**
	 * Add {@code mark} to each commit of the range that {@code accepted}
	 * includes and remove it from each other commit of the range.
	 *
	 * @param accepted the filter needed to check if the commit is accepted.
	 * @param mark the mark to use in the accepted commits.
	 * @param start index to begin with.
	 * @param to index to stop before; limited to the list size.
	 * @throws MissingObjectException if a commit is not usable.
	 * @throws IncorrectObjectTypeException if a commit is not usable
	 * @throws IOException if the filter fails for a commit being tested.
	 */
	public void fillRange(final RevFilter accepted, final RevFlag mark,
			int start, final int to) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		final RevWalk gen = mark.getRevWalk();
		final int toIndex = Math.min(to, size());
		while (start < toIndex) {
			TrieNode p = root;
			int idx = start;
			while (p.shift > 0) {
				final int off = idx >> p.shift;
				idx -= off << p.shift;
				p = (TrieNode) p.slots[off];
			}
			while (idx < 256 && start++ < toIndex) {
				final RevCommit c = (RevCommit) p.slots[idx++];
				if (accepted.include(gen, c))
					c.add(mark);
				else
					c.remove(mark);
			}
		}
	}

	/**
	 * Check if the internal generator is set.
	 *
	 * @return {@code true} if {@link #fillTo(int)} can be used to fill more
	 * commits into the list. The generator is dropped once it is
	 * exhausted.
	 * @see #setGenerator(CommitWalker)
	 */
	public boolean hasGenerator() {
		return generator != null;
	}

	/**
	 * Search backward for a commit with the given flag, starting at
	 * {@code index}.
	 *
	 * @param mark the flag to look for.
	 * @param index index to begin searching backwards.
	 * @return the index of the matching commit minus one, or -1 if none is
	 * found.
	 */
	public int lastIndexWithFlag(final RevFlag mark, final int index) {
		for (int pos = Math.min(index, size() - 1); pos >= 0;) {
			TrieNode p = root;
			int idx = pos;
			while (p.shift > 0) {
				final int off = idx >> p.shift;
				idx -= off << p.shift;
				p = (TrieNode) p.slots[off];
			}
			while (idx >= 0 && pos-- >= 0) {
				final RevCommit c = (RevCommit) p.slots[idx--];
				if (c.has(mark))
					return pos;
			}
		}
		return -1;
	}

	/**
	 * Set {@code mark} on all commits of the list.
	 *
	 * @param mark the mark to use in the accepted commits
	 */
	public void fillAllFlagged(final RevFlag mark) {
		fillRangeQuietly(mark, 0, size());
	}

	/**
	 * Set the commit generator to continue from. This generator can later be
	 * used to extend the list with {@link #fillTo(int)}.
	 *
	 * @param rw the walker that will be used to fill the list.
	 */
	public void setGenerator(CommitWalker rw) {
		generator = rw;
	}

	/**
	 * Clear this list and reset the internal generator.
	 */
	@Override
	public void clear() {
		super.clear();
		generator = null;
	}

	/**
	 * Set {@code mark} on all commits of the range, ignoring read errors.
	 *
	 * @param mark the mark to use in the commits.
	 * @param start index to begin with.
	 * @param to index to stop before; limited to the list size.
	 * @see #fillRange(RevFilter, RevFlag, int, int)
	 */
	public void fillRangeQuietly(final RevFlag mark, int start, final int to) {
		try {
			fillRange(RevFilter.ALL, mark, start, to);
		} catch (IOException e) {
			// IOException is ignored here.
		}
	}

	/**
	 * Continue walking until a certain commit is found, or growth exceeds a
	 * specific limit.
	 *
	 * @param id the commit to get the list to contain.
	 * @param max upper limit of the number of items to allow in the list,
	 * regardless of whether or not {@code id} has been found. Use 0 to
	 * avoid limiting the commit list length.
	 * @throws MissingObjectException if a commit is not usable.
	 * @throws IncorrectObjectTypeException if a commit is not usable.
	 * @throws IOException if an exception occurred when getting the next
	 * commit from the walker.
	 */
	public void fillUntilCommit(final RevCommit id, int max)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		final CommitWalker gen = generator;
		if (gen == null || id == null || (max > 0 && count > max))
			return;

		RevCommit c = gen.next();
		if (c == null)
			generator = null;
		else {
			onCommitAdded(count, (E) c);
			add((E) c);

			while ((max == 0 || count <= max) && !c.equals(id)) {
				int idx = count;
				TrieNode p = root;
				while ((idx >> p.shift) >= 256) {
					p = new TrieNode(p.shift + 8);
					p.slots[0] = root;
					root = p;
				}
				while (p.shift > 0) {
					final int off = idx >> p.shift;
					idx -= off << p.shift;
					if (p.slots[off] == null)
						p.slots[off] = new TrieNode(p.shift - 8);
					p = (TrieNode) p.slots[off];
				}
				while ((max == 0 || count <= max) && idx < 256
						&& !c.equals(id)) {
					c = generator.next();
					if (c == null) {
						generator = null;
						return;
					}

					onCommitAdded(count++, (E) c);
					p.slots[idx++] = c;
				}
			}
		}
	}

	/**
	 * Search forward for a commit with the given flag, starting at
	 * {@code index}.
	 *
	 * @param mark the flag to look for.
	 * @param index index to begin searching.
	 * @return the index of the matching commit plus one, or -1 if none is
	 * found.
	 */
	public int indexOfFlagged(final RevFlag mark, int index) {
		for (int pos = index; pos < size();) {
			TrieNode p = root;
			int idx = pos;
			while (p.shift > 0) {
				final int off = idx >> p.shift;
				idx -= off << p.shift;
				p = (TrieNode) p.slots[off];
			}
			while (idx < 256 && pos++ < size()) {
				final RevCommit c = (RevCommit) p.slots[idx++];
				if (c.has(mark)) {
					return pos;
				}
			}
		}
		return -1;
	}

	/**
	 * Called when a commit has been added into the list. This method allows the
	 * subclasses to maintain the lists of its own.
	 *
	 * @param position the position of the commit in the list.
	 * @param c the newly added commit.
	 */
	public void onCommitAdded(final int position, final E c) {
		// no-op by default.
	}

	/**
	 * Apply {@code mark} to the whole list according to {@code accepted}.
	 *
	 * @param accepted the filter needed to check if the commit is accepted.
	 * @param mark the mark to use in the accepted commits.
	 * @throws MissingObjectException if a commit is not usable.
	 * @throws IncorrectObjectTypeException if a commit is not usable.
	 * @throws IOException if the filter fails for a commit being tested.
	 * @see #fillRange(RevFilter, RevFlag, int, int)
	 */
	public void fillAllWith(final RevFilter accepted, final RevFlag mark)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		fillRange(accepted, mark, 0, size());
	}

	/**
	 * Fill the list until it extends beyond a certain position.
	 *
	 * @param highMark the list is filled until its size exceeds this value or
	 * the generator is exhausted.
	 * @throws MissingObjectException if a commit is not usable.
	 * @throws IncorrectObjectTypeException if a commit is not usable.
	 * @throws IOException if an exception occurred when getting the next
	 * commit from the walker.
	 */
	public void fillTo(int highMark) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		final CommitWalker gen = generator;
		if (gen == null || count > highMark)
			return;

		RevCommit c = gen.next();
		if (c == null)
			generator = null;
		else {
			onCommitAdded(count, (E) c);
			add((E) c);

			while (true) {
				final int first = count;
				if (first > highMark)
					return;
				TrieNode p = root;
				while ((first >> p.shift) >= 256) {
					p = new TrieNode(p.shift + 8);
					p.slots[0] = root;
					root = p;
				}
				int idx = first;
				while (p.shift > 0) {
					final int off = idx >> p.shift;
					idx -= off << p.shift;
					if (p.slots[off] == null)
						p.slots[off] = new TrieNode(p.shift - 8);
					p = (TrieNode) p.slots[off];
				}

				while (count <= highMark && idx < 256) {
					c = generator.next();
					if (c == null) {
						generator = null;
						return;
					}
					onCommitAdded(count++, (E) c);
					p.slots[idx++] = c;
				}
			}
		}
	}
}
