package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class PackCommitFilter extends RevFilter {
	private final Bitmaps.BitmapSet uninteresting;

	private final Bitmaps.BitmapSet interesting;

	public PackCommitFilter(Bitmaps.BitmapSet uninteresting, Bitmaps.BitmapSet interesting) {
		this.uninteresting = uninteresting;
		this.interesting = interesting;
	}

	@Override
	public final boolean include(RevWalk walker, RevCommit c) {
		if (!uninteresting.contains(c) && !interesting.contains(c)) {
			Bitmaps.BitmapEntry be = interesting.getBitmapIndex().getEntry(c);
			if (be == null) {
				// no stored entry: add the commit itself and include it
				interesting.addCommit(c, 1);
				return true;
			}
			interesting.addEntry(be);
		}
		for (RevCommit p : c.getParents())
			p.add(WalkFlags.SEEN);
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
