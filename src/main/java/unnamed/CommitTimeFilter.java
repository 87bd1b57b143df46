package unnamed;

import java.io.IOException;
import java.util.Date;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * Filters commits by their commit time.
 */
public abstract class CommitTimeFilter extends RevFilter {
	
	/** commitTime is in SECONDS SINCE EPOCH, store it here for comparison. */
	public final int seconds;
	
    /**
     * Creates a filter that includes commits that were committed
     * between the two specified dates/times.
     *
     * @param ts
     *            the start time.
     * @param ts2
     *            the end time.
     * @return a new filter for the given range.
     */
	public static final RevFilter between(final java.util.Date ts, final java.util.Date ts2) {
        return rangeMillis(ts.getTime(), ts2.getTime());
    }
    
    
    /**
     * Creates a filter that includes commits that were committed on
     * or before the specified date/time. 
     *
     * @param ts
     *            the cut-off time, in milliseconds since the epoch.
     * @return a new filter for a given end time.
     */
    public static final RevFilter untilMillis(final long ts) {
        return new Until(ts);
    }
    
    /**
     * Creates a filter that includes commits that were committed on
     * or before the specified date/time. 
     *
     * @param ts
     *            the cut-off time.
     * @return a new filter for a given end time.
     */
	public static final RevFilter until(final java.util.Date ts) {
        return untilMillis(ts.getTime());
    }
    
    /**
     * Creates a filter that includes commits that were committed on
     * or after the specified date/time.
     *
     * @param ts
     *            the cut-off time, in milliseconds since the epoch.
     * @return a new filter for a given start time.
     */
    public static final RevFilter sinceMillis(final long ts) {
        return new Since(ts);
    }
    
    /**
     * Creates a filter that includes commits that were committed on
     * or after the specified date/time. 
     *
     * @param ts
     *            the cut-off time.
     * @return a new filter for a given start time.
     */
	public static final RevFilter since(final java.util.Date ts) {
        return sinceMillis(ts.getTime());
    }
    
    
    /**
     * Creates a filter that includes commits that were committed
     * between two dates
     *
     * @param since
     *            the start time, in milliseconds since the epoch.
     * @param until
     *            the end time, in milliseconds since the epoch.
     * @return a new filter for the given range.
     */

    public static final RevFilter rangeMillis(final long since, final long until) {
        return new Range(since, until);
    }
    /**
     * Constructor for filter that searches for a commit time
     *
     * @param ts
     *            the time to match on, in milliseconds since the epoch.
     */
    public CommitTimeFilter(final long ts) {
    	seconds = (int) (ts / 1000);
    }

	public boolean isInclusive() {
		return false;
	}
	
	@Override
	public RevFilter clone() {
		return this;
	}

	public static class Range extends CommitTimeFilter {
    	
		private final int untilSeconds;

		public Range(final long since, final long until) {
			super(since);
			this.untilSeconds = (int) (until / 1000);
		}
		
		@Override
		public String toString() {
			return super.toString() + "(" + new Date((long) seconds * 1000) + " - " + new Date((long) untilSeconds * 1000) + ")";
		}

		@Override
		public boolean include(final RevWalk walker, final RevCommit c)
				throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
			return c.getCommitTime() <= untilSeconds && c.getCommitTime() >= seconds;
		}
    }
	
    public static class Until extends CommitTimeFilter {
    	
    	public Until(final long ts) {
    		super(ts);
    	}
    	
    	@Override
		public String toString() {
    		return super.toString() + "(" + new Date((long) seconds * 1000) + ")";
		}

		@Override
		public boolean include(final RevWalk walker, final RevCommit c)
				throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
			return c.getCommitTime() <= seconds;
		}
    }
    
    public static class Since extends CommitTimeFilter {
    	public Since(final long ts) {
    		super(ts);
    	}
    	
    	@Override
		public String toString() {
    		return super.toString() + "(" + new Date((long) seconds * 1000) + ")";
		}

		@Override
		public boolean include(final RevWalk walker, final RevCommit c)
				throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
			if (c.getCommitTime() < seconds) {
				throw StopWalkException.INSTANCE;
			}
			return true;
		}
    }
}
