/*
 * A mutable record with no logic of its own: an ad load controller writes a request's timing,
 * counters and flags through the setters and reads them back later. Any rule that links the flags
 * is kept by that controller, not here. The position's report data lives in a separate
 * AdPositionConfig object, which the entry holds by reference.
 */
package unnamed;

/** What an ad load controller keeps for one of its requests: its times, counts, flags and the position's report data. */
public class AdCacheEntry {
    private boolean config;
    private boolean attach;
    /**
     * Set through setRequestTime but read back through getStartTime; it is 0 until set.
     */
    private long requestTime;
    private long lastUsedAt;
    private int count;
    private int priority;
    private int showLimit;
    private int strategyRank;
    private int retryCount;
    private String category;
    private String value;
    private String status;
    private boolean loaded;
    /**
     * Backs isReady, so isReady stays false until setReported(true) is called, whatever the loaded
     * flag says.
     */
    private boolean reported;
    private boolean reusable;
    private boolean uploaded;
    /**
     * Starts as a fresh empty config, so getPositionConfig returns a usable object before addEntry
     * is ever called.
     */
    private AdPositionConfig positionConfig = new AdPositionConfig();

    public void setConfig(boolean config) {
        this.config = config;
    }

    public boolean needsAttach() {
        return attach;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public long getStartTime() {
        return requestTime;
    }

    public void setLastUsedAt(long lastUsedAt) {
        this.lastUsedAt = lastUsedAt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public int getStrategyRank() {
        return strategyRank;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getCategory() {
        return category;
    }

    public String getValue() {
        return value;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** Whether the request's load has been processed and reported. */
    public boolean isReady() {
        return reported;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public boolean isReusable() {
        return reusable;
    }

    public void setReusable(boolean reusable) {
        this.reusable = reusable;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public AdPositionConfig getPositionConfig() {
        return positionConfig;
    }

    /**
     * Replaces the held config rather than adding to it; passing null makes getPositionConfig
     * return null afterwards.
     */
    public void addEntry(AdPositionConfig positionConfig) {
        this.positionConfig = positionConfig;
    }
}
