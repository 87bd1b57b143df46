package unnamed;

/** Posted on the EventBus when AdConfigManager applies a global config. */
public class ConfigEvent {
    public final AdConfig2 config;

    public ConfigEvent(AdConfig2 config) {
        this.config = config;
    }
}
