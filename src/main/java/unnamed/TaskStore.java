/*
 * Keeps a map from package name to AdClickInfo, loaded from an MMKV store when the singleton is
 * built and saved back as JSON. register stores an entry for a package that is not installed yet.
 * It then schedules checkInstalled on a single background HandlerThread, which start2 also does
 * for entries loaded from storage. Each check drops expired entries and reports a stored event for
 * packages that are now installed. It then saves the map off-thread and checks again after 60
 * seconds while any entry remains. Most methods also time themselves and print only when a fixed
 * threshold is exceeded.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 数据存储
 */
public class TaskStore {

    private static final String TAG = StringCipher.encrypt("");

    private static final String TAG_SCHEDULE = StringCipher.encrypt("");

    /**
     * Key under which save writes the JSON of entries.
     */
    private static final String KEY_ENTRIES = StringCipher.encrypt("");

    /**
     * Created and started once, by the first scheduleCheck call, and reused for every later check.
     */
    private DelayedThread checkThread;

    /**
     * Keys are the package names taken from CacheEntry.getCacheKey in insertEntry.
     */
    private final Map<String, AdClickInfo> entries = new HashMap<>();

    private final MMKV store;

    /**
     * The timing here covers only submitting the task to TaskExecutor3; the write itself runs
     * later.
     */
    private void persistAsync() {
        long __st = System.currentTimeMillis();
        TaskExecutor3.getInstance().execute(() -> save());
        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
    }

    /**
     * Keys to drop are gathered in removeList and removed after the loop, because removing from
     * the map while its keySet iterator is in use would throw ConcurrentModificationException.
     */
    private void checkInstalled() {
        long __st = System.currentTimeMillis();
        if (entries.isEmpty()) {
            AppLogger.info(TAG,
                    StringCipher.encrypt(""));
            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
            return;
        }

        AppLogger.info(TAG, StringCipher.encrypt(""));

        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(TAG, StringCipher.encrypt("") + entries);
        }

        Iterator<String> it = entries.keySet().iterator();
        List<String> removeList = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next();
            // Expiry is tested first, so an expired entry is dropped without a report even if its
            // app is installed.
            if (entries.get(key).isExpired()) {
                AppLogger.info(TAG, key + StringCipher.encrypt(""));
                removeList.add(key);

                continue;
            }

            if (AppUtils.isAppInstalled(key)) {
                AppLogger.info(TAG, key + StringCipher.encrypt(""));

                String eventJson = entries.get(key).getLabel();
                // The label holds the JSON of cache.data from insertEntry and is parsed here as
                // AdPositionConfig. An entry with a null label is still removed, just without a
                // report.
                if (eventJson != null) {
                    AdPositionConfig event = GsonUtils.fromJson(eventJson, AdPositionConfig.class);
                    event.setCacheable(true);
                    AdStatReporter.reportAdImpression(event);
                }

                removeList.add(key);

                continue;
            }

