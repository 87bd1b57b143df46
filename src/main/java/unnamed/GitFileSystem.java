package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.util.FS;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import org.eclipse.jgit.util.time.MonotonicClock;
import org.eclipse.jgit.util.time.MonotonicSystemClock;
import org.eclipse.jgit.util.StringUtils;

/**
 * Access to system properties, environment, time and git configuration files.
 */
public abstract class GitFileSystem {
    private static final Logger log = LoggerFactory.getLogger(GitFileSystem.class);

    private static final GitFileSystem defaultInstance = new SystemFileSystem();

    private static volatile GitFileSystem instance;
    private static Boolean cachedIsMac;
    private static Boolean cachedIsWindows;

    static {
        defaultInstance.ensureObjectChecker();
        instance = defaultInstance;
    }

    private ObjectChecker objectChecker;//对象检查器 对象

    public static Logger getLog() {
        return log;
    }

    /**
     * Returns the instance currently in use.
     *
     * @return the current instance.
     */
    public static GitFileSystem getInstance() {
        return instance;
    }

    /**
     * 对给定的数据样式创建一个新的日期时间格式化器实例
     *
     * @param dateStyle the given date style.
     * @param timeStyle the given time style.
     * @return a new date time formatter instance.
     */
    public DateFormat getDateTimeFormat(int dateStyle, int timeStyle) {
        return DateFormat.getDateTimeInstance(dateStyle, timeStyle);
    }

    public SimpleDateFormat getDateFormat(String string, Locale locale) {
        return new SimpleDateFormat(string, locale);
    }

    public SimpleDateFormat getSimpleDateFormat(String string) {
        return new SimpleDateFormat(string);
    }

    /**
     * 默认时区
     *
     * @return the default TimeZone.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * Obtain the current system configuration.
     *
     * @return the git config that holds values for the system.
     * @throws ConfigInvalidException if the config has a bad format.
     * @throws IOException            if we could not load the config for some other reason.
     */
    public ConfigTask getSystemConfig() throws ConfigInvalidException, IOException {
        FileBackedConfig ret = systemConfig.get();
        if (ret == null) {
            systemConfig.compareAndSet(null,
                    createSystemConfig(getUserConfig(), FS.DETECTED));
            ret = systemConfig.get();
        }
        loadConfig(ret);
        return ret;
    }

    /**
     * 对象检查器，该工具用于检查文件名
     */
    public void checkObject(byte[] bs) throws CorruptObjectException {
        objectChecker.checkPath(bs, 0, bs.length);
    }

    /**
     * return true if the current platform is a variant of Mac OS (Darwin kernel).
     */
    public boolean isMacOs() {
        if (cachedIsMac == null) {
            String osname = getOsName();
            cachedIsMac = "Mac OS X".equals(osname) || "Darwin".equals(osname);
        }
        return cachedIsMac.booleanValue();
    }

    /**
     * return true if the current platform is Windows.
     */
    public boolean isWindows() {
        if (cachedIsWindows == null) {
            cachedIsWindows = getOsName().startsWith("Windows"); //$NON-NLS-1$
        }
        return cachedIsWindows.booleanValue();
    }

    /**
     * @return 运行时环境的当前默认语言环境
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }

    public final void initObjectChecker() {
        objectChecker = new ObjectChecker()
                .setSafeForWindows(isWindows())
                .setSafeForMacOS(isMacOs());
    }

    public ConfigTask getGlobalConfig() throws ConfigInvalidException, IOException {
        FileBackedConfig ret = globalConfig.get();
        if (ret == null) {
            ConfigTask local = getSystemConfig();
            globalConfig.compareAndSet(null, createUserConfig(local, FS.DETECTED));
            ret = globalConfig.get();
        }
        loadConfig(ret);
        return ret;
    }

    public void checkRef(String s) throws CorruptObjectException {
        objectChecker.checkPath(s);
    }

    public MonotonicClock newCacheEntry() {
        return new MonotonicSystemClock();
    }

    public ConfigTask getUserConfig() throws ConfigInvalidException, IOException {
        FileBackedConfig ret = userConfig.get();
        if (ret == null) {
            userConfig.compareAndSet(null, createConfig(null, FS.DETECTED));
            ret = userConfig.get();
        }
        loadConfig(ret);
        return ret;
    }

    /**
     * 创建一个新的配置文件；此配置不会立即自动读取
     *
     * @param reader the git config that supplies defaults to the returned config.
     * @param base   resolves platform-specific paths.
     * @return a new config instance which lazily reads the underlying file on demand.
     */
    public abstract FileBackedConfig createConfig(Config reader, FS base);

    /**
     * get the current system time.
     *
     * @return the current system time, expressed as the number of milliseconds since 1970-01-01 in
     * the UTC time zone.
     */
    public abstract long currentTime();

    /**
     * Determine the time zone offset for a given date or time.
     *
     * @param when when to get the offset.
     * @return the offset, in minutes.
     */
    public abstract int getTimezoneOffset(long when);

    /**
     * Get the value of a system property.
     *
     * @param variable the property to return.
     * @return the value of the property, or null if the property is undefined.
     */
    public abstract String getProperty(String variable);

