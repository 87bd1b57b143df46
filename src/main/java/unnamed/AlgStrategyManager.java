package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the user's operations (screens resumed) that config requests report for the algorithm strategy; a position served by that strategy starts the count over. */
public class AlgStrategyManager {
    private static final AlgStrategyManager instance = new AlgStrategyManager();

    private final AtomicLong operationCount = new AtomicLong();

    public static AlgStrategyManager getInstance() {
        return instance;
    }

    public void onResume() {
        operationCount.incrementAndGet();
    }

    public void recordUse() {
        operationCount.set(0);
    }

    public long getOperationCount() {
        return operationCount.get();
    }
}
