/*
 * Holds tuning values read from a Git config's pack and core sections: delta compression, the
 * delta cache, bitmap building, threading and index version. Each setting starts from a field
 * initializer, mostly equal to a DEFAULT_ constant. It can then be overwritten through setters, by
 * readConfig from a JGit Config (the Config and Repository constructors call it once), or by
 * copying field by field from another instance. readConfig passes each current value as the
 * fallback, so keys absent from the config leave the defaults untouched. The object is plain
 * mutable state with no locking.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.zip.Deflater;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.Config;

/**
 * Instance field initializers run before any constructor body, so readConfig in the Config and
 * Repository constructors sees these defaults as its fallbacks.
 */
public class PackConfig2 {
    // 默认的压缩级别
    private int compressionLevel = Deflater.DEFAULT_COMPRESSION;

    // 是否复用已有的压缩数据
    private boolean reuseDeltas = DEFAULT_REUSE_DELTAS;

    // 是否复用对象
    private boolean reuseObjects = DEFAULT_REUSE_OBJECTS;

    // 是否允许部分打包
    private boolean allowPartialPack = false;

    // 是否使用增量岛屿
    private boolean useDeltaIslands = false;

    // 是否启用瘦包
    private boolean thinPack = false;

    // 是否启用增量压缩
    private boolean deltaCompress = true;

    // 最大增量深度
    private int maxDeltaDepth = 50;

    // 增量搜索窗口大小
    private int deltaSearchWindowSize = 10;

    // 增量搜索时的内存限制
    private long deltaSearchMemoryLimit;

    // 增量缓冲区大小，默认为 50MB
    private long deltaCacheSize = 50 * 1024 * 1024;

    // 增量缓冲区允许的最大对象大小
    private int deltaCacheLimit = 100;

    // 大文件阈值
    private int bigFileThreshold = 50 * 1024 * 1024;

    // 是否等待以防止竞争性的 pack 操作
    private boolean waitPreventRacyPack = false;

    // 防止竞争性 pack 操作的最小文件大小，默认为 100MB
    private long minSizePreventRacyPack = 100 * 1024 * 1024;

    // 索引版本
    private int indexVersion = DEFAULT_INDEX_VERSION;

    // 线程池
    private Executor executor;

    // 使用的线程数
    private int threads;
    /**
     * 最近提交位图间隔的默认值
     */
    public static final int DEFAULT_BITMAP_RECENT_COMMIT_SPAN = 100;


    // 默认的索引版本号
    public static final int DEFAULT_INDEX_VERSION = 2;

    /**
     * （增量压缩）默认复用已有增量为true
     */
    public static final boolean DEFAULT_REUSE_DELTAS = true;

    /**
     * （增量压缩）默认对象复用为true
     */
    public static final boolean DEFAULT_REUSE_OBJECTS = true;

    /**
     * （增量压缩）默认使用增量压缩为true
     */
    public static final boolean DEFAULT_DELTA_COMPRESS = true;

    public static final boolean DEFAULT_CUT_DELTA_CHAINS = false;

    public static final int DEFAULT_MAX_DELTA_DEPTH = 50;

    public static final int DEFAULT_DELTA_SEARCH_WINDOW_SIZE = 10;

    /**
     * 50 * 1024 * 1024 is evaluated in int arithmetic to 52,428,800 and then widened to long; it
     * is well under Integer.MAX_VALUE, so nothing overflows.
     */
    public static final long DEFAULT_DELTA_CACHE_SIZE = 50 * 1024 * 1024;

    public static final int DEFAULT_DELTA_CACHE_LIMIT = 100;

    public static final int DEFAULT_BIG_FILE_THRESHOLD = 50 * 1024 * 1024;

    public static final boolean DEFAULT_WAIT_PREVENT_RACY_PACK = false;

    /**
     * 100 * 1024 * 1024 gives 104,857,600, also computed as an int within range and then widened
     * to long.
     */
    public static final long DEFAULT_MIN_SIZE_PREVENT_RACY_PACK = 100 * 1024 * 1024;

    public static final boolean DEFAULT_USE_DELTA_ISLANDS = false;

    /**
     * 默认值为1M
     */
    private final static int DEFAULT_BUFFER_SIZE = 1048576;

    public static final boolean DEFAULT_BUILD_BITMAPS = true;
    /**
     * Default value of the bitmap contiguous commit count.
     */
    public static final int DEFAULT_BITMAP_CONTIGUOUS_COMMIT_COUNT = 100;
    /**
     * Default value of the bitmap recent commit count.
     */
    public static final int DEFAULT_BITMAP_RECENT_COMMIT_COUNT = 20000;
    /**
     * Default value of maximal count of branches to build bitmap on them.
     */
    public static final int DEFAULT_BITMAP_EXCESSIVE_BRANCH_COUNT = 100;

