/*
 * Pairs a CommitWalker with a label and a rank, and toString returns the label. The shared SEEN
 * and UNINTERESTING sentinels have no walker, so calling getFlag on them throws
 * UnsupportedOperationException with a message formatted from the label.
 */
package unnamed;

import java.text.MessageFormat;

public class VisitFlag {
	public static final VisitFlag SEEN = new Sentinel("SEEN", 2);
	public static final VisitFlag UNINTERESTING = new Sentinel("UNINTERESTING", 4);
	public final CommitWalker flag;
	public final String label;
	public final int rank;

	public VisitFlag(final CommitWalker f, final String label, final int rank) {
		this.flag = f;
		this.label = label;
		this.rank = rank;
	}

	public CommitWalker getFlag() {
		return flag;
	}

	@Override
	public String toString() {
		return label;
	}

	public static class Sentinel extends VisitFlag {
		public Sentinel(final String label, final int rank) {
			super(null, label, rank);
		}

		@Override
		public CommitWalker getFlag() {
			throw new UnsupportedOperationException(MessageFormat.format(
					StringStore.getInstance().unsupportedOperationMessage, toString()));
		}
	}
}
