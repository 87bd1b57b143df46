/*
 * Holds a boolean fixed at construction; isEnabled returns it, timing the read and printing the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

public class TimedFlag {
    private final boolean enabled;

    public TimedFlag(boolean enabled) {

        this.enabled = enabled;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // The local copy shadows the field, and it is read between the two clock calls.
        boolean enabled = this.enabled;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145082802L) {
            System.out.println(duration + "ms)");
        }

        return enabled;
    }
}