    public static final int DEFAULT_BITMAP_DISTANT_COMMIT_SPAN = 5000;

    /**
     * Default value days for bitmap inactive branch age threshold.
     */
    public static final int DEFAULT_BITMAP_INACTIVE_BRANCH_AGE = 90;

    /**
     * Default value of the single pack setting.
     */
    public static final boolean DEFAULT_SINGLE_PACK = false;

    /**
     * Starts at DEFAULT_CUT_DELTA_CHAINS and changes only through the setter, readConfig's
     * pack.cutdeltachains key or the copy constructor.
     */
    private boolean cutDeltaChains = DEFAULT_CUT_DELTA_CHAINS;

    private boolean buildBitmaps = DEFAULT_BUILD_BITMAPS;

    private int bitmapRecentCommitCount = DEFAULT_BITMAP_RECENT_COMMIT_COUNT;

    private int bitmapContiguousCommitCount = DEFAULT_BITMAP_CONTIGUOUS_COMMIT_COUNT;

    private int bitmapRecentCommitSpan = DEFAULT_BITMAP_RECENT_COMMIT_SPAN;

    private int bitmapDistantCommitSpan = DEFAULT_BITMAP_DISTANT_COMMIT_SPAN;

    private int bitmapExcessiveBranchCount = DEFAULT_BITMAP_EXCESSIVE_BRANCH_COUNT;

    private int bitmapInactiveBranchAge = DEFAULT_BITMAP_INACTIVE_BRANCH_AGE;

    /**
     * Has no initializer, so it starts false by Java's boolean default, the same value as
     * DEFAULT_SINGLE_PACK.
     */
    private boolean singlePack;

    /**
     * Leaves every field at its initializer. deltaSearchMemoryLimit and threads have none, so they
     * are 0, and executor is null.
     */
    public PackConfig2() {
    }

    /**
     * Stored with no check. A negative value makes isPreventRacyPackNeeded true for every
     * non-negative size once waiting is on.
     */
    public void setMinSizePreventRacyPack(long minSizePreventRacyPack) {
        this.minSizePreventRacyPack = minSizePreventRacyPack;
    }

    public void setSinglePack(boolean singlePack) {
        this.singlePack = singlePack;
    }

    public void setReuseDeltas(boolean reuseDeltas) {
        this.reuseDeltas = reuseDeltas;
    }

    public int getBitmapContiguousCommitCount() {
        return bitmapContiguousCommitCount;
    }

    public void setBitmapContiguousCommitCount(int bitmapContiguousCommitCount) {
        this.bitmapContiguousCommitCount = bitmapContiguousCommitCount;
    }

    public void setMaxDeltaDepth(int maxDeltaDepth) {
        this.maxDeltaDepth = maxDeltaDepth;
    }

    public void setDeltaSearchMemoryLimit(long deltaSearchMemoryLimit) {
        this.deltaSearchMemoryLimit = deltaSearchMemoryLimit;
    }

    /**
     * True only when waiting is enabled and the size is strictly above the threshold. With the
     * defaults (false, 104,857,600) it is false for every size; with waiting on, a size of exactly
     * 104,857,600 still gives false and 104,857,601 gives true.
     */
    public boolean isPreventRacyPackNeeded(long estimatedSize) {
        return isWaitPreventRacyPack()
                && estimatedSize > getMinSizePreventRacyPack();
    }

    public boolean isCutDeltaChains() {
        return cutDeltaChains;
    }

    public int getBitmapExcessiveBranchCount() {
        return bitmapExcessiveBranchCount;
    }

    public void setDeltaCacheLimit(int deltaCacheLimit) {
        this.deltaCacheLimit = deltaCacheLimit;
    }

    public boolean isThinPack() {
        return thinPack;
    }

    public long getDeltaSearchMemoryLimit() {
        return deltaSearchMemoryLimit;
    }

    public void setBitmapRecentCommitSpan(int bitmapRecentCommitSpan) {
        this.bitmapRecentCommitSpan = bitmapRecentCommitSpan;
    }

    public boolean isDeltaCompress() {
        return deltaCompress;
    }

    public void setUseDeltaIslands(boolean useDeltaIslands) {
        this.useDeltaIslands = useDeltaIslands;
    }

    public long getDeltaCacheSize() {
        return deltaCacheSize;
    }

