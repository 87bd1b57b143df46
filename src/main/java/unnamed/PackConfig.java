/*
 * Holds pack-file caching settings with built-in defaults. loadFrom overwrites each setting from
 * the "core" config section and falls back to the current value when a key is absent. The stream
 * threshold is additionally capped by heap size. applyTuning passes the whole object to
 * BlockCache.configure, so settings changed afterwards reach it only through another call.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;

/**
 * Caching settings for pack file access, loaded from the "core" config section.
 */
public class PackConfig {
    /** 1024 */
    public static final int DEFAULT_BUFFER_SIZE = 1024;

    /** 1 MiB */
    public static final int DEFAULT_BUFFER_LIMIT = 1048576;

    private int openFiles = 128;

    /**
     * 10485760 is 10 × 1024 × 1024.
     */
    private long packedGitLimit = 10485760L;

    private boolean useStrongRefs = false;

    private int windowSize = 8192;

    private boolean useMmap = false;

    private int deltaBaseCacheLimit = 10485760;

    /**
     * 52428800 is 50 × 1024 × 1024; loadFrom may lower it to fit the heap.
     */
    private int streamFileThreshold = 52428800;

    private boolean useFileCache = true;

    public PackConfig loadFrom(final Config rc) {
        // Uses the overload with no subsection argument, while the calls below pass null as the
        // subsection explicitly.
        setUseStrongRefs(rc.getBoolean("core", "packedgitusestrongrefs",
                isUseStrongRefs()));
        setOpenFiles(rc.getInt("core", null, "packedgitopenfiles",
                getOpenFiles()));
        setPackedGitLimit(rc.getLong("core", null, "packedgitlimit",
                getPackedGitLimit()));
        setWindowSize(rc
                .getInt("core", null, "packedgitwindowsize", getWindowSize()));
        setUseMmap(rc
                .getBoolean("core", null, "packedgitmmap", isUseMmap()));
        setDeltaBaseCacheLimit(rc.getInt("core", null, "deltaBaseCacheLimit",
                getDeltaBaseCacheLimit()));

        // Runtime.maxMemory returns Long.MAX_VALUE when the heap has no limit, and then only the
        // requested value and the int cap apply.
        final long maxHeap = Runtime.getRuntime().maxMemory();
        final long reqHeap = rc.getLong("core", null,
                "streamFileThreshold", getStreamFileThreshold());
        // Example: a 256 MiB heap allows 64 MiB, so a request of 100 MiB becomes 64 MiB; the outer
        // min with Integer.MAX_VALUE keeps the int cast from wrapping.
        setStreamFileThreshold((int) Math.min(Math.min(
                reqHeap, maxHeap / 4),
                Integer.MAX_VALUE));
        // Returns itself so a call to applyTuning can follow directly.
        return this;
    }

    public void setDeltaBaseCacheLimit(int deltaBaseCacheLimit) {
        this.deltaBaseCacheLimit = deltaBaseCacheLimit;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public void setUseMmap(boolean useMmap) {
        this.useMmap = useMmap;
    }

    public void setPackedGitLimit(long packedGitLimit) {
        this.packedGitLimit = packedGitLimit;
    }

    public void setUseStrongRefs(boolean useStrongRefs) {
        this.useStrongRefs = useStrongRefs;
    }

    public void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    public void setOpenFiles(int openFiles) {
        this.openFiles = openFiles;
    }

    public void setUseFileCache(boolean useFileCache) {
        this.useFileCache = useFileCache;
    }

    public boolean isUseStrongRefs() {
        return useStrongRefs;
    }

    public void setStreamFileThreshold(int newLimit) {
        streamFileThreshold = newLimit;
    }

    public boolean isUseFileCache() {
        return useFileCache;
    }

    public int getStreamFileThreshold() {
        return streamFileThreshold;
    }

    public int getDeltaBaseCacheLimit() {
        return deltaBaseCacheLimit;
    }

    public long getPackedGitLimit() {
        return packedGitLimit;
    }

    public int getOpenFiles() {
        return openFiles;
    }

    public void applyTuning() {
        BlockCache.configure(this);
    }

    public boolean isUseMmap() {
        return useMmap;
    }
}