            AppLogger.info(TAG, key + StringCipher.encrypt(""));
        }

        for (String packageName : removeList) {
            entries.remove(packageName);
        }

        // Runs on every check, even when nothing was removed.
        persistAsync();

        if (!entries.isEmpty()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            // postRun clears pending callbacks first, so only one delayed check is queued at a
            // time.
            DelayedThread.schedule(checkThread, 60_000L);
        } else {
            AppLogger.info(TAG, StringCipher.encrypt(""));
        }

        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
    }

    /**
     * InstanceHolder's static field is built when that class is first initialised, so the
     * constructor and its store load run on the first call.
     */
    public static TaskStore getInstance() {
        long __st = System.currentTimeMillis();
        TaskStore __result = InstanceHolder.getInstance();
        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
return __result;
    }

    private void save() {
        long __st = System.currentTimeMillis();
        store.encode(KEY_ENTRIES, GsonUtils.toJson(entries));
        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
    }

    /**
     * An app already installed gets no entry. A second register for the same package replaces the
     * earlier entry and its click time.
     */
    private void insertEntry(CacheEntry cache) {
        long __st = System.currentTimeMillis();
        AdClickInfo entry = new AdClickInfo();
        String pn = cache.getCacheKey();

        if (AppUtils.isAppInstalled(pn)) {
            AppLogger.info(TAG, pn + StringCipher.encrypt(""));
            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
            return;
        }


        entry.setAppPackageName(pn);
        entry.setClickTime(cache.getCreatedTime());
        entry.setLabel(GsonUtils.toJson(cache.data));
        entries.put(pn, entry);

        scheduleCheck();

        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
    }

    /**
     * The delay of 0 replaces any pending 60-second check with an immediate one. No check is
     * posted when the map is empty.
     */
    private void scheduleCheck() {
        long __st = System.currentTimeMillis();
        if (checkThread == null) {
            Runnable task = () -> checkInstalled();

            checkThread = new DelayedThread(task);
            DelayedThread.startThread(checkThread);
        }

        if (!entries.isEmpty()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));

            DelayedThread.schedule(checkThread, 0L);
        }

        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
    }

    /**
     * Starts checks for entries restored from storage. It does nothing while the config is
     * disabled or the map is empty.
     */
    public void start2() {
        long __st = System.currentTimeMillis();
        if (!AppSdkManager.getConfig().isEnabled()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
            return;
        }

        if (entries.isEmpty()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
            return;
        }

        scheduleCheck();

        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
    }

    /**
     * Does nothing when the config is disabled or the event is null.
     */
    public void register(CacheEntry event) {
        long __st = System.currentTimeMillis();
        if (!AppSdkManager.getConfig().isEnabled()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
            return;
        }

        if (event == null) {
            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
            return;
        }

        insertEntry(event);

        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145083069L) {
            System.out.println((__et - __st) + "");
        }
    }

    /**
     * A missing or empty stored value, or a null parse result, leaves entries empty.
     */
    private TaskStore() {
        this.store = KeyValueStore3.getStore(StringCipher.encrypt(""));
        LogLevelRegistry.setTagLevel(StringCipher.encrypt(""), android.util.Log.VERBOSE);
        String value = store.decodeString(StringCipher.encrypt(""));

        if (!TextUtils.isEmpty(value)) {
            Map<String, AdClickInfo> map = GsonUtils.fromJson(value, new TypeToken<Map<String, AdClickInfo>>() {
            }.getType());
            if (map != null) {
                entries.putAll(map);
            }
        }
    }

    public static class InstanceHolder {
        private static final TaskStore INSTANCE = new TaskStore();

        private InstanceHolder() {

        }

        public static TaskStore getInstance() {
            long __st = System.currentTimeMillis();
            TaskStore __result = INSTANCE;
            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083068L) {
                System.out.println((__et - __st) + "");
            }
return __result;
        }
    }

    /**
     * Runs the given task on its own looper thread, through a Handler created once the thread has
     * started.
     */
    public static class DelayedThread extends HandlerThread {

        private final Runnable task;

        private Handler handler;

        public DelayedThread(Runnable callback) {
            super(StringCipher.encrypt(""));

            this.task = callback;
        }

        public static void startThread(DelayedThread thread) {
            long __st = System.currentTimeMillis();
            thread.initHandler();

            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
        }

        /**
         * Handler is set only by initHandler, so startThread must run before schedule. Clearing
         * all callbacks and messages first leaves at most one pending run.
         */
        private void postRun(long delay) {
            long __st = System.currentTimeMillis();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);

            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
        }

        public static void schedule(DelayedThread thread, long delay) {
            long __st = System.currentTimeMillis();
            thread.postRun(delay);

            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
        }

        /**
         * start() throws if a thread is started twice, and scheduleCheck's null check prevents
         * that. getLooper waits until the started thread has prepared its looper, so the Handler
         * is bound to this thread.
         */
        private void initHandler() {
            long __st = System.currentTimeMillis();
            start();

            if (handler == null) {
                handler = new Handler(getLooper());
            }

            long __et = System.currentTimeMillis();
            if (__et - __st > 1755145083069L) {
                System.out.println((__et - __st) + "");
            }
        }
    }

}
