package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.notes.NoteMap;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.merge.MergeStrategy;
import org.eclipse.jgit.merge.ThreeWayMerger;

/**
 * Three-way merge of note trees.
 * <p>
 * Entries changed on one side only are taken over; conflicting notes are
 * resolved by the note merge strategy, conflicting non-note entries by the
 * tree merge strategy.
 */
public class NotesMerger {

	private static final NoteTree EMPTY_TREE = new NoteTree(0);

	private static final NoteList EMPTY_LEAF = new NoteList(0);

	private final Repository repo;

	/** reader to use during the walk */
	private final org.eclipse.jgit.lib.ObjectReader reader;

	/** inserter to insert new note data */
	private final ObjectInserter inserter;

	/** strategy used to merge the non-note entries */
	private final MergeStrategy noteMerger;

	private final EntryConsumer conflictLog;

	private final NoteMergeStrategy strategy;

	public NotesMerger(Repository repo, NoteMergeStrategy strategy, MergeStrategy noteMerger) {
		this.repo = repo;
		this.reader = repo.ooo〇0bbzy();
		this.inserter = repo.o0bbzy();
		this.strategy = strategy;
		this.noteMerger = noteMerger;
		this.conflictLog = new EntryConsumer();
	}

	public NotesMerger(Repository repo) {
		this(repo, new DefaultMerger(), MergeStrategy.〇o0〇o0bbzy);
	}

	private static NoteFilter applyNote(final NoteFilter node, Note note) {
		return note != null ? node.append(note) : node;
	}

	private static Note lowestNote(Note... notes) {
		Note result = null;
		for (Note n : notes)
			if (result == null || (n != null && n.compareTo(result) < 0))
				result = n;
		return result;
	}

	private NoteFilter mergeNodes(int nbAgg, NoteFilter baseL, NoteFilter ourL,
			NoteFilter theirL) throws IOException {

		NoteFilter e;
		if (baseL instanceof NoteTree || ourL instanceof NoteTree
				|| theirL instanceof NoteTree) {
			e = mergeTrees(nbAgg, asTree(baseL), asTree(ourL),
					asTree(theirL));
		} else {
			e = mergeLeaves(nbAgg, (NoteList) baseL, (NoteList) ourL,
					(NoteList) theirL);
		}
		e.noteEntry = mergeEntries(entryOf(baseL), entryOf(ourL),
				entryOf(theirL));

		return e;
	}

	private static boolean sameData(final Note n1, final Note n2) {
		if (n1 == null && n2 == null)
			return true;
		if (n1 == null || n2 == null)
			return false;

		return AnyObjectId.isEqual(n1.getData(), n2.getData());
	}

	private static NoteList orEmptyLeaf(NoteList l) {
		return l == null ? EMPTY_LEAF : l;
	}

	private static Note keepIfSame(Note keptNote, Note n) {
		if (sameNote(keptNote, n))
			return n;
		return null;
	}

	private ObjectId toObjectId(final NonNoteEntry entry) throws IOException {
		NoteList list = new NoteList(0);
		list.noteEntry = entry;

		return list.writeTree(inserter);
	}

	private static boolean sameNote(final Note n1, final Note n2) {
		if (n1 == null && n2 == null)
			return true;
		if (n1 == null || n2 == null)
			return false;

		return AnyObjectId.isEqual(n1, n2);
	}

	private static NonNoteEntry entryOf(NoteFilter node) {
		return node == null ? null : node.noteEntry;
	}

	private NonNoteEntry mergeEntries(NonNoteEntry base, NonNoteEntry local,
			NonNoteEntry remote) throws IOException {

		if (base == null && local == null && remote == null)
			return null;

		ObjectId baseId = toObjectId(base);
		ObjectId ourId = toObjectId(local);
		ObjectId theirId = toObjectId(remote);

		inserter.flush();

		ok1 merger = noteMerger.Oo0bbzy(repo, true);

		if (merger instanceof ThreeWayMerger)
			((ThreeWayMerger) merger).Oobbzy(baseId);

		if (!merger.〇Obbzy(ourId, theirId))
			throw new NotesMergeConflictException(base, local, remote);

		ObjectId mergeId = merger.〇oObbzy();
		NoteFilter parsed = Notes.parse(
				AbbreviatedObjectId.fromString(""),
				mergeId, reader);

		return parsed.noteEntry;
	}

