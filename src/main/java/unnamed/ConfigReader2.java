package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.util.FS;

/**
 * A reader of configuration options.
 */
public interface ConfigReader2 {
    /**
     * Obtain a path value from the configuration.
     *
     * @param config
     *            a {@link unnamed.ConfigReader} object.
     * @param section
     *            section the key is grouped within.
     * @param subsection
     *            subsection name.
     * @param name
     *            key name.
     * @param base
     *            used to resolve the configured path.
     * @param gitDir
     *            directory a relative path is resolved against.
     * @param defaultValue
     *            value to return if no value was present.
     * @return the resolved path, if defined; otherwise {@code defaultValue}.
     */
    default Path resolvePath(Config config, final String section, final String subsection, final String name, @NonNull FS base, final File gitDir, final Path defaultValue) {
        final String path = config.getString(section, subsection, name);
        if (path == null) {
            return defaultValue;
        }
        // "~/" is resolved against the user's home directory
        if (path.startsWith("~/")) {
            final String newPath = path.substring(2);
            return base.resolve(base.userHome(),
                newPath).toPath();
        }
        return base.resolve(gitDir, path).toPath();
    }

    /**
     * Obtain a boolean value from the configuration.
     *
     * @param section
     *            section the key is grouped within.
     * @param subsection
     *            subsection name.
     * @param name
     *            key name.
     * @param defaultValue
     *            default value to return if no value was present.
     * @return the value, or {@code defaultValue}.
     */
    public boolean getBoolean(Config config, String section, String subsection, String name, boolean defaultValue);

    /**
     * Obtain a long integer value from the configuration.
     *
     * @param section
     *            section the key is grouped within.
     * @param subsection
     *            subsection name.
     * @param name
     *            key name.
     * @param defaultValue
     *            default value to return if no value was present.
     * @return the parsed integer from the configuration, or defaultValue.
     */
    public long getLong(Config config, String section, String subsection, String name, long defaultValue);

    /**
     * Obtain an enum value from the configuration.
     *
     * @param <T>
     *            the enum type.
     * @param values
     *            the allowed values.
     * @param section
     *            a {@link java.lang.String} object.
     * @param subsection
     *            a {@link java.lang.String} object.
     * @param name
     *            a {@link java.lang.String} object.
     * @param defaultValue
     *            a T object.
     * @return a T object.
     */
    public <T extends Enum<?>> T getEnum(Config config,
            T[] values, String section, String subsection,
            String name, T defaultValue);

    @NonNull
    public List<RefSpec> getRefSpecs(Config config, String section, String subsection,
            String name);

    /**
     * Obtain an integer value from the configuration.
     *
     * @param section
     *            a {@link java.lang.String} object.
     * @param subsection
     *            a {@link java.lang.String} object.
     * @param name
     *            a {@link java.lang.String} object.
     * @param defaultValue
     *            a int.
     * @return a int.
     */
    public int getInt(Config config, String section, String subsection,
            String name, int defaultValue);

    /**
     * Get a time value from the configuration in the given unit.
     */
    public long getDuration(Config config, String section, String subsection,
            final String name, long defaultValue, TimeUnit unit);
}
