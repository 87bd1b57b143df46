/*
 * Hands out one shared instance, created lazily with double-checked locking on the class; the
 * Context is read only on the first call and the constructor keeps nothing from it. Each method
 * times itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class ContextSingleton {
    /**
     * volatile so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile ContextSingleton instance;

    public static ContextSingleton getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (ContextSingleton.class) {
                    // Checked again under the lock because another thread may have created the
                    // instance while this one waited.
                    if (instance == null) {
                        instance = new ContextSingleton(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145082842L) {
                    System.out.println(elapsed + "ms)");
                }
                // A failed construction leaves instance null, so the next call tries again.
                throw e;
            }
        }
        ContextSingleton result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082842L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private ContextSingleton(Context context) {
    }

    public void record(String str) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082842L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void flush() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082842L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
