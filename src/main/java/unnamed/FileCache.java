/*
 * Keeps one NetscapeCookieFile per path in an LRU map whose size limit comes from the HTTP config,
 * so repeated lookups of a path share one object until it is evicted.
 */
package unnamed;

import java.nio.file.Path;

import org.eclipse.jgit.internal.transport.http.NetscapeCookieFile;
import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.util.LRUMap;

public class FileCache {

    private final LRUMap<Path, NetscapeCookieFile> entries;
    private static FileCache instance;

    private FileCache(HttpConfig cfg) {
        entries = new LRUMap<>(cfg.getCookieFileCacheLimit(), cfg.getCookieFileCacheLimit());
    }

    public static FileCache getInstance(HttpConfig cfg) {
        if (instance != null) return instance;
        return new FileCache(cfg);
    }

    /**
     * Creates the entry under a class lock, rechecking inside it so two callers do not both create
     * one for the same path.
     */
    public NetscapeCookieFile getOrCreate(Path path) {
        if (!entries.containsKey(path)) {
            synchronized (FileCache.class) {
                if (!entries.containsKey(path))
                    entries.put(path, new NetscapeCookieFile(path));
            }
        }
        return entries.get(path);
    }

}
