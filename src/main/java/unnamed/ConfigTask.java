package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.ConfigInvalidException;

/**
 * A {@link ConfigReader} that can be loaded and saved.
 */
public abstract class ConfigTask extends ConfigReader {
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
    public void reset() {
        // Only delegates to ConfigReader.reset, with no state of its own to clear.
        super.reset();
    }

    /**
     * Uses ConfigReader's no-argument constructor, so no parent config is given.
     */
    public ConfigTask() {
    }

    /**
     * Constructs an operation to read and write configuration files.
     *
     * @param config parent config
     */
    public ConfigTask(ConfigReader config) {
        // Values not found here are looked up through the parent config.
        super(config);
    }
}
