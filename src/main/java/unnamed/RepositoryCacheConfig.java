package unnamed;

import java.util.concurrent.TimeUnit;
import org.eclipse.jgit.lib.Config;

/**
 * Expiration settings of the repository cache, read from the {@code core}
 * config section.
 */
public class RepositoryCacheConfig {

    public static final long DISABLED = 0;
    /**
     * Marks the cleanup delay as not set; it is then derived from
     * {@link #getExpireAfterMillis()}.
     */
    public static final long UNSET = -1;

    private long expireAfterMillis = TimeUnit.HOURS.toMillis(1);
    private long cleanupDelayMillis = UNSET;

    /**
     * Read settings from {@code cfg}.
     *
     * @param cfg
     *            the configuration to read the settings from
     * @return this instance
     */
    public RepositoryCacheConfig load(Config cfg) {
        // The current expiration is passed as the default. A missing key therefore keeps one hour,
        // or a value set earlier.
        setExpireAfterMillis(cfg.getTimeUnit(
                "core", null,
                "repositoryCacheExpireAfter", getExpireAfterMillis(),
                TimeUnit.MILLISECONDS));
        // UNSET is the default, so a missing key leaves the delay to be derived from the
        // expiration.
        setCleanupDelayMillis(cfg.getTimeUnit(
                "core", null,
                "repositoryCacheCleanupDelay", UNSET,
                TimeUnit.MILLISECONDS));
        return this;
    }

    /**
     * @param expire
     *            the duration in milliseconds after which an inactive entry
     *            should expire
     */
    public void setExpireAfterMillis(long expire) {
        expireAfterMillis = expire;
    }

    /**
     * @return duration in milliseconds after which an inactive entry should
     *         expire
     */
    public long getExpireAfterMillis() {
        return expireAfterMillis;
    }

    /**
     * @return delay in milliseconds before the scheduled cleanup runs; when
     *         unset, a tenth of the expiration time, at most ten minutes
     */
    public long getCleanupDelayMillis() {
        // Any negative value counts as unset, not only -1. For example, a one-hour expiry
        // (3,600,000 ms) gives 360,000 ms. A two-hour expiry gives 720,000 ms, which is capped at
        // 600,000. An explicit 0 is returned as 0.
        return (cleanupDelayMillis < 0)
                ? Math.min(expireAfterMillis / 10,
                        TimeUnit.MINUTES.toMillis(10))
                : cleanupDelayMillis;
    }

    /**
     * Hands this configuration to the cache cleanup scheduler.
     */
    public void scheduleCleanup() {
        // Passes this instance itself, so setter changes made afterwards are seen through the same
        // object.
        RepositoryCacheCleanup.schedule(this);
    }

    /**
     * @param cleanupDelayMillis
     *            delay in milliseconds before the scheduled cleanup runs
     */
    public void setCleanupDelayMillis(long cleanupDelayMillis) {
        this.cleanupDelayMillis = cleanupDelayMillis;
    }
}
