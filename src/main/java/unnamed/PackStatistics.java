/*
 * Exposes pack-writing statistics as a read-only view over one mutable PackCounters record. Nearly
 * every getter returns a field of the counters object given to the constructor, so values follow
 * later writes to that object, and sets and lists come back as the same references. A few methods
 * derive values: throughput, total bytes, a per-type map and a formatted summary. ObjectTypeStats
 * wraps one Totals entry picked by an object-type constant, and the PackCounters constructor
 * creates those entries for the four Git object types.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Statistics about a packed object.
 * 
 */
public class PackStatistics {

	/**
	 * Keeps the reference, not a copy; with null counters every getter throws
	 * NullPointerException.
	 */
	public PackStatistics(PackCounters counters) {
		this.counters = counters;
	}

	private PackCounters counters;

	/**
	 * Loose objects per second: looseCount over write time in seconds, e.g. 500 objects in 2000 ms
	 * gives 500 / 2.0 = 250.0; with zero write time the double division yields Infinity or NaN
	 * instead of throwing.
	 */
	public double getThroughput() {
		return getLooseCount() / (getWriteTimeMillis() / 1000.0);
	}

	public ObjectTypeStats getTypeStats(int type) {
		// A type outside 0 to 4 throws ArrayIndexOutOfBoundsException, and a slot left null yields
		// a wrapper whose getters throw; each call makes a new wrapper over the same Totals.
		return new ObjectTypeStats(counters.typeTotals[type]);
	}

	public long getElapsedMillis() {
		return counters.elapsedMillis;
	}

	public int getDeltaCount() {
		return counters.deltaCount;
	}

	public long getBitmapCount() {
		return counters.bitmapCount;
	}

	public long getEmptyCount() {
		return counters.emptyCount;
	}

	public long getIndexBytes() {
		return counters.indexBytes;
	}

	public long getObjectBytes() {
		return counters.objectBytes;
	}

	public long getDeltaBytes() {
		return counters.deltaBytes;
	}

	public long getTotalObjects() {
		return counters.totalObjects;
	}

	public long getTotalSizeBytes() {
		return counters.totalSizeBytes;
	}

	public Set<ObjectId> getPackedIds() {
		// Null until the counters' packedIds field is assigned, since PackCounters leaves its sets
		// unset.
		return counters.packedIds;
	}

	public long getReusedCount() {
		return counters.reusedCount;
	}

	public long getSumBytes() {
		return counters.sumBytes;
	}

	public long getReusedBytes() {
		return counters.reusedBytes;
	}

	public Map<Integer, ObjectTypeStats> getTypeStatsMap() {
		// A new map is built on every call, keyed by the four type constants; its values wrap the
		// live Totals, so later counter updates show through.
		HashMap<Integer, ObjectTypeStats> map = new HashMap<Integer, ObjectTypeStats>();
		map.put(Constants.OBJ_TAG, new ObjectTypeStats(
				counters.typeTotals[Constants.OBJ_TAG]));
		map.put(Constants.OBJ_COMMIT, new ObjectTypeStats(
				counters.typeTotals[Constants.OBJ_COMMIT]));
		map.put(Constants.OBJ_TREE, new ObjectTypeStats(
				counters.typeTotals[Constants.OBJ_TREE]));
		map.put(Constants.OBJ_BLOB, new ObjectTypeStats(
				counters.typeTotals[Constants.OBJ_BLOB]));
		return map;
	}

	public long getHeaderBytes() {
		return counters.headerBytes;
	}

	public String formatSummary() {
		StringStore stringStore = StringStore.getInstance();
		// The four arguments fill positions 0 to 3 of the pattern from the StringStore singleton,
		// in this order; MessageFormat formats the numbers with the default locale's grouping.
		return MessageFormat.format(stringStore.summaryFormat,
				counters.totalObjects, counters.unreachableCount,
				counters.reusedCount, counters.totalSizeBytes);
	}

	public boolean hasPacks() {
		// Zero or a negative pack count counts as having no packs.
		return counters.packCount > 0;
	}

	public long getUnreachableCount() {
		return counters.unreachableCount;
	}

