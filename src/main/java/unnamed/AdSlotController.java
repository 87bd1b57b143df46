/*
 * Base for ad-slot controllers. It stores the position config and connection config, creates a
 * PositionAdLoader3 data source from them during construction, and passes any later replacement
 * config on to that loader.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位控制器通用功能:广告位配置设置与更新
 */
public abstract class AdSlotController extends AdPositionHolder {
    /**
     * Field initializers run after the superclass constructor returns, so this uses the logDir
     * value the superclass holds at that point; getLogDir returns this fixed value.
     */
    public final String key2 = StringCodec.decode("") + logDir;
    public PositionConfigBean positionConfig;
    public ConnectionConfig host;

    public AdSlotController(ConnectionConfig host, PositionConfigBean positionConfig) {
        super(host, positionConfig);
        String name = traceName = StringCodec.decode("");
        this.host = host;
        this.positionConfig = positionConfig;
        loadManager.reportError(name);
        dataSource = new PositionAdLoader3(this, positionConfig, host, isAdEnabled());
    }

    @Override
    public boolean hasLoadLimit() {
        // True when no config was given or when the config reports itself empty.
        return positionConfig == null || positionConfig.isEmpty();
    }

    public void setTimeout(long timeout) {
        lastUpdate = timeout;
    }

    @Override
    public String getLogDir() {
        return key2;
    }

    public void setPositionConfig(PositionConfigBean config) {
        positionConfig = config;
        // The loader is given each replacement so that it stops using the previous config.
        dataSource.applyConfig(positionConfig);
    }


    @Override
    public void load() {
        super.load();
    }
}