    /**
     * Get the value of an environment variable.
     *
     * @param variable the variable to return.
     * @return the value of the variable, or null if the variable is undefined.
     */

    public abstract String getEnv(String variable);

    /**
     * Get the canonical name of the local host.
     */
    public abstract String getHostname();

    /**
     * Load the system configuration from its default location. The loaded configuration is not
     * automatically loaded; the caller must invoke load.
     *
     * @param reader the git config that supplies defaults to the returned config.
     * @param base   resolves platform-specific paths.
     * @return a new config instance for the system configuration. The file may not exist.
     */
    public abstract FileBackedConfig createSystemConfig(Config reader, FS base);

    /**
     * 从默认位置加载用户配置。加载的配置不会自动加载；调用者必须调用该方法
     *
     * @param reader the git config that supplies defaults to the returned config.
     * @param base   resolves platform-specific paths.
     * @return a new config instance for the user configuration. The file may not exist.
     */
    public abstract FileBackedConfig createUserConfig(Config reader, FS base);

    /**
     * 加载配置
     */
    private void loadConfig(Config config) throws ConfigInvalidException, IOException {
        if (config == null) {
            return;
        }
        loadConfig(config.getBaseConfig());
        if (config instanceof FileBackedConfig) {
            FileBackedConfig fileBacked = (FileBackedConfig) config;
            if (fileBacked.isUpToDate()) {
                log.debug("loading config {}", fileBacked);
                fileBacked.readConfig();
            }
        }
    }

    private AtomicReference<FileBackedConfig> systemConfig =
            new AtomicReference<FileBackedConfig>();

    private AtomicReference<FileBackedConfig> globalConfig =
            new AtomicReference<FileBackedConfig>();

    private AtomicReference<FileBackedConfig> userConfig =
            new AtomicReference<FileBackedConfig>();

    public static void setInstance(final GitFileSystem fileSystem) {
        cachedIsMac = null;
        cachedIsWindows = null;
        if (fileSystem == null) {
            instance = defaultInstance;
        } else {
            fileSystem.ensureObjectChecker();
            instance = fileSystem;
        }
    }

    private void ensureObjectChecker() {
        if (objectChecker == null) {
            initObjectChecker();
        }
    }

    private String getOsName() {
        return AccessController.doPrivileged((PrivilegedAction<String>) () -> readOsName());
    }

    private String readOsName() {
        return getProperty("os.name");
    }

    public static class SystemFileSystem extends GitFileSystem {
        private volatile String hostnameCache;

        private SystemFileSystem() {
        }

        public long currentTime() {
            return System.currentTimeMillis();
        }

        public int getTimezoneOffset(long when) {
            return (getTimeZone().getOffset(when)) / (60 * 1000);
        }

        /**
         * Resolve $XDG_CONFIG_HOME, falling back to ".config" in the user's home directory.
         *
         * @param userDefaults resolves the user's home directory.
         * @return the resolved path, or null if it is not a valid path
         */
        private Path resolveConfigHome(FS userDefaults) {
            String xdgHome = getEnv("XDG_CONFIG_HOME");
            if (StringUtils.isEmptyOrNull(xdgHome)) {
                File home = new File(userDefaults.userHome(), ".config"); //$NON-NLS-1$
                xdgHome = home.getAbsolutePath();
            }
            try {
                return Paths.get(xdgHome);
            } catch (InvalidPathException err) {
                log.error(
                        StringStore.getInstance().invalidXdgConfigHome,
                        xdgHome, err);
                return null;
            }
        }

        @Override
        public FileBackedConfig createConfig(Config reader, FS base) {
            Path configPath = resolveConfigHome(base);
            if (configPath != null) {
                configPath = configPath.resolve("jgit").resolve("config");
                return new FileBackedConfig(reader, configPath.toFile(), base);
            }
            File configFile = new File(base.userHome(), ".jgitconfig"); //$NON-NLS-1$
            return new FileBackedConfig(reader, configFile, base);
        }

        @Override
        public String getProperty(String variable) {
            return System.getProperty(variable);
        }

        @Override
        public String getEnv(String variable) {
            return System.getenv(variable);
        }

        @Override
        public String getHostname() {
            if (hostnameCache == null) {
                try {
                    InetAddress localMachine = InetAddress.getLocalHost();
                    hostnameCache = localMachine.getCanonicalHostName();
                } catch (UnknownHostException e) {
                    hostnameCache = "localhost";
                }
            }
            return hostnameCache;
        }

        @Override
        public FileBackedConfig createSystemConfig(Config reader, FS base) {
            if (StringUtils.isEmptyOrNull(getEnv("GIT_CONFIG_NOSYSTEM"))) {
                final File stateFile = base.getGitSystemConfig();
                if (stateFile != null) {
                    return new FileBackedConfig(reader, stateFile, base);
                }
            }
            return new FileBackedConfig(reader, null, base) {
                @Override
                public void readConfig() {
                    // empty, do not read from the file
                }

                @Override
                public boolean isUpToDate() {
                    return false;
                }
            };
        }

        @Override
        public FileBackedConfig createUserConfig(Config reader, FS base) {
            File configFile = new File(base.userHome(), ".gitconfig"); //$NON-NLS-1$
            return new FileBackedConfig(reader, configFile, base);
        }
    }
}
