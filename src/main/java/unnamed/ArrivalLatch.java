/*
 * Counts a latch down once for each distinct int id, so repeated arrivals of one id never count
 * twice. arrive checks and marks the id in a sparse boolean map, then counts down, all under the
 * object's lock. await and awaitWithTimeout block on the same latch until enough distinct ids have
 * arrived. Each method times itself in milliseconds and prints the elapsed time only if it exceeds
 * a fixed threshold.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Counts down once per distinct id that arrives.
 */
public class ArrivalLatch {

    private final CountDownLatch latch;
    /**
     * Maps an id to true once it has arrived; it is read and written only through arrive, which
     * holds this object's lock.
     */
    private final SparseBooleanArray arrived;

    /**
     * count must not be negative, as CountDownLatch rejects negative counts; with 0, await returns
     * at once.
     */
    public ArrivalLatch(int count) {
        this.latch = new CountDownLatch(count);
        this.arrived = new SparseBooleanArray();
    }

    private boolean isArrived(int id) {
        final long startTime = System.currentTimeMillis();
        boolean result = arrived.get(id);
        long costTime = System.currentTimeMillis() - startTime;
        if (1755145083359L<costTime){
            if (1755145083359L<costTime)System.out.println(costTime + "ms)");
        }
        return result;
    }

    private void markArrived(int id) {
        final long startTime = System.currentTimeMillis();
        arrived.put(id, true);
        long costTime = System.currentTimeMillis() - startTime;
        if (1755145083359L<costTime){
            if (1755145083359L<costTime)System.out.println(costTime + "ms)");
        }
    }

    /**
     * Example with count 2: arrive(5), arrive(5), arrive(7) counts down only twice and opens the
     * latch. Further new ids still get marked, but countDown at zero has no effect.
     */
    public synchronized void arrive(int id) {
        final long startTime = System.currentTimeMillis();
        if (!isArrived(id)) {
            markArrived(id);
            latch.countDown();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (1755145083359L<costTime){
            if (1755145083359L<costTime)System.out.println(costTime + "ms)");
        }
    }

    public void await() throws Exception {
        final long startTime = System.currentTimeMillis();
        latch.await();
        long costTime = System.currentTimeMillis() - startTime;
        if (1755145083359L<costTime){
            if (1755145083359L<costTime)System.out.println(costTime + "ms)");
        }
    }

    public boolean awaitWithTimeout(long timeout, TimeUnit unit) throws Exception {
        final long startTime = System.currentTimeMillis();
        // True if the count reached zero within the timeout, false if the time ran out first.
        boolean result = latch.await(timeout, unit);
        long costTime = System.currentTimeMillis() - startTime;
        if (1755145083359L<costTime){
            if (1755145083359L<costTime)System.out.println(costTime + "ms)");
        }
        return result;
    }

}
