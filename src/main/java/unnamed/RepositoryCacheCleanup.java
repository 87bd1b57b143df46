package unnamed;

/** Schedules the repository cache cleanup: hands the settings to JGit's RepositoryCache. */
public final class RepositoryCacheCleanup {
    private RepositoryCacheCleanup() {
    }

    public static void schedule(RepositoryCacheConfig config) {
        org.eclipse.jgit.lib.RepositoryCacheConfig cache = new org.eclipse.jgit.lib.RepositoryCacheConfig();
        cache.setExpireAfter(config.getExpireAfterMillis());
        cache.setCleanupDelay(config.getCleanupDelayMillis());
        cache.install();
    }
}
