/*
 * Reads RefUpdateInfo records for one key from a RefDatabase, holding the supplied lock for each
 * whole read. Each read takes a fresh handle from getRefsByPrefix(key) while locked and unlocks in
 * finally, so the lock is released even when the store throws.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class LockedItemReader implements RecordReader {

  private final Lock lock;
  private final RefDatabase itemStore;
  private final String key;

  public LockedItemReader(Lock lock, RefDatabase itemStore, String key) {
    this.lock = lock;
    this.itemStore = itemStore;
    this.key = key;
  }

  @Override
  public RefUpdateInfo readRecord(int idx) throws IOException {
    lock.lock();
    try {
      ResourceHandle handle = itemStore.getRefsByPrefix(key);
      // A negative idx skips the loop and returns null, and null is also returned once hasMore
      // reports false.
      while (handle.hasMore() && idx >= 0) {
        if (idx == 0) {
          return handle.getRecord();
        }
        idx--;
      }
      return null;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public List<RefUpdateInfo> readRecords(int max) throws IOException {
    lock.lock();
    try {
      ResourceHandle handle = itemStore.getRefsByPrefix(key);
      List<RefUpdateInfo> result = new ArrayList<>();
      // Stops at max records or when the handle runs out, so a max of 0 or less gives an empty
      // list.
      while (handle.hasMore() && result.size() < max) {
        result.add(handle.getRecord());
      }
      return result;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public RefUpdateInfo readNextRecord() throws IOException {
    lock.lock();
    try {
      ResourceHandle handle = itemStore.getRefsByPrefix(key);
      return handle.hasMore() ? handle.getRecord() : null;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public List<RefUpdateInfo> readAllRecords() throws IOException {
    // Integer.MAX_VALUE leaves hasMore as the only real limit, and readRecords takes the lock.
    return readRecords(Integer.MAX_VALUE);
  }
}
