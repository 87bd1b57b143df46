/*
 * Plain holder: position, source, readiness, session and load type are written through setters,
 * while link, label, eCPM and MIME type are exposed through getters.
 */
package unnamed;

import android.os.SystemClock;

/** The cached bidding loader that an ad load controller is started for, and when it was started. */
public class AdHostHolder {
    /**
     * Fixed when the holder is created, on a monotonic clock that keeps counting in deep sleep and
     * ignores wall-clock changes, so getStartTime is suited to measuring elapsed time.
     */
    private final long startTime = SystemClock.elapsedRealtime();
    private String positionId;
    private String sourceId;
    private boolean ready;
    private String sessionKey;
    private int loadType;
    private String linkUrl;
    private String label;
    /**
     * Boxed, so getEcpmValue can return null; callers must check for null before unboxing.
     */
    private Double ecpmValue;
    private String mimeType;

    public long getStartTime() {
        return startTime;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLabel() {
        return label;
    }

    public Double getEcpmValue() {
        return ecpmValue;
    }

    public String getMimeType() {
        return mimeType;
    }
}
