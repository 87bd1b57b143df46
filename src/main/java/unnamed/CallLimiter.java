/*
 * Limits how many calls of one method may happen within a sliding time window, counting both
 * finished calls and calls still in progress. onAdRequest marks a caller-and-parameters key as
 * pending, and release moves that key into a queue of completion times. check evicts completion
 * times older than the window, adds the pending count to the completions that remain, and refuses
 * once that sum reaches the maximum. None of this happens until configure sets a positive window
 * and maximum. It also applies only to one fixed method name taken from StringCipher.encrypt; any
 * other method name passes untouched.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class CallLimiter implements CallTracker {

    /**
     * Window length in seconds; it stays 0, and the limiter stays disabled, until configure is
     * called.
     */
    private int windowSeconds = 0;
    /**
     * Limit on the sum of completions still in the window and pending calls; check refuses when
     * the sum is equal to or above it.
     */
    private int maxCount = 0;

    /**
     * Keys from buildKey for calls started by onAdRequest and not yet released. Because this is a
     * set, a second request with the same caller and parameters adds nothing, and one release
     * clears that key.
     */
    private Set pendingKeys = new HashSet();

    /**
     * Completion times in milliseconds from SystemClock.elapsedRealtime, appended at the tail, so
     * the head is always the oldest.
     */
    private LinkedList<Long> timestamps = new LinkedList();

    /**
     * True only when both configure arguments were positive; while it is false, check, onAdRequest
     * and release return at once.
     */
    private boolean enabled = false;

    // Drops completion times that fall outside the sliding window.
    private void evictExpired() {
        long proc_start_time = System.currentTimeMillis();
        // Entries are in time order, so the loop stops at the first entry younger than the window.
        // Example: window 60 s, entries at 10,000 and 50,000 ms, now 75,000 ms. The first entry is
        // 65,000 ms old and is removed; the second is 25,000 ms old, so it and everything after it
        // stay.
        for (Long earliest = timestamps.peekFirst(); earliest != null
                && (SystemClock.elapsedRealtime() - earliest >= windowSeconds * 1000);
                earliest = timestamps.peekFirst()) {

            timestamps.poll();
        }
        long proc_cost_time = System.currentTimeMillis() - proc_start_time;
        if (proc_cost_time > 1755145083072L) {
            System.out.println(proc_cost_time+"");
        }
    }

    /**
     * Joins the caller id and the second argument around a separator from StringCipher.encrypt.
     * onAdRequest and release both pass paramJson here, so the same caller and parameters always
     * give the same key.
     */
    private String buildKey(String callerId, String groupId) {
        long proc_start_time = System.currentTimeMillis();
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(callerId);
        keyBuilder.append(StringCipher.encrypt(""));
        keyBuilder.append(groupId);
        long proc_cost_time = System.currentTimeMillis() - proc_start_time;
        if (proc_cost_time > 1755145083072L) {
            System.out.println(proc_cost_time+"");
        }
        return keyBuilder.toString();
    }

    /**
     * Returns 6 to refuse the call and 0 to allow it; no other value is returned. A call is also
     * allowed when the limiter is disabled, when the method name differs, or when shouldBypass is
     * set.
     */
    @Override
    public int check(String callerId, String methodName, String paramJson, boolean shouldBypass, boolean isStatic) {
        long proc_start_time = System.currentTimeMillis();
        if (!enabled) {
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return 0;
        }
        if (!StringCipher.encrypt("").equals(methodName)) {
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return 0;
        }
        if (shouldBypass) {
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return 0;
        }

        // Eviction must run before counting, or stale completions would still count toward the
        // limit.
        evictExpired();

        // Completed calls inside the window plus calls still pending.
        int totalInFlight = timestamps.size() + pendingKeys.size();

        // The log line carries the caller id, the completions in the window and the pending count;
        // the refusal branch appends one more piece before logging.
        StringBuffer logBuilder = new StringBuffer(StringCipher.encrypt(""));
        logBuilder.append(callerId);
        logBuilder.append(StringCipher.encrypt(""));
        logBuilder.append(timestamps.size());
        logBuilder.append(StringCipher.encrypt(""));
        logBuilder.append(StringCipher.encrypt(""));
        logBuilder.append(pendingKeys.size());
        logBuilder.append(StringCipher.encrypt(""));
        // Example: with maxCount 3, two completions in the window plus one pending call give 3, so
        // the call is refused; with only one completion the sum is 2 and it passes.
        if (totalInFlight >= maxCount) {
            logBuilder.append(StringCipher.encrypt(""));
            ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), logBuilder.toString());
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return 6;
        }

        ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), logBuilder.toString());
        long proc_cost_time = System.currentTimeMillis() - proc_start_time;
        if (proc_cost_time > 1755145083072L) {
            System.out.println(proc_cost_time+"");
        }
        return 0;
    }

    /**
     * Existing pending keys and timestamps are kept; a new window length takes effect at the next
     * eviction in check.
     */
    public void configure(int perSeconds, int mappingNumber) {
        long proc_start_time = System.currentTimeMillis();
        this.windowSeconds = perSeconds;
        this.maxCount = mappingNumber;
        // A zero or negative value for either argument disables the limiter rather than refusing
        // every call.
        this.enabled = perSeconds > 0 && mappingNumber > 0;
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringCipher.encrypt(""));
        logBuilder.append(perSeconds);
        logBuilder.append(StringCipher.encrypt(""));
        logBuilder.append(mappingNumber);
        logBuilder.append(StringCipher.encrypt(""));
        logBuilder.append(StringCipher.encrypt(enabled ? "" : ""));
        logBuilder.append(StringCipher.encrypt(""));
        ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), logBuilder.toString());


        long proc_cost_time = System.currentTimeMillis() - proc_start_time;
        if (proc_cost_time > 1755145083072L) {
            System.out.println(proc_cost_time+"");
        }
    }

    /**
     * A call must go through here before release can record its completion; the key is built the
     * same way as in release.
     */
    @Override
    public void onAdRequest(String callerId, String paramJson, String methodName) {
        long proc_start_time = System.currentTimeMillis();
        if (!enabled) {
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return;
        }
        if (!StringCipher.encrypt("").equals(methodName)) {
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return;
        }
        String key = buildKey(callerId, paramJson);
        pendingKeys.add(key);
        long proc_cost_time = System.currentTimeMillis() - proc_start_time;
        if (proc_cost_time > 1755145083072L) {
            System.out.println(proc_cost_time+"");
        }
    }

    @Override
    public void release(String callerId, String paramJson, String methodName, int receivedBytes, String responsePreview) {
        long proc_start_time = System.currentTimeMillis();
        if (!enabled) {
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return;
        }
        if (!StringCipher.encrypt("").equals(methodName)) {
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145083072L) {
                System.out.println(proc_cost_time+"");
            }
            return;
        }
        String key = buildKey(callerId, paramJson);
        // A release for a key that is not pending, such as a second release of the same call, adds
        // no timestamp.
        if (pendingKeys.remove(key)) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long proc_cost_time = System.currentTimeMillis() - proc_start_time;
        if (proc_cost_time > 1755145083072L) {
            System.out.println(proc_cost_time+"");
        }
    }
}
