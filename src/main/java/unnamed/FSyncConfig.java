package unnamed;

import org.eclipse.jgit.lib.Config;

/** Whether ref files are synced to disk after a write: the repository's core.fsyncRefFiles. */
public class FSyncConfig {
    public static final Config.SectionParser<FSyncConfig> KEY = FSyncConfig::new;

    private final boolean enabled;

    private FSyncConfig(Config rc) {
        enabled = rc.getBoolean("core", "fsyncRefFiles", false);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
