/*
 * Filters a revision walk so that only commits with no stored bitmap, and not already covered, are
 * emitted. Stored bitmaps are ORed into the interesting builder instead.
 */
package unnamed;

import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class PackCommitFilter extends RevFilter {
	private final BitmapIndex.BitmapBuilder uninteresting;

	private final BitmapIndex.BitmapBuilder interesting;

	public PackCommitFilter(BitmapIndex.BitmapBuilder uninteresting, BitmapIndex.BitmapBuilder interesting) {
		this.uninteresting = uninteresting;
		this.interesting = interesting;
	}

	@Override
	public final boolean include(RevWalk walker, RevCommit c) {
		// Commits already in either builder skip the lookup.
		if (!uninteresting.contains(c) && !interesting.contains(c)) {
			BitmapIndex.Bitmap be = interesting.getBitmapIndex().getBitmap(c);
			if (be == null) {
				// no stored entry: add the commit itself and include it
				interesting.addObject(c, Constants.OBJ_COMMIT);
				return true;
			}
			interesting.or(be);
		}
		// Parents are marked SEEN so the walk does not visit them again, because the OR above or
		// earlier coverage already holds their history.
		for (RevCommit p : c.getParents())
			p.add(RevFlag.SEEN);
		return false;
	}

	@Override
	public final boolean requiresCommitBody() {
		return false;
	}

	@Override
	public final RevFilter clone() {
		throw new UnsupportedOperationException();
	}
}
