package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.jgit.internal.storage.pack.DeltaWindowAccess;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.ObjectToPackAccess;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ThreadSafeProgressMonitor;
import org.eclipse.jgit.storage.pack.PackConfig;

/**
 * Worker that runs delta searches over ranges of the object list.
 */
public final class DeltaSearchWorker implements Callable<Object> {
	/**
	 * Equals 9 << 20 (9 * 1048576); the divisor is raised until totalWeight / divisor falls below
	 * this.
	 */
	public static final long MAX_TASK_WEIGHT = 9437184L;

	private final SplitPlan plan;

	private ObjectReader reader;

	/**
	 * The task currently being processed.
	 * <p>
	 * While this value is non-null the thread is executing the task. The
	 * reference is cleared when the task ends.
	 */
	private DeltaWindowSearch currentTask;

	/**
	 * Ranges this thread will process.
	 */
	public final LinkedList<DeltaSearchWorker.Range> pendingRanges;

	public DeltaSearchWorker(DeltaSearchWorker.SplitPlan toSplit) {
		plan = toSplit;
		pendingRanges = new LinkedList<>();
	}

	/**
	 * currentTask is cleared even when search throws, so stealers stop seeing a finished task.
	 */
	private void runTask(DeltaWindowSearch task) throws IOException {
		try {
			task.search();
		} finally {
			synchronized (this) {
				currentTask = null;
			}
		}
	}

	/**
	 * @param r range queued for later processing
	 */
	public void addRange(DeltaSearchWorker.Range r) {
		// Runs without the lock, unlike tryStealRange. Example: [0,5) then [5,9) merge into [0,9).
		if (!pendingRanges.isEmpty()) {
			DeltaSearchWorker.Range last = pendingRanges.getLast();
			if (last.end == r.start) {
				pendingRanges.removeLast(); //两段范围相连，合并为一段范围
				pendingRanges.add(new DeltaSearchWorker.Range(last.start, r.end));
				return;
			}
		}
		pendingRanges.add(r);
	}

	public synchronized boolean tryStealRange(DeltaSearchWorker.Range r) {
		// Only the last pending range can be taken, matched by start; otherwise the running task
		// is asked to give up r.
		if (!pendingRanges.isEmpty() && pendingRanges.getLast().start == r.start) {
			pendingRanges.removeLast();
			return true;
		}
		DeltaWindowSearch task = currentTask;
		return task != null && task.tryReleaseRange(r);
	}

	@Override
	public Object call() throws Exception {
		reader = plan.objects.newReader();
		try {
			DeltaWindowSearch task;
			for (;;) {
				// Removing the range and setting currentTask under one lock means a stealer always
				// finds the range in one of the two places.
				synchronized (this) {
					if (pendingRanges.isEmpty())
						break;
					task = createTask(pendingRanges.removeFirst());
				}
				runTask(task);
			}

			// With its own queue empty, the worker takes over ranges from other workers until none
			// are left.
			for (;;) {
				task = plan.takeNextTask(this);
				if (task == null)
					break;
				runTask(task);
			}
			return null;
		} finally {
			// endWorker is reported before the reader is closed, and also when a search
			// throws.
			plan.threadContext.endWorker();
			reader.close();
			reader = null;
		}
	}

	/**
	 * Create a task to search a range of the pack of deltas.
	 * @param r
	 *            range assigned to this thread.
	 * @return task that will run.
	 */
	public DeltaWindowSearch createTask(DeltaSearchWorker.Range r) {
		DeltaWindowSearch task = new DeltaWindowSearch(plan.progress,
				plan.windowCache, reader, plan.threadContext, plan.divisor,
				plan.packs, r.start, r.end);
		synchronized (this) {
			currentTask = task;
		}
		return task;
	}
	
	/**
	 * Get a Range covering only the part not already processed.
	 *
	 * @return a Range which covers what is left to process, or {@code null}
	 */
	public synchronized DeltaSearchWorker.Range currentRange() {
		// The last pending range is reported because it is the one tryStealRange can remove.
		if (!pendingRanges.isEmpty())
			return pendingRanges.getLast();
		DeltaWindowSearch task = currentTask;
		return task != null ? task.remainingRange() : null;
	}

