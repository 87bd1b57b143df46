/*
 * Declares one lookup that takes a PackWriteStrategy and a collection of object id strings and
 * returns a RefEntry, an immutable holder of a ref name, object id and long timestamp, or null, as
 * the Nullable annotation permits.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;

public interface RefAdvertiser {

    class RefEntry {
        private final String name;
        private final String objectId;
        private final long timestamp;

        public RefEntry(String name, String objectId, long timestamp) {
            this.name = name;
            this.objectId = objectId;
            this.timestamp = timestamp;
        }

        public String getName() {
            return name;
        }

        public String getObjectId() {
            return objectId;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    @Nullable
    RefEntry fetchRefs(final PackWriteStrategy packWriteStrategy, final Collection<String> objectIds)
            throws IOException;
}
