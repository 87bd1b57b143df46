/*
 * Process-wide store of named timestamps, reached through a lazily created singleton. recordTime
 * stores the current millisecond clock under a key and replaces any earlier value. getTime reads
 * it back, returning 0 for a null or never-recorded key, so callers cannot tell "unset" from a
 * stored 0. Null keys are ignored on write because ConcurrentHashMap rejects them. The map is
 * concurrent, so threads can record and read without extra locking.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeRecorder {
    private static volatile TimeRecorder instance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public static TimeRecorder getInstance() {
        long startTime = System.currentTimeMillis();
        // Double-checked locking: the volatile field makes the second null check under the lock
        // see any instance another thread has published, so only one instance is created.
        if (instance == null) {
            synchronized (TimeRecorder.class) {
                if (instance == null) {
                    instance = new TimeRecorder();
                }
            }
        }
        TimeRecorder timeRecorder = instance;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082815L){
            System.out.println(runTime+"ms)");
        }
        return timeRecorder;
    }

    public void recordTime(String key) {
        long startTime = System.currentTimeMillis();
        if (key != null) {
            timestamps.put(key, System.currentTimeMillis());
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082815L){
            System.out.println(runTime+"ms)");
        }
    }

    public long getTime(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1755145082815L){
                System.out.println(runTime+"ms)");
            }
            return 0;
        }
        Long time = timestamps.get(key);
        // A missing entry yields 0 instead of a null unboxing failure.
        long t = time == null ? 0L : time;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082815L){
            System.out.println(runTime+"ms)");
        }
        return t;
    }
}