	public static int deltaWeight(ObjectToPack o) {
		// Edges and objects marked for no delta add no weight.
		if (ObjectToPackAccess.isEdge(o) || ObjectToPackAccess.doNotAttemptDelta(o))
			return 0;
		return ObjectToPackAccess.getWeight(o);
	}
	
	
	/**
	 * Ranges pull from {@code [start, end)}.
	 */
	public static final class Range {
		/**
		 * First object to process (inclusive).
		 */
		public final int start;

		/**
		 * Last object to process (exclusive).
		 */
		public final int end;

		public Range(int start, int end) {
			this.start = start;
			this.end = end;
		}

		public final int length() {
			return end - start;
		}

	}

	/** Range of the delta search with its weight. */
	public static final class WeightedRange implements Comparable<DeltaSearchWorker.WeightedRange> {
		/**
		 * Sum of the delta weights of objects in the range.
		 */
		public final long weight;

		public final DeltaSearchWorker.Range range;

		public WeightedRange(long weight, DeltaSearchWorker.Range range) {
			this.weight = weight;
			this.range = range;
		}

		@Override
		public int compareTo(DeltaSearchWorker.WeightedRange o) {
			// Using the sign of the difference keeps the long result from being cut down to an
			// int.
			final int cmp = Long.signum(weight - o.weight);
			if (cmp != 0)
				return cmp;

			// Ranges with the same weight are ordered by start.
			return range.start - o.range.start;
		}
	}

	/**
	 * A plan to split delta compression across multiple threads.
	 */
	public static final class SplitPlan {
		/**
		 * 50 << 20 = 52428800.
		 */
		private static final int LARGE_SEGMENT_BYTES = 50 << 20;

		public final int threadCount;
		public final PackConfig progress;
		public final DeltaWindowAccess.Cache windowCache;
		public final ObjectReader objects;
		public final ThreadSafeProgressMonitor threadContext;

		public final ObjectToPack[] packs;
		public final int startIndex;
		public final int endIndex;

		/** Divisor that brings totalWeight / divisor below MAX_TASK_WEIGHT. */
		public long divisor;

		private long totalWeight;
		public final List<DeltaSearchWorker> tasks;

		public SplitPlan(int threadCount, PackConfig pc, ObjectReader r,
				DeltaWindowAccess.Cache cache, ThreadSafeProgressMonitor tc, ObjectToPack[] pk,
				int s, int e){
			this.tasks = new ArrayList<>(threadCount);
			this.threadCount = threadCount;
			this.progress = pc;
			this.objects = r;
			this.windowCache = cache;
			this.threadContext = tc;
			this.packs = pk;
			this.startIndex = s;
			this.endIndex = e;
		}

		// Keeps the heaviest same-path runs above LARGE_SEGMENT_BYTES, at most
		// one per thread, and computes totalWeight and divisor.
		private ArrayList<DeltaSearchWorker.WeightedRange> selectLargestSegments() {
			ArrayList<DeltaSearchWorker.WeightedRange> largest = new ArrayList<>(threadCount);

			int runStart = startIndex;
			int runHash = ObjectToPackAccess.getPathHash(packs[runStart]);
			long runBytes = deltaWeight(packs[runStart]);

			totalWeight = runBytes;
			for (int i = runStart + 1; i < endIndex; i++) {
				ObjectToPack o = packs[i];
				if (runHash != ObjectToPackAccess.getPathHash(o)) {
					if (LARGE_SEGMENT_BYTES < runBytes) {
						if (largest.size() < threadCount) {
							DeltaSearchWorker.Range range = new DeltaSearchWorker.Range(runStart, i);
							largest.add(new DeltaSearchWorker.WeightedRange(runBytes, range));
							// Once the list is full it is sorted ascending, so index 0 holds the
							// smallest kept run, which a heavier run replaces.
							if (largest.size() == threadCount)
								Collections.sort(largest);
						} else if (largest.get(0).weight < runBytes) {
							DeltaSearchWorker.Range range = new DeltaSearchWorker.Range(runStart, i);
							DeltaSearchWorker.WeightedRange newSmallest = new DeltaSearchWorker.WeightedRange(
									runBytes, range);
							largest.set(0, newSmallest);
							if (newSmallest.compareTo(largest.get(1)) > 0)
								Collections.sort(largest);
						}
					}
					runHash = ObjectToPackAccess.getPathHash(o); 			//开始新一段
					runBytes = 0;
					runStart = i;
				}
				long weight = deltaWeight(o);
				runBytes += weight;
				totalWeight += weight;
			}

			// Sorted by start so splitIntoTasks can skip these runs in index order.
			Collections.sort(largest, (o1, o2) -> o1.range.start - o2.range.start);

			divisor = 1;
			// Example: a totalWeight of 20000000 is not below 9437184, so the divisor becomes
			// 1024, giving 19531.
			while (MAX_TASK_WEIGHT <= totalWeight / divisor)
				divisor <<= 10;
			return largest;
		}

