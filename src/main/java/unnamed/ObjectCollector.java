package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.internal.revwalk.AddToBitmapWithCacheFilter;
import org.eclipse.jgit.revwalk.ObjectWalk;
import org.eclipse.jgit.revwalk.filter.ObjectFilter;

/**
 * This class is used for collecting lists of objects by traversing parts of the object graph.
 */
public final class ObjectCollector {
	private final ObjectWalk walker;

	private final BitmapIndex store;

	private final ProgressMonitor progress;

	private BitmapIndex.Bitmap flags;

	private AnyObjectId tag;

	private long walkCount;

	/**
	 * <p>Constructor for ObjectCollector.</p>
	 *
	 * @param walker a {@link ObjectWalk} object.
	 * @param pm a {@link unnamed.ProgressMonitor} object.
	 */
	public ObjectCollector(ObjectWalk walker,
			BitmapIndex store, ProgressMonitor pm) {
		this.walker = walker;
		this.store = store;
		this.progress = pm == null ? new NoOpProgressListener() { } : pm;
	}

	private BitmapIndex.BitmapBuilder collectInto(
			Iterable<? extends ObjectId> steps,
			BitmapIndex.BitmapBuilder want, boolean ignoreMissingStart)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		walker.reset();

		BitmapIndex.BitmapBuilder bitmapResult = store.newBitmapBuilder();
		for (ObjectId obj : steps) {
			BitmapIndex.Bitmap stepBitmap = store
					.getBitmap(obj);
			if (stepBitmap != null) {
				bitmapResult.or(stepBitmap);
			}
		}

		boolean doWalk = false;
		for (ObjectId obj : steps) {
			try {
				if (!bitmapResult.contains(obj)) {
					walker.markStart(walker.parseAny(obj));
					doWalk = true;
				}
			} catch (MissingObjectException e) {
				if (!ignoreMissingStart) {
					throw e;
				}
			}
		}

		if (doWalk) {
			// Skip objects already in the result so they are not
			// produced again.
			if (tag != null)
				walker.setRevFilter(
						new AddToBitmapWithCacheFilter(tag, flags, bitmapResult));
			else if (want == null)
				walker.setRevFilter(new CommitFilter2(bitmapResult));
			else
				walker.setRevFilter(new PackCommitFilter(want,
						bitmapResult));
			walker.setObjectFilter(new UnseenFilter(bitmapResult));

			while (walker.next() != null) {
				progress.update(1);
				walkCount++;
			}

			RevObject o;
			while ((o = walker.nextObject()) != null) {
				bitmapResult.addObject(o, o.getType());
				progress.update(1);
			}
		}

		return bitmapResult;
	}

	/**
	 * <p>collect.</p>
	 *
	 * @param steps a {@link java.lang.Iterable} object.
	 * @param want a {@link unnamed.BitmapIndex.BitmapBuilder} object.
	 * @param ignoreMissingStart a boolean.
	 * @return a {@link unnamed.BitmapIndex.BitmapBuilder} object.
	 * @throws org.eclipse.jgit.errors.MissingObjectException if any.
	 * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException if any.
	 * @throws java.io.IOException if any.
	 */
	public BitmapIndex.BitmapBuilder collect(
			Iterable<? extends ObjectId> steps,
			BitmapIndex.BitmapBuilder want, boolean ignoreMissingStart)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		if (ignoreMissingStart) {
			try {
				return collectInto(steps, want, true);
			} catch (MissingObjectException err) {
				// At least one object was not found. Start from the known
				// bitmaps and collect the remaining roots one at a time.
				BitmapIndex.BitmapBuilder onClient = store.newBitmapBuilder();
				for (ObjectId obj : steps) {
					BitmapIndex.Bitmap stepBitmap = store
							.getBitmap(obj);
					if (stepBitmap != null) {
						onClient.or(stepBitmap);
					}
				}

				for (ObjectId obj : steps) {
					if (!onClient.contains(obj)) {
						try {
							onClient.or(collectInto(Arrays
									.asList(new ObjectId[] { obj }), onClient, false));
						} catch (MissingObjectException err2) {
							// skip it
						}
					}
				}

				return onClient;
			}
		}
		return collectInto(steps, want, false);
	}

	/**
	 * <p>Getter for the field <code>walkCount</code>.</p>
	 *
	 * @return a long.
	 */
	public long getCount() {
		return walkCount;
	}

	public void setFlags(BitmapIndex.Bitmap flags) {
		this.flags = flags;
	}

	public void setTag(AnyObjectId tag) {
		this.tag = tag;
	}

	/**
	 * An object filter that accepts only objects not yet in the bitmap.
	 */
	public static class UnseenFilter extends ObjectFilter {
		private final BitmapIndex.BitmapBuilder visited;

		/**
		 * <p>Constructor for UnseenFilter.</p>
		 *
		 * @param visited a {@link unnamed.BitmapIndex.BitmapBuilder} object.
		 */
		public UnseenFilter(BitmapIndex.BitmapBuilder visited) {
			this.visited = visited;
		}

		@Override
		public final boolean include(ObjectWalk walker,
				AnyObjectId objectId) throws MissingObjectException,
				IncorrectObjectTypeException, IOException {
			return !visited.contains(objectId);
		}
	}
}
