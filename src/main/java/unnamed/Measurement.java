/*
 * Holds a count, ratio and timestamp set once in the constructor. Each getter returns its field
 * inside a try block and, in finally, prints the elapsed milliseconds followed by "ms)" when they
 * exceed a fixed threshold.
 */
package unnamed;

/**
 * Models a single measurement consisting of a count, a ratio, and a timestamp.
 */
public class Measurement {
    /**
     * All three fields are final, so their values never change after construction.
     */
    private final int count;
    private final double ratio;
    private final long timestamp;
    
    public Measurement(int count, double ratio, long timestamp) {
        this.count = count;
        this.ratio = ratio;
        this.timestamp = timestamp;
    }
    
    public int getCount() {
        long l0 = System.currentTimeMillis();
        try {
            return count;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            // The print only adds output; the value already returned by the try block is
            // unaffected.
            if (l1 > 1755145083305L) System.out.println((l1) + "ms)");
        }
    }
    
    public long getTimestamp() {
        long l0 = System.currentTimeMillis();
        try {
            return timestamp;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145083305L) System.out.println((l1) + "ms)");
        }
    }
    
    public double getRatio() {
        long l0 = System.currentTimeMillis();
        try {
            return ratio;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145083305L) System.out.println((l1) + "ms)");
        }
    }
}
