/*
 * Opens one stream for each cached pack file and keeps the files and their streams in the same
 * order, so closing the set closes every stream opened.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourceSet implements AutoCloseable {
    private final List<PackInputStream2> resources;
    private final List<CachedPackFile> sources;

    private ResourceSet(int capacity) {
        this.sources = new ArrayList<>(capacity);
        this.resources = new ArrayList<>(capacity);
    }

    public List<CachedPackFile> getSources() {
        return Collections.unmodifiableList(this.sources);
    }

    @Override
    public void close() {
        // Errors from one stream are ignored so that the remaining streams still get closed.
        for (PackInputStream2 stream : this.resources) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public List<PackInputStream2> getResources() {
        return Collections.unmodifiableList(this.resources);
    }

    public static ResourceSet open(StatsCollector stats, List<CachedPackFile> files) throws IOException {
        ResourceSet result = new ResourceSet(files.size());

        try {
            for (CachedPackFile file : files) {
                // The file is added before its stream opens, so if that open fails the file is
                // recorded but has no stream.
                result.sources.add(file);
                result.resources.add(file.openStream(stats));
            }
        } catch (Throwable t) {
            // Closes every stream opened so far before rethrowing, so a partly opened set holds no
            // open streams.
            result.close();
            throw t;
        }

        return result;
    }
}
