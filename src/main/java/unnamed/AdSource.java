package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * The ad source a loader's ad comes from: its platform type and name, the position and strategy it serves, the
 * ad id, and what has become of the ad (shown, clicked, closed, expired, destroyed, failed).
 */
public class AdSource {
    private final String sourceType;
    private final String sourceName;
    private final String positionId;
    private final String adId;
    private final int type;
    private String strategyId;
    private int groupIndex;
    private boolean shown;
    private boolean clicked;
    private boolean closed;
    private boolean expired;
    private boolean destroyed;
    private boolean failed;

    public AdSource(String sourceType, String sourceName, String positionId, String adId, int type) {
        this.sourceType = sourceType;
        this.sourceName = sourceName;
        this.positionId = positionId;
        this.adId = adId;
        this.type = type;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getName() {
        return sourceName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return adId;
    }

    public int getType() {
        return type;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isFailed() {
        return failed;
    }

    /** Whether this source lets a loader's cached ad be kept past the loader's own cache time; none does. */
    public boolean accepts(AdLoader loader) {
        return false;
    }
}
