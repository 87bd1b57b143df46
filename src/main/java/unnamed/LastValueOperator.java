/*
 * Merge operator that passes both values to the shared tracker and keeps the second, e.g. (3, 7)
 * gives 7.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class LastValueOperator implements BinaryOperator<Long> {
    public static final LastValueOperator INSTANCE = new LastValueOperator();

    @Override
    public final Long apply(Long n1, Long n2) {
        Trackers.tracker.record(n1, n2);
        return n2;
    }
}
