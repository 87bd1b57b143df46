/*
 * Reads refs stored as entries of a git tree whose id comes from avoidRef: scanRefs walks the
 * tree, optionally below the avoidName prefix, turning gitlink entries into peeled refs and
 * symlink entries into symbolic refs, while " ^" entries add a peeled id to the matching ref
 * already read. Symbolic refs are collected separately and then resolved by load; those hitting
 * the depth limit are dropped from both lists.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.RawParseUtils;

public class RefTreeLoader {

	/**
	 * Size limit passed to getCachedBytes when reading a symlink blob.
	 */
	private static final int MAX_SYMREF_LENGTH = 10240;

	private static final byte[] REFS_PREFIX = Constants.encode("refs/");
	private static final byte[] REFS_DOTDOT_PREFIX = Constants.encode("refs/..");

	private RefTreeLoader() {
	}

	/**
	 * Outcome of load: the scanned tree id (the zero id when none), the refs found, and the
	 * resolved symbolic refs.
	 */
	public static class Result {
		public final ObjectId objectId;
		public final RefList<Ref> refs;
		public final RefList<Ref> peeledRefs;
		public Result(ObjectId objectId, RefList<Ref> refs,
				RefList<Ref> peeledRefs) {
			this.objectId = objectId;
			this.refs = refs;
			this.peeledRefs = peeledRefs;
		}
	}

	/**
	 * With a null avoidRef or a null object id, returns the zero id and empty lists. The peeled
	 * flag decides in scanRefs whether subtrees are entered.
	 */
	public static Result load(Repository db, @Nullable Ref avoidRef,
			String avoidName, boolean peeled) throws IOException {
		RefList.RefListBuilder<Ref> refsBuilder = new RefList.RefListBuilder<>();
		RefList.RefListBuilder<Ref> peeledRefsBuilder = new RefList.RefListBuilder<>();
		ObjectId objectId;
		if (avoidRef != null && avoidRef.getObjectId() != null) {
			try (ObjectReader or = db.newObjectReader()) {
				objectId = avoidRef.getObjectId();
				scanRefs(or, objectId, avoidName, peeled, refsBuilder,
						peeledRefsBuilder);
			}
		} else {
			objectId = ObjectId.zeroId();
		}

		RefList<Ref> refs = refsBuilder.build();
		// Resolve symbolic references against the loaded refs; unresolvable ones are dropped.
		for (int i = 0; i < peeledRefsBuilder.size(); i++) {
			Ref ref = peeledRefsBuilder.get(i);
			Ref resolved = resolveSymbolic(ref, 0, refs);
			if (resolved != null) {
				peeledRefsBuilder.set(i, resolved);
			} else {
				// The i-- stops the element that shifts into slot i from being skipped; the name
				// is also removed from refs.
				peeledRefsBuilder.removeAt(i--);
				int index = refs.binarySearch(ref.getName());
				if (index >= 0) {
					refs = refs.remove(index);
				}
			}
		}
		return new Result(objectId, refs, peeledRefsBuilder.build());
	}

	private static void scanRefs(ObjectReader or, AnyObjectId root,
			String avoidName, boolean peeled, RefList.RefListBuilder<Ref> refsBuilder,
			RefList.RefListBuilder<Ref> peeledRefsBuilder)
			throws IncorrectObjectTypeException, IOException {
		CanonicalTreeParser cursor = openCursor(or, root, avoidName);
		if (cursor == null) {
			return;
		}
		while (!cursor.isEof()) {
			int mode = cursor.getEntryMode();
			// 040000: tree entry
			if (mode == 16384) {
				// Subtrees are entered only when peeled is true; otherwise they are skipped whole.
				cursor = peeled
						? cursor.enterSubtree(or)
						: cursor.next();
				continue;
			}
			// A " ^" entry never becomes a ref itself; only a gitlink one updates an earlier ref.
			if (isPeeledLine(cursor)) {
				// 0160000: gitlink entry
				if (mode == 57344) {
					applyPeeledTag(refsBuilder, cursor);
				}
				cursor = cursor.next();
				continue;
			}
			Ref ref = readEntry(or, mode, cursor);
			if (ref != null) {
				refsBuilder.append(ref);
				if (ref.isSymbolic()) {
					peeledRefsBuilder.append(ref);
				}
			}
			cursor = cursor.next();
		}
	}

	/**
	 * Relies on refs appended in tree order: the backward scan stops at the first lower name, and
	 * a match becomes a packed PeeledTagRef keeping its id and taking the entry's id as the peeled
	 * id.
	 */
	private static void applyPeeledTag(RefList.RefListBuilder<Ref> refsBuilder,
			CanonicalTreeParser cursor) {
		String name = readRefName(cursor, true);
		for (int i = refsBuilder.size() - 1; i >= 0; i--) {
			Ref symbolic = refsBuilder.get(i);
			int cmp = symbolic.getName().compareTo(name);
			if (cmp == 0) {
				refsBuilder.set(i, new AbstractRef.PeeledTagRef(Ref.Storage.PACKED,
						symbolic.getName(), symbolic.getObjectId(),
						cursor.getEntryObjectId()));
				break;

			} else if (cmp < 0) {
				break;
			}
		}
	}

	/**
	 * Example: A→B→C with C not symbolic returns A over a resolved B over C. A target missing from
	 * refs keeps the ref unresolved; a ref still symbolic at depth 5 returns null, so a sixth
	 * symbolic ref in a row drops the chain.
	 */
	private static Ref resolveSymbolic(Ref ref, int depth, RefList<Ref> refs)
			throws IOException {
		if (!ref.isSymbolic()) {
			return ref;
		}
		// Maximum depth of symbolic reference chains
		if (5 <= depth) {
			return null;
		}
		Ref dst = refs.getByName(ref.getTarget().getName());
		if (dst == null) {
			return ref;
		}
		dst = resolveSymbolic(dst, depth + 1, refs);
		if (dst == null) {
			return null;
		}
		return new SymbolicRef(ref.getName(), dst);
	}

	/**
	 * An empty prefix parses the root tree; otherwise the prefix, minus trailing slashes, must
	 * name a subtree, else null is returned.
	 */
	private static CanonicalTreeParser openCursor(ObjectReader or,
			AnyObjectId root, String prefix) throws IOException {
		RevTree tree = readTree(or, root);
		if (prefix.isEmpty()) {
			return new CanonicalTreeParser(REFS_PREFIX, or, tree);
		}

		TreeWalk tw = TreeWalk.forPath(or,
				RefTree.O〇o8ooOo〇bbzy(TreeNameComparator.stripTrailingSlashes(prefix)), tree);
		if (tw != null && tw.isSubtree()) {
			ObjectId id = tw.getObjectId(0);
			return new CanonicalTreeParser(Constants.encode(prefix), or, id);
		}
		return null;
	}

	private static boolean isPeeledLine(AbstractTreeIterator cursor) {
		int pathLen = cursor.getEntryPathLength();
		byte[] path = cursor.getEntryPathBuffer();
		return 2 < pathLen
				&& path[pathLen - 2] == ' '
				&& path[pathLen - 1] == '^';
	}

	/**
	 * The decode call takes an exclusive end: refs/tags/v1 ^ (14 bytes, peeled) ends at 12, giving
	 * refs/tags/v1, while refs/..HEAD skips seven bytes, giving HEAD.
	 */
	private static String readRefName(CanonicalTreeParser cursor,
			boolean peeled) {
		byte[] buf = cursor.getEntryPathBuffer();
		int pathLen = cursor.getEntryPathLength();
		int nameLen = peeled ? pathLen - 2 : pathLen;
		int p = 0;
		if (RawParseUtils.match(buf, 0, REFS_DOTDOT_PREFIX) > 0) {
			p += 7;
		}
		return RawParseUtils.decode(buf, p, nameLen);
	}

	private static Ref readEntry(ObjectReader or, int mode,
			CanonicalTreeParser cursor) throws IOException {
		// 0160000: gitlink entry
		if (mode == 57344) {
			String name = readRefName(cursor, false);
			ObjectId oid = cursor.getEntryObjectId();
			return new AbstractRef.PeeledRef(Ref.Storage.PACKED, name, oid);
		}

		// 0120000: symlink entry, the blob holds the symbolic ref target
		if (mode == 40960) {
			ObjectId oid = cursor.getEntryObjectId();
			// The blob holds the target name; the target is a NEW ref with no object id until load
			// resolves it.
			String symref = RawParseUtils.decode(
					or.open2(oid, Constants.OBJ_BLOB).getCachedBytes(MAX_SYMREF_LENGTH));
			Ref dst = new AbstractRef.UnpeeledRef(Ref.Storage.NEW, symref, null);
			String name = readRefName(cursor, false);
			return new SymbolicRef(name, dst);
		}

		return null;
	}

	private static RevTree readTree(ObjectReader or, AnyObjectId root)
			throws IOException {
		try (CommitWalker walk = new CommitWalker(or)) {
			return walk.parseTree(root);
		}
	}
}
