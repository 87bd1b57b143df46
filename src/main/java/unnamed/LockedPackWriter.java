/*
 * Serializes three inherited cache operations with one ReentrantLock: each override locks,
 * delegates to the superclass and unlocks in finally, so an exception cannot leave the lock held.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

/** Variant of the cache whose operations are serialized by a lock. */
public class LockedPackWriter extends SoftBufferCache {
  private final ReentrantLock lock = new ReentrantLock();

  public LockedPackWriter(PackConfig2 config) {
    super(config);
  }

  @Override
  public SoftBufferRef wrapBuffer(byte[] data, int actSize, int reqSize) {
    // trimToLength runs before the lock is taken, so only the superclass call is serialized.
    byte[] trimmedBuffer = trimToLength(data, actSize);
    lock.lock();
    try {
      return super.wrapBuffer(trimmedBuffer, actSize, reqSize);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public boolean canReserve(int size, ObjectToPack o, ObjectToPack b) {
    lock.lock();
    try {
      return super.canReserve(size, o, b);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public void releaseBytes(int size) {
    lock.lock();
    try {
      super.releaseBytes(size);
    } finally {
      lock.unlock();
    }
  }
}
