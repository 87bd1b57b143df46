package unnamed;

import java.nio.file.Path;

import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.util.LRUMap;

public class FileCache {

    private final LRUMap<Path, CachedFile> entries;
    private static FileCache instance;

    private FileCache(HttpConfig cfg) {
        entries = new LRUMap<>(cfg.〇Obbzy(), cfg.〇Obbzy());
    }

    public static FileCache getInstance(HttpConfig cfg) {
        if (instance != null) return instance;
        return new FileCache(cfg);
    }

    public CachedFile getOrCreate(Path path) {
        if (!entries.containsKey(path)) {
            synchronized (FileCache.class) {
                if (!entries.containsKey(path))
                    entries.put(path, new CachedFile(path));
            }
        }
        return entries.get(path);
    }

}
