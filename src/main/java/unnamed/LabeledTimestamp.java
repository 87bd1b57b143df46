/*
 * Pairs a string with a long. getTimestamp returns the long passed as label, and getLabel returns
 * the string passed as timestamp.
 */
package unnamed;

public class LabeledTimestamp {

    private String timestamp;
    private long label;

    public LabeledTimestamp(String timestamp, long label) {
        this.timestamp = timestamp;
        this.label = label;
    }

    /**
     * Returns the constructor's second argument. The surrounding timing prints only when the
     * elapsed time exceeds the threshold.
     */
    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long result = label;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083261L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = timestamp;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083261L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
