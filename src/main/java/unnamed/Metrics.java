/*
 * Holds a timestamp and ratio; volatile makes each write visible across threads.
 */
package unnamed;

public class Metrics {
    public volatile long timestamp;
    public volatile float ratio;
}