    public boolean isAllowPartialPack() {
        return allowPartialPack;
    }

    public void setBigFileThreshold(int bigFileThreshold) {
        this.bigFileThreshold = bigFileThreshold;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void setBitmapExcessiveBranchCount(int bitmapExcessiveBranchCount) {
        this.bitmapExcessiveBranchCount = bitmapExcessiveBranchCount;
    }

    public int getIndexVersion() {
        return indexVersion;
    }

    public void setWaitPreventRacyPack(boolean waitPreventRacyPack) {
        this.waitPreventRacyPack = waitPreventRacyPack;
    }

    public int getDeltaSearchWindowSize() {
        return deltaSearchWindowSize;
    }

    /**
     * A value of 2 or less does not update the window; it only turns delta compression off, so the
     * old window (10 by default) stays. Example: passing 2 leaves the window at 10 and
     * isDeltaCompress() false. Passing 3 stores 3 and leaves deltaCompress as it was, so a larger
     * window never turns compression back on.
     */
    public void setDeltaSearchWindowSize(int deltaSearchWindowSize) {
        if (deltaSearchWindowSize <= 2) {
            // 窗口过小时关闭增量压缩
            setDeltaCompress(false);
        } else {
            this.deltaSearchWindowSize = deltaSearchWindowSize;
        }
    }

    public int getThreads() {
        return threads;
    }

    public void setBuildBitmaps(boolean buildBitmaps) {
        this.buildBitmaps = buildBitmaps;
    }

    public int getDeltaCacheLimit() {
        return deltaCacheLimit;
    }

    public boolean isBuildBitmaps() {
        return buildBitmaps;
    }

    /**
     * Stored as given with no range check; the default, Deflater.DEFAULT_COMPRESSION, is -1.
     */
    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    public void setReuseObjects(boolean reuseObjects) {
        this.reuseObjects = reuseObjects;
    }

    /**
     * setDeltaSearchWindowSize also writes this flag, so whichever of the two runs last decides
     * the value.
     */
    public void setDeltaCompress(boolean deltaCompress) {
        this.deltaCompress = deltaCompress;
    }

    /**
     * Lists 20 settings in a fixed order through their getters. thinPack, allowPartialPack,
     * useDeltaIslands, cutDeltaChains, the racy-pack settings and the executor do not appear.
     */
    @Override
    public String toString() {
        return "maxDeltaDepth=" + getMaxDeltaDepth()
                + ", deltaSearchWindowSize=" + getDeltaSearchWindowSize()
                + ", deltaSearchMemoryLimit=" + getDeltaSearchMemoryLimit()
                + ", deltaCacheSize=" + getDeltaCacheSize()
                + ", deltaCacheLimit=" + getDeltaCacheLimit()
                + ", compressionLevel=" + getCompressionLevel()
                + ", indexVersion=" + getIndexVersion()
                + ", bigFileThreshold=" + getBigFileThreshold()
                + ", threads=" + getThreads()
                + ", reuseDeltas=" + isReuseDeltas()
                + ", reuseObjects=" + isReuseObjects()
                + ", deltaCompress=" + isDeltaCompress()
                + ", buildBitmaps=" + isBuildBitmaps()
                + ", bitmapContiguousCommitCount="
                + getBitmapContiguousCommitCount()
                + ", bitmapRecentCommitCount=" + getBitmapRecentCommitCount()
                + ", bitmapRecentCommitSpan=" + getBitmapRecentCommitSpan()
                + ", bitmapDistantCommitSpan=" + getBitmapDistantCommitSpan()
                + ", bitmapExcessiveBranchCount="
                + getBitmapExcessiveBranchCount()
                + ", bitmapInactiveBranchAge="
                + getBitmapInactiveBranchAge()
                + ", singlePack=" + isSinglePack()
                ;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setBitmapRecentCommitCount(int bitmapRecentCommitCount) {
        this.bitmapRecentCommitCount = bitmapRecentCommitCount;
    }

    public boolean isWaitPreventRacyPack() {
        return waitPreventRacyPack;
    }

    public void setDeltaCacheSize(long deltaCacheSize) {
        this.deltaCacheSize = deltaCacheSize;
    }

    public void setCutDeltaChains(boolean cutDeltaChains) {
        this.cutDeltaChains = cutDeltaChains;
    }

    public void setThinPack(boolean thinPack) {
        this.thinPack = thinPack;
    }

    public int getMaxDeltaDepth() {
        return maxDeltaDepth;
    }

    public void setBitmapDistantCommitSpan(int bitmapDistantCommitSpan) {
        this.bitmapDistantCommitSpan = bitmapDistantCommitSpan;
    }

    public long getMinSizePreventRacyPack() {
        return minSizePreventRacyPack;
    }

    public int getBigFileThreshold() {
        return bigFileThreshold;
    }

    public void setBitmapInactiveBranchAge(int bitmapInactiveBranchAge) {
        this.bitmapInactiveBranchAge = bitmapInactiveBranchAge;
    }

    public int getBitmapInactiveBranchAge() {
        return bitmapInactiveBranchAge;
    }

    /**
     * Set the number of threads to use.
     *
     * @param threads
     *            number of threads to use.
     */
    public void setThreads(int threads) {
        this.threads = threads;
    }

    /**
     * Set the executor to use for multi-threading.
     *
     * @param executor
     *            executor to use for threads.
     */
    public void setExecutor(final Executor executor) {
        this.executor = executor;
    }

    /**
     * Each key is read with the current value as its default, so a missing key keeps what the
     * object already holds. Values go through the setters, so the window rule in
     * setDeltaSearchWindowSize applies. allowPartialPack, useDeltaIslands, thinPack and executor
     * are never set here.
     */
    public void readConfig(final Config cfg) {
        setMaxDeltaDepth(cfg.getInt("pack",
                "depth", getMaxDeltaDepth()));
        // This read must stay before the deltacompression read: a window of 2 or less sets
        // deltaCompress to false, and the later read then uses false as its default. Trace:
        // window=1 with no deltacompression key ends false; window=1 plus deltacompression=true
        // ends true, because the later key overwrites the flag.
        setDeltaSearchWindowSize(cfg.getInt("pack",
                "window", getDeltaSearchWindowSize()));
        setDeltaSearchMemoryLimit(cfg.getLong("pack",
                "windowmemory", getDeltaSearchMemoryLimit()));
        setDeltaCacheSize(cfg.getLong("pack", "deltacachesize",
                getDeltaCacheSize()));
        setDeltaCacheLimit(cfg.getInt("pack",
                "deltacachelimit", getDeltaCacheLimit()));
        // A nested lookup: pack.compression wins, otherwise core.compression, otherwise the
        // current level. Example: core.compression=9 with no pack key gives 9, and
        // pack.compression=1 gives 1 whatever core says.
        setCompressionLevel(cfg.getInt("pack",
                "compression", cfg.getInt("core",
                        "compression", getCompressionLevel())));
        setIndexVersion(cfg.getInt("pack",
                "indexversion", getIndexVersion()));
        // Read from the core section rather than pack; the only other core key here is the
        // compression fallback.
        setBigFileThreshold(cfg.getInt("core",
                "bigfilethreshold", getBigFileThreshold()));
        // Falls back to the current value, which is 0 for an instance that had no setThreads call.
        setThreads(cfg.getInt("pack",
                "threads", getThreads()));
        // reusedeltas and reuseobjects default to true, so only an explicit false in the config
        // turns them off.
        setReuseDeltas(cfg.getBoolean("pack",
                "reusedeltas", isReuseDeltas()));
        setReuseObjects(cfg.getBoolean("pack",
                "reuseobjects", isReuseObjects()));
        setDeltaCompress(cfg.getBoolean("pack",
                "deltacompression", isDeltaCompress()));
        setCutDeltaChains(cfg.getBoolean("pack",
                "cutdeltachains", isCutDeltaChains()));
        setSinglePack(cfg.getBoolean("pack",
                "singlepack", isSinglePack()));
        setBuildBitmaps(cfg.getBoolean("pack",
                "buildbitmaps", isBuildBitmaps()));
        setBitmapContiguousCommitCount(cfg.getInt("pack",
                "bitmapcontiguouscommitcount",
                getBitmapContiguousCommitCount()));
        setBitmapRecentCommitCount(cfg.getInt("pack",
                "bitmaprecentcommitcount",
                getBitmapRecentCommitCount()));
        setBitmapRecentCommitSpan(cfg.getInt("pack",
                "bitmaprecentcommitspan",
                getBitmapRecentCommitSpan()));
        setBitmapDistantCommitSpan(cfg.getInt("pack",
                "bitmapdistantcommitspan",
                getBitmapDistantCommitSpan()));
        setBitmapExcessiveBranchCount(cfg.getInt("pack",
                "bitmapexcessivebranchcount",
                getBitmapExcessiveBranchCount()));
        // The config key is bitmapinactivebranchageindays, longer than the field name, and its
        // value is a count of days, going by the DEFAULT_BITMAP_INACTIVE_BRANCH_AGE comment.
        setBitmapInactiveBranchAge(cfg.getInt("pack",
                "bitmapinactivebranchageindays",
                getBitmapInactiveBranchAge()));
        // These two keys feed isPreventRacyPackNeeded: the first sets the on/off flag and the
        // second the size threshold.
        setWaitPreventRacyPack(cfg.getBoolean("pack",
                "waitpreventracypack", isWaitPreventRacyPack()));
        setMinSizePreventRacyPack(cfg.getLong("pack",
                "minsizepreventracypack", getMinSizePreventRacyPack()));
    }

    /**
     * Check whether to reuse existing deltas.
     * Default setting: {@value #DEFAULT_REUSE_DELTAS}
     *
     * @see #setReuseDeltas(boolean)
     */
    public boolean isReuseDeltas() {
        return reuseDeltas;
    }

    public boolean isUseDeltaIslands() {
        return useDeltaIslands;
    }

    /**
     * Create configuration honoring the repository settings.
     *
     * @param db
     *            the repository to read settings from. The repository is not
     *            retained by the new configuration, instead its settings are
     *            copied during the constructor.
     */
    public PackConfig2(final Repository db) {
        // db must be non-null. Only its Config is read, and the field initializers already hold
        // the defaults that readConfig falls back to.
        readConfig(db.getConfig());
    }

    /**
     * Works like the Repository form but takes a Config directly; a null reader throws a
     * NullPointerException at readConfig's first getInt.
     */
    public PackConfig2(Config reader) {
        readConfig(reader);
    }


    /**
     * Check if the writer should reuse existing objects representation in
     * a pack. Default setting: {@value #DEFAULT_REUSE_OBJECTS}.
     *
     * @return {@code true} if the writer should reuse existing objects
     *         representation in a pack, {@code false} otherwise.
     */
    public boolean isReuseObjects() {
        return reuseObjects;
    }

    public boolean isSinglePack() {
        return singlePack;
    }

    public int getBitmapDistantCommitSpan() {
        return bitmapDistantCommitSpan;
    }

    public int getBitmapRecentCommitCount() {
        return bitmapRecentCommitCount;
    }

    public void setAllowPartialPack(boolean allowPartialPack) {
        this.allowPartialPack = allowPartialPack;
    }


    /**
     * Stored as given. It starts at 2 from DEFAULT_INDEX_VERSION, and readConfig's
     * pack.indexversion key is written through here.
     */
    public void setIndexVersion(int indexVersion) {
        this.indexVersion = indexVersion;
    }


    public int getBitmapRecentCommitSpan() {
        return bitmapRecentCommitSpan;
    }

    /**
     * Copy constructor.
     *
     * @param cfg
     *            configuration to copy from.
     */
    public PackConfig2(final PackConfig2 cfg) {
        // Copies all 27 instance fields directly, without setters, so the window rule is not
        // reapplied. The executor is copied as a reference, so both objects share one Executor.
        compressionLevel = cfg.compressionLevel;
        reuseDeltas = cfg.reuseDeltas;
        reuseObjects = cfg.reuseObjects;
        allowPartialPack = cfg.allowPartialPack;
        useDeltaIslands = cfg.useDeltaIslands;
        thinPack = cfg.thinPack;
        deltaCompress = cfg.deltaCompress;
        maxDeltaDepth = cfg.maxDeltaDepth;
        deltaSearchWindowSize = cfg.deltaSearchWindowSize;
        deltaSearchMemoryLimit = cfg.deltaSearchMemoryLimit;
        deltaCacheSize = cfg.deltaCacheSize;
        deltaCacheLimit = cfg.deltaCacheLimit;
        bigFileThreshold = cfg.bigFileThreshold;
        waitPreventRacyPack = cfg.waitPreventRacyPack;
        minSizePreventRacyPack = cfg.minSizePreventRacyPack;
        threads = cfg.threads;
        executor = cfg.executor;
        indexVersion = cfg.indexVersion;
        buildBitmaps = cfg.buildBitmaps;
        bitmapContiguousCommitCount = cfg.bitmapContiguousCommitCount;
        bitmapRecentCommitCount = cfg.bitmapRecentCommitCount;
        bitmapRecentCommitSpan = cfg.bitmapRecentCommitSpan;
        bitmapDistantCommitSpan = cfg.bitmapDistantCommitSpan;
        bitmapExcessiveBranchCount = cfg.bitmapExcessiveBranchCount;
        bitmapInactiveBranchAge = cfg.bitmapInactiveBranchAge;
        cutDeltaChains = cfg.cutDeltaChains;
        singlePack = cfg.singlePack;
    }

}
