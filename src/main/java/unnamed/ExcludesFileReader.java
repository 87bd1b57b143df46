/*
 * Reads the excludes file named in the repository's core configuration into a new
 * PropertyFileReader. A leading ~/ is resolved against the user's home directory through the
 * repository's FS.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FS;

public class ExcludesFileReader extends PropertyFileReader {
    public final Repository repository;

    public ExcludesFileReader(Repository repository) {
        this.repository = repository;
    }

    /**
     * Entries go into a separate reader, not into this instance. Returns null both when no
     * excludes file is configured and when loading yields no entries, so callers must check for
     * null.
     */
    public PropertyFileReader loadExcludes() throws IOException {
        PropertyFileReader excludes = new PropertyFileReader();
        final FS context = this.repository.getFS();
        String path = this.repository.getConfig()
                .get(CoreConfig.KEY).getExcludesFile();
        if (path != null) {
            // "~/" paths are resolved against the user's home directory
            AttributeIo.AttributeCodec.loadFromFile(excludes,
                    path.startsWith("~/")
                            ? context.resolve(context.userHome(), path.substring(2))
                            : context.resolve(null, path));
        }
        return excludes.getEntries().isEmpty() ? null : excludes;
    }
}
