/*
 * Reads the repository's info/attributes file into a fresh PropertyFileReader.
 */
package unnamed;

import java.io.IOException;
import org.eclipse.jgit.lib.Repository;

public class InfoAttributesLoader extends PropertyFileReader {
    public final Repository source;

    public InfoAttributesLoader(Repository repository) {
        this.source = repository;
    }

    /**
     * The file is resolved against the repository directory through its FS; null means no entries,
     * and any IOException propagates.
     */
    public PropertyFileReader loadAttributes() throws IOException {
        PropertyFileReader store = new PropertyFileReader();
        AttributeIo.AttributeCodec.loadFromFile(store, this.source.getFS().resolve(this.source.getDirectory(), "info/attributes"));
        if (store.getEntries().isEmpty()) {
            return null;
        }

        return store;
    }

}
