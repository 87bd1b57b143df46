/*
 * Describes one pack of an AdConfig. It exposes the pack's id, index and size through the
 * RefStatus accessors and uses the owner's pack source to tell whether the pack came from garbage
 * collection.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class PackEntry extends RefStatus {
	public final AdConfig owner;

	public ObjectId packDigest;

	public int packIndex;

	public long packBytes;

	public long packSize;

	public PackEntry(final AdConfig owner) {
		this.owner = owner;
	}

	@Override
	public ObjectId getObjectId() {
		return packDigest;
	}

	@Override
	public int getSize() {
		// Sizes above Integer.MAX_VALUE are clamped to it, so a packSize of 3,000,000,000 reports
		// 2147483647.
		return (int) Math.min(packSize, Integer.MAX_VALUE);
	}

	@Override
	public int getIndex() {
		return packIndex;
	}

	// True for packs written by garbage collection
	@Override
	public boolean isGcPack() {
		switch (owner.getPackDescription().getPackSource()) {
			case GC:
			case GC_REST:
			case GC_TXN:
				return true;
			default:
				return false;
		}
	}
}
