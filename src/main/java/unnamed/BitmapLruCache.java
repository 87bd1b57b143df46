/*
 * Bitmap memory cache for Universal Image Loader that sizes each entry by its pixel bytes and
 * evicts in least-recently-used order. LimitedMemoryCache decides in put whether a value fits and
 * calls removeNext to free space. This class mirrors admitted entries in an access-ordered map so
 * removeNext can return the eldest, while the parent holds values only through the weak references
 * made here.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache extends LimitedMemoryCache {

  private static final float LOAD_FACTOR = 1.1f;
  private static final int INITIAL_CAPACITY = 10;

  /**
   * Access order (the true flag) moves a key last on each get or put, so iteration starts at the
   * least recently used entry.
   */
  private final Map<String, Bitmap> bitmaps = Collections.synchronizedMap(
      new LinkedHashMap<>(INITIAL_CAPACITY, LOAD_FACTOR, true));

  public BitmapLruCache(int maxSize) {
    super(maxSize);
  }

  @Override public boolean put(String key, Bitmap value) {
    if (super.put(key, value)) {
      bitmaps.put(key, value);
      return true;
    }
    return false;
  }

  @Override public void clear() {
    bitmaps.clear();
    super.clear();
  }

  @Override public Bitmap get(String key) {
    // The result is discarded; the lookup only refreshes the key's place in the access order.
    bitmaps.get(key);
    return super.get(key);
  }

  @Override public Bitmap remove(String key) {
    bitmaps.remove(key);
    return super.remove(key);
  }

  @Override public int getSize(Bitmap value) {
    return value.getRowBytes() * value.getHeight();
  }

  @Override public Reference<Bitmap> createReference(Bitmap value) {
    return new WeakReference<>(value);
  }

  @Override public Bitmap removeNext() {
    synchronized (bitmaps) {
      Iterator<Map.Entry<String, Bitmap>> iterator = bitmaps.entrySet().iterator();
      if (iterator.hasNext()) {
        Bitmap next = iterator.next().getValue();
        iterator.remove();
        return next;
      }
    }
    return null;
  }
}
