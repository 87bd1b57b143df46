/*
 * Holds a name with a numeric timestamp; both are set only in the constructor and have no setters.
 */
package unnamed;

/**
 * 定时字符串
 */
public class TimedString {
    private String name;
    private long timestamp;

    public TimedString(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getName() {
        return this.name;
    }

}
