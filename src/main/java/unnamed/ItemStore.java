/*
 * Keeps a Catalog of Unit2 entries in a soft-referenced memory cache backed by an MMKV store,
 * where each unit is kept as JSON under its own title and an order record lists those titles
 * joined by a separator. cacheItems puts a catalog in memory at once and then, on a background
 * task, persist rewrites the order record and timestamp and drops titles that are no longer
 * listed. getCached falls back to loadFromStore, which rebuilds a Catalog by reading each listed
 * title. saveItem and updateItem write single units through saveEntry on a background task.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ItemStore {

    public static final String MMKV_NAME = StringCipher.encrypt("");
    private static final String LEGACY_KEY = StringCipher.encrypt("");

    private static final String ORDER_KEY = StringCipher.encrypt("");

    public static final String DATA_KEY = StringCipher.encrypt("");
    public static final String UPDATED_AT_KEY = StringCipher.encrypt("");

    /**
     * Only ever holds the catalog under DATA_KEY; being a SoftReference, the garbage collector may
     * clear it under memory pressure, and getCached then reloads from MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * For each title in the previous order that no longer appears in the current one, deletes its
     * MMKV value and its StrategyCache file. For example, titles A, B, C before and A, C now
     * remove only B. An empty previous order deletes nothing.
     */
    private static void removeStaleKeys(MMKV mmkv, String previousOrder, String currentOrder) throws Exception {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(previousOrder)) {
            long end = System.currentTimeMillis();
            if (end - start > 1755145083206L) {
                System.out.println(end-start +"");
            }
            return;
        }
        // Must split on the same separator that persist joins with, or titles would not match.
        String[] previousKeys = previousOrder.split(StringCipher.encrypt(""));
        String[] currentKeys = currentOrder.split(StringCipher.encrypt(""));

        for (String oldKey : previousKeys) {
            boolean stillExists = false;
            for (String newKey : currentKeys) {
                if (oldKey.equals(newKey)) {
                    stillExists = true;
                    break;
                }
            }
            if (!stillExists) {
                mmkv.remove(oldKey);
                StrategyCache cache = StrategyCache.getInstance();
                cache.deleteFile(cache.getReadableFile(oldKey));
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
    }

    /**
     * Finds every unit in the cached catalog, across units and backupUnits, whose title equals
     * pcf's title, gives it pcf's groups and queues it for writing. If there is no cached catalog
     * or no title matches, nothing is stored, so pcf is never added as a new entry.
     */
    public static void updateItem(Catalog.Unit2 pcf) {
        long start = System.currentTimeMillis();

        // 1) 取 catalog
        Catalog catalog = getCached();

        // 2) 合并 units + backupUnits 去重
        Set<Catalog.Unit2> dedup = new HashSet<>();
        if (catalog != null) {
            if (catalog.getUnits() != null) {
                dedup.addAll(catalog.getUnits());
            }
            if (catalog.getBackupUnits() != null) {
                dedup.addAll(catalog.getBackupUnits());
            }
        }

        if (dedup.size() > 0) {
            for (Catalog.Unit2 entry : dedup) {
                if (pcf.getTitle().equals(entry.getTitle())) {
                    // Changes the catalog's own object, so later getCached calls see the new
                    // groups even before the background write finishes.
                    entry.setGroups(pcf.getGroups());
                    AsyncHandler.executeTask(() -> {
                        long start2 = System.currentTimeMillis();
                        final MMKV mmkv = KeyValueStore3.getStore(MMKV_NAME);
                        saveEntry(mmkv, entry);
                        long end2 = System.currentTimeMillis();
                        if (end2 - start2 > 1755145083206L) {
                            System.out.println(end2-start2 +"");
                        }
                    });
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + entry.getTitle() + StringCipher.encrypt("") + pcf.getGroups().size());
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
    }


    /**
     * Writes the unit whether or not it is in the cached catalog; the call returns before the
     * background write completes.
     */
    public static void saveItem(Catalog.Unit2 entry) {
        long start = System.currentTimeMillis();
        AsyncHandler.executeTask(() -> {
            long start2 = System.currentTimeMillis();
            final MMKV mmkv = KeyValueStore3.getStore(MMKV_NAME);
            saveEntry(mmkv, entry);
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1755145083206L) {
                System.out.println(end2-start2 +"");
            }
        });
        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + entry.getTitle() + StringCipher.encrypt("") + entry.getGroups().size());
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
    }

    /**
     * A catalog whose backupUnits are null or empty is ignored entirely, even if it has units.
     */
    public static void cacheItems(final Catalog spt) {
        long start = System.currentTimeMillis();
        if (spt == null || spt.getBackupUnits() == null || spt.getBackupUnits().isEmpty()) {
            long end = System.currentTimeMillis();
            if (end - start > 1755145083206L) {
                System.out.println(end-start +"");
            }
            return;
        }

        // The memory cache is updated synchronously before persist is queued, so getCached returns
        // this catalog immediately.
        memoryCache.put(DATA_KEY, new SoftReference<>(spt));

        AsyncHandler.executeTask( () -> {
            long start2 = System.currentTimeMillis();
            persist(spt);
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1755145083206L) {
                System.out.println(end2-start2 +"");
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
    }

    /**
     * Returns the in-memory catalog if the reference is still live; otherwise loads from MMKV and
     * caches the result only when it is non-null. Returns null when nothing is stored.
     */
    public static Catalog getCached() {
        long start = System.currentTimeMillis();
        final SoftReference<Object> reference = memoryCache.get(DATA_KEY);
        final Object data = reference != null ? reference.get() : null;
        if (data instanceof Catalog) {
            final Catalog result = (Catalog) data;
            long end = System.currentTimeMillis();
            if (end - start > 1755145083206L) {
                System.out.println(end-start +"");
            }
            return result;
        }

        final Catalog itemResult = loadFromStore();
        if (itemResult != null) {
            memoryCache.put(DATA_KEY, new SoftReference<>(itemResult));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
        return itemResult;
    }

    /**
     * Rebuilds a catalog from the order record by decoding each listed title's JSON, skipping
     * titles with no stored value. Every unit goes into backupUnits and units is left unset, so
     * the split between the two lists is not restored. It returns null when the order record is
     * empty.
     */
    private static Catalog loadFromStore() {
        long start = System.currentTimeMillis();
        final MMKV mmkv = KeyValueStore3.getStore(MMKV_NAME);
        System.currentTimeMillis();
        Catalog catalog = null;
        try {
            String key = mmkv.decodeString(ORDER_KEY) ;
            String[] keys = null;
            if (!TextUtils.isEmpty(key)){
                keys = key.split(StringCipher.encrypt(""));
            }
            if (keys != null && keys.length != 0) {
                // The catalog is assigned before the loop, so if parsing throws partway through,
                // the units parsed so far are still returned.
                catalog = new Catalog();
                ArrayList<Catalog.Unit2> list = new ArrayList<>();
                catalog.setBackupUnits(list);
                for (String sourceKey : keys) {
                    String sourceJson = mmkv.decodeString(sourceKey) ;
                    if (TextUtils.isEmpty(sourceJson)){
                        continue;
                    }
                    Catalog.Unit2 source = JSON.parseObject(sourceJson, Catalog.Unit2.class);
                    list.add(source);
                }
            }
        } catch (Exception e) {
            // Failures are reported with the exception message rather than rethrown.
            AdPosResponse exceptionInfo = new AdPosResponse();
            exceptionInfo.resultInfo = e.getMessage();
            exceptionInfo.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(exceptionInfo);
        }finally {
            long end = System.currentTimeMillis();
            if (end - start > 1755145083206L) {
                System.out.println(end-start +"");
            }
        }
        return catalog;
    }

    /**
     * True only when MMKV holds a non-empty string under DATA_KEY. A read failure is reported and
     * yields false.
     */
    public static boolean hasData() {
        long start = System.currentTimeMillis();
        String payload = null;
        try {
            payload = KeyValueStore3.getStore(MMKV_NAME).decodeString(DATA_KEY, null);
        } catch (Exception e) {
            AdPosResponse exceptionInfo = new AdPosResponse();
            exceptionInfo.resultInfo = payload;
            exceptionInfo.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(exceptionInfo);
            long end = System.currentTimeMillis();
            if (end - start > 1755145083206L) {
                System.out.println(end-start +"");
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
        return !TextUtils.isEmpty(payload);
    }

    /**
     * Rewrites the order record from the titles of units followed by backupUnits, keeping
     * duplicates. For example, units [A] and backupUnits [B, C] give A, B, C joined by the
     * separator. Unit JSON itself is not written here; it comes from saveEntry.
     */
    @WorkerThread
    private static void persist(Catalog spt) {
        long start = System.currentTimeMillis();
        if (spt == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1755145083206L) {
                System.out.println(end-start +"");
            }
            return;
        }
        final MMKV mmkv = KeyValueStore3.getStore(MMKV_NAME);
        // The legacy key is removed on every persist call, whatever the catalog contains.
        mmkv.remove(LEGACY_KEY);
        StringBuilder keys = new StringBuilder();
        List<Catalog.Unit2> cachableSources = new ArrayList<>();
        if (spt.getUnits() != null) cachableSources.addAll(spt.getUnits());
        if (spt.getBackupUnits() != null) cachableSources.addAll(spt.getBackupUnits());
        try {
            for (int i = 0; i < cachableSources.size(); i++) {
                keys.append(cachableSources.get(i).getTitle());
                if (i != cachableSources.size() - 1) {
                    keys.append(StringCipher.encrypt(""));
                }
            }
            String newOrder = keys.toString();
            // The previous order must be read before the new one is encoded; otherwise
            // removeStaleKeys would compare the new order with itself and delete nothing.
            String previousOrder = mmkv.decodeString(ORDER_KEY);
            mmkv.encode(ORDER_KEY, newOrder);
            mmkv.encode(UPDATED_AT_KEY, System.currentTimeMillis());
            removeStaleKeys(mmkv, previousOrder, newOrder);
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + newOrder);
        } catch (Exception e) {
            // Any failure is only logged, so the order record may already be updated while stale
            // keys remain.
            e.printStackTrace();
            AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + e);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
    }

    /**
     * Keys the value by title, so two units with the same title overwrite each other. The title
     * must match the one persist lists for loadFromStore to find it.
     */
    @WorkerThread
    private static void saveEntry(MMKV mmkv, Catalog.Unit2 entry) {
        long start = System.currentTimeMillis();
        mmkv.encode(entry.getTitle(), JSON.toJSONString(entry));
        long end = System.currentTimeMillis();
        if (end - start > 1755145083206L) {
            System.out.println(end-start +"");
        }
    }

}
