/*
 * Reuses up to four Inflater instances through a synchronized stack. obtain pops one or creates a
 * new one, and recycle resets it and pushes it back. A caller must stop using an inflater once it
 * is recycled, since another caller may obtain it.
 */
package unnamed;

import java.util.zip.Inflater;

/**
 * Small running pool to keep the {@link Inflater} under control.
 */
public class InflaterPool {
	private static final int POOL_SIZE = 4;

	private static int poolCount;

	private static final Inflater[] pool = new Inflater[POOL_SIZE];

	private InflaterPool() {
		throw new UnsupportedOperationException();
	}

	public static Inflater obtain() {
		Inflater inf = takePooled();
		// Passing false means the new inflater expects zlib-wrapped input.
		return inf != null ? inf : new Inflater(false);
	}

	public static void recycle(Inflater inf) {
		if (inf != null) {
			inf.reset();
			// offerPooled returns true only when the stack is full, so only an inflater that was
			// not kept is ended and releases its native memory.
			if (offerPooled(inf)) {
				inf.end();
			}
		}
	}

	private static synchronized Inflater takePooled() {
		if (poolCount > 0) {
			// Pops from the top and clears the slot so the pool no longer refers to the returned
			// inflater.
			Inflater i = pool[--poolCount];
			pool[poolCount] = null;
			return i;
		}
		return null;
	}

	private static synchronized boolean offerPooled(Inflater inf) {
		if (poolCount < POOL_SIZE) {
			pool[poolCount++] = inf;
			return false;
		}
		return true;
	}
}