	public List<PackWriteStrategy> getEntries() {
		return counters.entries;
	}

	public long getDurationNanos() {
		return counters.durationNanos;
	}

	public Set<ObjectId> getDeltaBaseIds() {
		return counters.deltaBaseIds;
	}

	/**
	 * Statistics for a single object type.
	 */
	public static class ObjectTypeStats {
		public ObjectTypeStats(Totals totals) {
			// Shares the given Totals rather than copying it.
			this.totals = totals;
		}

		private Totals totals;

		public long getReusedBytes() {
			return totals.reusedBytes;
		}

		public long getDeltaBytes() {
			return totals.deltaBytes;
		}

		public long getOffsetBytes() {
			return totals.offsetBytes;
		}

		public long getBytes() {
			return totals.bytes;
		}

		public long getCount() {
			return totals.count;
		}

		public long getCrcBytes() {
			return totals.crcBytes;
		}
		/**
		 * Plain mutable per-type accumulator; its fields are written directly by whoever fills the
		 * counters and all start at zero.
		 */
		public static class Totals {

			public long count;

			public long bytes;

			public long deltaBytes;

			public long offsetBytes;

			public long crcBytes;

			public long reusedBytes;
		}
	}

	public long getOffsetBytes() {
		return counters.offsetBytes;
	}

	public long getCrcBytes() {
		return counters.crcBytes;
	}

	public int getPackCount() {
		return counters.packCount;
	}

	/**
	 * All fields are public and mutable; numbers start at zero, and the sets and the entries list
	 * start null until assigned.
	 */
	public static class PackCounters {
		public int deltaCount;
		public long indexBytes;
		public long bitmapCount;
		public Set<ObjectId> deltaBaseIds;
		public long crcBytes;
		public Set<ObjectId> bitmapIds;
		public long objectBytes;
		public int typeCount;
		public long totalObjects;
		public Set<ObjectId> objectIds;
		public long emptyCount;
		public long deltaBytes;
		public long totalSizeBytes;
		public Set<ObjectId> packedIds;
		public long unreachableCount;
		public int packCount;
		public long reusedCount;
		public long offsetBytes;
		public List<PackWriteStrategy> entries;
		public long looseSize;
		public ObjectTypeStats.Totals[] typeTotals;
		public long sizeLimit;
		public long writeTimeMillis;
		public long durationNanos;
		public long elapsedMillis;
		public long sumBytes;
		public long startMillis;
		public long looseCount;
		public long headerBytes;
		public long reusedBytes;
		public PackCounters() {
			// Five slots let the type constants serve directly as indices; any slot not assigned
			// below stays null.
			this.typeTotals = new ObjectTypeStats.Totals[5];
			this.typeTotals[Constants.OBJ_BLOB] = new ObjectTypeStats.Totals();
			this.typeTotals[Constants.OBJ_COMMIT] = new ObjectTypeStats.Totals();
			this.typeTotals[Constants.OBJ_TAG] = new ObjectTypeStats.Totals();
			this.typeTotals[Constants.OBJ_TREE] = new ObjectTypeStats.Totals();
		}
	}

	public long getLooseSize() 
	{
		return counters.looseSize;
	}
	
	public long getTotalBytes() {
		// Sums header, index, delta and reused bytes only, leaving out object, offset and CRC
		// bytes, e.g. 100 + 50 + 300 + 1000 = 1450; long overflow wraps silently.
		return counters.headerBytes + counters.indexBytes + counters.deltaBytes + counters.reusedBytes;
	}
	
	public long getWriteTimeMillis() {
		return counters.writeTimeMillis;
	}
	
	public Set<ObjectId> getObjectIds() {
		return counters.objectIds;
	}
	
	public long getLooseCount()
	{
		return counters.looseCount;
	}
	
	public long getStartMillis()
	{
		return counters.startMillis;
	}
	
	public int getTypeCount()
	{
		return counters.typeCount;
	}
	
	public long getSizeLimit()
	{
		return counters.sizeLimit;
	}
	
	public Set<ObjectId> getBitmapIds()
	{
		return counters.bitmapIds;
	}
}
