/*
 * Holds one request's parameters. copy() makes a field-by-field copy, so one request's settings
 * can be varied without touching another's.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * 一次广告请求的参数: 展示容器, 广告键, 额外数据与请求状态.
 */
public class AdContainer {
    private ViewGroup containerView;
    private String adKey;
    private String extraJson;
    private String tag;
    private String positionId;
    private Object status;
    /**
     * Defaults to true, so a new container is enabled.
     */
    private boolean enabled = true;
    private boolean skipHighEcpmCache;
    private boolean closeable;
    private boolean preloaded;
    private String testId;
    /**
     * Boxed so it can be null, meaning no style was given; unboxing getAdStyle() into an int
     * throws on null.
     */
    private Integer adStyle;
    private int layoutId;

    /**
     * Shallow copy: the container view and the status object are shared with the original, so
     * changes inside them show in both. The strings and primitives are independent.
     */
    public AdContainer copy() {
        AdContainer copy = new AdContainer();
        copy.containerView = containerView;
        copy.adKey = adKey;
        copy.extraJson = extraJson;
        copy.tag = tag;
        copy.positionId = positionId;
        copy.status = status;
        copy.enabled = enabled;
        copy.skipHighEcpmCache = skipHighEcpmCache;
        copy.closeable = closeable;
        copy.preloaded = preloaded;
        copy.testId = testId;
        copy.adStyle = adStyle;
        copy.layoutId = layoutId;
        return copy;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public void setContainerView(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public boolean shouldSkipHighEcpmCache() {
        return skipHighEcpmCache;
    }

    public String getTag() {
        return tag;
    }

    public String getPositionId() {
        return positionId;
    }

    public Object getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    /** The ad ids (comma separated) a debug run makes the loader chain stop at. */
    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public Integer getAdStyle() {
        return adStyle;
    }

    public int getLayoutId() {
        // 0 when no layout was given.
        return layoutId;
    }
}