		public int chunkCount() {
			// Rounds up: 20000000 / 1024 = 19531.25 gives 19532.
			int cnt = (int) (totalWeight / divisor);
			if (totalWeight % divisor != 0)
				cnt++;
			return cnt;
		}


		// Gives each worker one large run, if any is left, and fills it up
		// with consecutive ranges until it reaches its share of the weight.
		public void splitIntoTasks() {
			ArrayList<DeltaSearchWorker.WeightedRange> largest = selectLargestSegments();
			Iterator<DeltaSearchWorker.WeightedRange> large = largest.iterator();
			// At least 1, so the share stays positive when totalWeight is 0 or smaller than
			// threadCount. Example: 100 over 4 threads gives 25.
			long segmentWeight = Math.max(totalWeight / threadCount, 1);
			int largeIdx = 0;

			for (int i = startIndex; i < endIndex;) {
				DeltaSearchWorker p = new DeltaSearchWorker(this);
				long myWeight = 0;
				if (large.hasNext()) {
					DeltaSearchWorker.WeightedRange weightedRange = large.next();
					myWeight += weightedRange.weight;
					p.addRange(weightedRange.range);
				}

				int chunkStart = i;
				while (myWeight < segmentWeight && i < endIndex) {
					// A large run already given to some worker is skipped, and the chunk built so
					// far is closed before it.
					if (largeIdx < largest.size()
							&& i == largest.get(largeIdx).range.start) {
						if (chunkStart < i)
							p.addRange(new DeltaSearchWorker.Range(chunkStart, i));
						chunkStart = largest.get(largeIdx).range.end;
						i = chunkStart;
						largeIdx++;
					} else {
						myWeight += deltaWeight(packs[i]);
						i++;
					}
				}

				// Keeps the objects of one path in a single range.
				if (chunkStart < i) { // extend the chunk to the end of its path
					int hash = ObjectToPackAccess.getPathHash(packs[i - 1]);
					while (i < endIndex && hash == ObjectToPackAccess.getPathHash(packs[i]))
						i++;
					p.addRange(new DeltaSearchWorker.Range(chunkStart, i));
				}

				// Workers left without ranges are not kept.
				if (!p.pendingRanges.isEmpty())
					tasks.add(p);
			}

			// Each large run not yet assigned gets a worker of its own.
			while (large.hasNext()) {
				DeltaSearchWorker.WeightedRange weightedRange = large.next();
				DeltaSearchWorker p = new DeltaSearchWorker(this);
				p.addRange(weightedRange.range);
				tasks.add(p);
			}
		}

		// Takes over the largest range left on any worker.
		public synchronized DeltaWindowSearch takeNextTask(DeltaSearchWorker myWorker) {
			DeltaSearchWorker max;
			DeltaSearchWorker.Range maxRange;

			do {
				int maxLength = 0;
				max = null;
				maxRange = null;
				for (DeltaSearchWorker w : tasks) {
					DeltaSearchWorker.Range r = w.currentRange();
					if (r != null && maxLength < r.length()) {
						maxLength = r.length();
						max = w;
						maxRange = r;
					}
				}

				if (max == null)
					return null;
			} while (!max.tryStealRange(maxRange));
			return myWorker.createTask(maxRange);
		}
	}

}
