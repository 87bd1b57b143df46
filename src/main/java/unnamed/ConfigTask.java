package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.Config;

/**
 * A {@link Config} that can be loaded and saved.
 */
public abstract class ConfigTask extends Config {
    /**
     * Reads the configuration.
     *
     * @throws IOException on reading the config
     * @throws ConfigInvalidException on invalid data in the config
     */
    public abstract void readConfig() throws IOException, ConfigInvalidException;

    /**
     * Saves the configuration.
     *
     * @throws IOException on saving the config
     */
    public abstract void saveConfig() throws IOException;

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // Only delegates to Config.clear, with no state of its own to clear.
        super.clear();
    }

    /**
     * Uses Config's no-argument constructor, so no parent config is given.
     */
    public ConfigTask() {
    }

    /**
     * Constructs an operation to read and write configuration files.
     *
     * @param config parent config
     */
    public ConfigTask(Config config) {
        // Values not found here are looked up through the parent config.
        super(config);
    }
}