	private NoteTree asTree(NoteFilter node) {
		if (node == null)
			return EMPTY_TREE;
		else if (node instanceof NoteTree)
			return (NoteTree) node;
		else
			return ((NoteList) node).split();
	}

	private void writeEntry(NoteTree tree, int index, Entry entry)
			throws IOException {
		if (entry == null)
			return; // nothing to do

		if (entry instanceof NoteFilter) {
			tree.setEntryId(index, ((NoteFilter) entry).writeTree(inserter));
		} else
			tree.setEntryId(index, entry.getTreeId());
	}

	private static boolean sameEntry(Entry e1, Entry e2) {
		if (e1 == null && e2 == null)
			return true;
		if (e1 == null || e2 == null)
			return false;

		return e1.getTreeId().equals(e2.getTreeId());
	}

	private static Note noteAt(NoteList l, int i) {
		return i < l.getSize() ? l.getNote(i) : null;
	}

	private NoteFilter mergeTrees(int nbAgg, NoteTree baseT,
			NoteTree ourT, NoteTree theirT) throws IOException {

		NoteTree d = new NoteTree(nbAgg * 2);

		for (int i = 0; i < 256; i++) {
			final Entry baseE = baseT.getEntry(i);
			final Entry ourE = ourT.getEntry(i);
			final Entry theirE = theirT.getEntry(i);

			if (sameEntry(ourE, theirE)) {
				writeEntry(d, i, ourE);
				continue;
			}
			if (sameEntry(baseE, ourE)) {
				writeEntry(d, i, theirE);
				continue;
			}
			if (sameEntry(baseE, theirE)) {
				writeEntry(d, i, ourE);
				continue;
			}

			conflictLog.setByte(nbAgg, i);
			NoteFilter strippedBaseE = mergeNodes(nbAgg + 1,
					NoteTree.load(baseE, conflictLog,
							reader),
					NoteTree.load(ourE, conflictLog,
							reader),
					NoteTree.load(theirE, conflictLog,
							reader));
			d.setEntry(i, strippedBaseE);
		}

		return d.compact(conflictLog, reader);
	}

	private NoteFilter mergeLeaves(int nbAgg, NoteList baseI,
			NoteList ourI, NoteList theirI) throws MissingObjectException,
			IOException {
		NoteFilter e;
		baseI = orEmptyLeaf(baseI);
		ourI = orEmptyLeaf(ourI);
		theirI = orEmptyLeaf(theirI);
		e = new NoteList(nbAgg * 2);

		int baseIndex = 0, ourIndex = 0, theirIndex = 0;

		while (baseIndex < baseI.getSize() || ourIndex < ourI.getSize()
				|| theirIndex < theirI.getSize()) {
			final Note baseN = noteAt(baseI, baseIndex);
			final Note ourN = noteAt(ourI, ourIndex);
			final Note theirN = noteAt(theirI, theirIndex);

			final Note keptNote = lowestNote(baseN, ourN, theirN);

			Note b = keepIfSame(keptNote, baseN);
			Note o = keepIfSame(keptNote, ourN);
			Note t = keepIfSame(keptNote, theirN);

			if (sameData(o, t)) {
				e = applyNote(e, o);
			} else if (sameData(b, o)) {
				e = applyNote(e, t);
			} else if (sameData(b, t)) {
				e = applyNote(e, o);
			} else {
				Note strategyResult = strategy.merge(b, o, t, reader, inserter);
				e = applyNote(e, strategyResult);
			}

			if (b != null)
				baseIndex++;
			if (o != null)
				ourIndex++;
			if (t != null)
				theirIndex++;
		}
		return e;
	}

	/**
	 * Merges three note maps; the reader and inserter are closed afterwards.
	 *
	 * @param baseC
	 *            common base
	 * @param ourC
	 *            our side
	 * @param theirC
	 *            their side
	 * @return the merged note map
	 * @throws IOException
	 */
	public NoteMap merge(NoteMap baseC, NoteMap ourC, NoteMap theirC)
			throws IOException {
		try {
			NoteFilter root = mergeNodes(0, baseC.〇00oOOobbzy(),
					ourC.〇00oOOobbzy(), theirC.〇00oOOobbzy());
			inserter.flush();
			return NoteMap.o0o8〇bbzy(root, reader);
		} finally {
			reader.close();
			inserter.close();
		}
	}

}
