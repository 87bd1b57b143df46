/*
 * Builds and holds one process-wide table of platform loaders keyed by name, created once from an
 * ad configuration. The constructor runs initLoaders, which registers a loader for each configured
 * platform whose parameters are all non-empty, may start the default loaders, and then adds
 * discovered modules that are not already loaded. Later, loadSourceConfigs adds loaders for the
 * source configs held by AdSourceConfigManager, and startLoader, loadWithCallback and loadDefaults
 * start loaders on demand without starting one twice. loadedNames holds upper-cased names of
 * platforms counted as loaded, and the module and source-config steps check it to skip duplicates.
 * A separate static map keeps source records by title.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskManager {

    /**
     * Set once by getInstance and shared by every later caller.
     */
    private static TaskManager instance;
    /**
     * Platform names that loadDefaults tries to start.
     */
    private final String[] defaultKeys = {StringCipher.encrypt("")};

    /**
     * Keyed by platform name. A name with no cached loader and no module still gets an entry, a
     * NamedSkin placeholder.
     */
    private Map<String, AbstractLoader> loaders;
    /**
     * Upper-cased names only, so checks against it must upper-case first to match.
     */
    private Set<String> loadedNames;
    /**
     * Set after the first loadDefaults pass so that later calls return at once.
     */
    private boolean loadedAll = false;
    
    /**
     * Maps a source key to the loader class that instantiateLoader builds by reflection. A name
     * with no entry makes instantiateLoader throw.
     */
    private static final Map<String, Class<? extends AbstractLoader>> loaderClasses = new HashMap<>();
    private static final Map<String, TypeRecord> sourceConfigs = new HashMap<>();
    private AdConfig4 adConfig;

    private TaskManager(AdConfig4 adConfig) {
        this.adConfig = adConfig;
        this.loadedNames = new HashSet<>();
        initLoaders();
    }

    /**
     * Uses double-checked locking, so only the first call's adConfig is used. Later calls get the
     * same instance and their argument is ignored.
     */
    public static TaskManager getInstance(AdConfig4 adConfig) {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager(adConfig);
                }
            }
        }
        return instance;
    }

    /**
     * For callers that need the manager after getInstance has already run. Before that it throws
     * instead of returning null.
     */
    public static TaskManager requireInstance() {
        if (instance == null) {
            throw new RuntimeException(StringCipher.encrypt(""));
        }
        return instance;
    }

    /**
     * Order matters: fixed registrations come first, then defaults, then modules, so
     * registerModules can see which names the fixed list already loaded.
     */
    private void initLoaders() {
        if (loaders == null) {
            loaders = new HashMap<>();
        } else {
            loaders.clear();
        }

        
        // Each registration is skipped when any value passed is empty. For example, the splash
        // entry needs both its id and its key.
        registerLoader(StringCipher.encrypt(""), adConfig.getAppId());
        registerLoader(StringCipher.encrypt(""), adConfig.getAppKey());
        registerLoader(StringCipher.encrypt(""), adConfig.getAppSecret());

        
        registerLoader(StringCipher.encrypt(""), adConfig.getSplashId(), adConfig.getSplashKey());
        registerLoader(StringCipher.encrypt(""), adConfig.getBannerId());
        registerLoader(StringCipher.encrypt(""), adConfig.getInterstitialId(), adConfig.getInterstitialKey());
        registerLoader(StringCipher.encrypt(""), adConfig.getRewardId());
        registerLoader(StringCipher.encrypt(""), adConfig.getNativeId());
        registerLoader(StringCipher.encrypt(""), adConfig.getFeedId());
        registerLoader(StringCipher.encrypt(""), adConfig.getDrawId(), adConfig.getDrawKey());
        registerLoader(StringCipher.encrypt(""), adConfig.getVideoId());

        
        registerLoader(StringCipher.encrypt(""), adConfig.getSourceName());
        registerLoader(StringCipher.encrypt(""), StringCipher.encrypt(""));
        registerLoader(StringCipher.encrypt(""), adConfig.getSdkVersion());
        registerLoader(StringCipher.encrypt(""), adConfig.getExtra());
        registerLoader(StringCipher.encrypt(""), adConfig.getMetaKey(), adConfig.getMetaValue());
        registerLoader(StringCipher.encrypt(""), String.valueOf(adConfig.getTimeout()));
        registerLoader(StringCipher.encrypt(""), adConfig.getCustomId());
        registerLoader(StringCipher.encrypt(""), adConfig.getPrimaryId(), adConfig.getSecondaryId());

        // Default loaders start here only when a global config exists and ConfigManager is not
        // enabled.
        if (shouldSync()) {
            loadDefaults();
        }
        
        registerModules();
    }
    
    /**
     * Modules whose upper-cased name is already in loadedNames are only logged, so they never
     * replace a loader from the fixed list. A module with an empty name is logged with its class
     * name.
     */
    private void registerModules() {
        for (Module module : ModuleLookup.getModules()) {
            String platformName = module.getName();
            if (!TextUtils.isEmpty(platformName)) {
                if (!loadedNames.contains(platformName.toUpperCase())) {
                    registerLoader(platformName, StringCipher.encrypt(""));
                } else {
                    AppLogger.warn(StringCipher.encrypt(""), "");
                }
            } else {
                AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + module.getClass().getCanonicalName() + StringCipher.encrypt(""));
            }
        }
    }

    private boolean shouldSync() {
        AdConfig4 config = AppSdkManager.getConfig();
        if (config == null){
            return false;
        }
        if (ConfigManager.getInstance().isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalArgumentException when no class is registered for the name, and logs and skips
     * when any parameter is empty. A failed reflective construction is logged and leaves both
     * collections unchanged. The loader is stored under its own getPlatformName(), which may
     * differ from platformName, while loadedNames gets platformName upper-cased.
     */
    private void instantiateLoader(String platformName, String... params) {
        Class<? extends AbstractLoader> loaderClass = loaderClasses.get(platformName);
        if (loaderClass == null) {
            throw new IllegalArgumentException(StringCipher.encrypt(""));
        }
        if (!hasEmptyValue(params)) {
            AbstractLoader loader = null;
            try {
                loader = loaderClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.warn(null, loaderClass.getSimpleName() + StringCipher.encrypt(""));
            }
            if (null != loader) {
                loaders.put(loader.getPlatformName(), loader);
                loadedNames.add(platformName.toUpperCase());
                AppLogger.infoWithDepth(null, StringCipher.encrypt("") + loader.getClass().getSimpleName(), 2);
            }
        } else {
            AppLogger.warn(null, StringCipher.encrypt("") + loaderClass.getSimpleName() + StringCipher.encrypt(""));
        }
    }
    
    /**
     * Does the same as instantiateLoader but without the parameter check or a failure log.
     */
    private void instantiateAndRegister(String platformName, Class<? extends AbstractLoader> loaderClass) {
        AbstractLoader loader = null;
        try {
            loader = loaderClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != loader) {
            loaders.put(loader.getPlatformName(), loader);
            loadedNames.add(platformName.toUpperCase());
        }
    }

    /**
     * Returns true only when a real loader, not a NamedSkin placeholder, was created. For example,
     * params ("id", "") gives false, and nothing is stored.
     */
    private boolean registerLoader(String platformName, String... params) {
        if (!hasEmptyValue(params)) {
            boolean isAdSDK = loadAndRegister(platformName);
            if (isAdSDK && checkVersion(platformName)) {
                loadedNames.add(platformName.toUpperCase());
            }
            return isAdSDK;
        }
        return false;
    }
    
    /**
     * Stores the loader even when it is a placeholder, so getLoader then returns non-null for that
     * name.
     */
    private boolean loadAndRegister(String platformName) {
        AbstractLoader loader = createLoader(platformName);
        loaders.put(platformName, loader);
        return !(loader instanceof NamedSkin);
    }

    /**
     * Null or zero values count as complete, so a registration with no parameters always goes
     * ahead. For example, ("a", null) gives true.
     */
    private boolean hasEmptyValue(String... values) {
        if (values == null || values.length == 0) {
            return false;
        }
        for (String s : values) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only enforced in debug configs. With no cached info it passes. If the cached target code is
     * lower than the registry's, for example 3 against 5, it throws with the platform and the
     * required target name.
     */
    private boolean checkVersion(String platformName) {
        boolean isDebug = AppSdkManager.isDebugConfig();
        if (isDebug) {
            AdVersionRegistry.VersionInfo cr = AdVersionRegistry.getCachedInfo(platformName);
            AdVersionRegistry.VersionInfo tr = AdVersionRegistry.getVersionInfo(platformName);
            if (cr == null) {
                return true;
            } else {
                int crCode = cr.getTargetCode();
                int trCode = tr.getTargetCode();
                if (crCode < trCode) {
                    String message = StringCipher.encrypt("") + platformName + StringCipher.encrypt("") + tr.getTargetName();
                    throw new RuntimeException(message);
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    public AbstractLoader getLoader(String platformName) {
        return loaders.get(platformName);
    }

    /**
     * Config keys already in loadedNames, and null configs, are skipped. The key is compared as
     * given, while stored names are upper-cased.
     */
    public void loadSourceConfigs() {
        AdSourceConfigManager manager = AdSourceConfigManager.getInstance();
        Map<String, AdSourceIDConfig> configMap = manager.getConfigMap();
        for (String s: configMap.keySet()){
            AdSourceIDConfig config = configMap.get(s);
            if (!loadedNames.contains(s) && config != null){
                // Only non-empty values are collected, in the order appId, appKey, appSecret. The
                // later empty-value check therefore cannot reject them: appId alone gives one
                // parameter.
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(config.appId)){
                    list.add(config.appId);
                }
                if (!TextUtils.isEmpty(config.appKey)){
                    list.add(config.appKey);
                }
                if (!TextUtils.isEmpty(config.appSecret)){
                    list.add(config.appSecret);
                }
                String[] params = list.toArray(new String[0]);
                if (AppSdkManager.isDebugConfig()){
                    // keys and secrets are not written to the log, only the platform and the number of values
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + s + " " + config.platform);
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + s + " " + params.length);
                }
                // The choice is made on the map key, but both branches register under
                // config.platform.
                if (loaderClasses.containsKey(s)){
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    instantiateLoader(config.platform, params);
                } else {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    registerLoader(config.platform, params);
                }
            } else {
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + s + StringCipher.encrypt(""));
            }
        }
    }

    /**
     * Returns null when no record has that title.
     */
    @Nullable
    public static TypeRecord getSourceConfig(String sourceName) {
        TypeRecord record = sourceConfigs.get(sourceName);
        return record;
    }

    /**
     * Null or untitled records are ignored. A later record with the same title replaces the
     * earlier one.
     */
    public static void registerSourceConfig(TypeRecord config) {
        if (config == null || TextUtils.isEmpty(config.title)) return;
        sourceConfigs.put(config.title, config);
    }

    /**
     * Read-only view that reflects later additions.
     */
    public Set<String> getLoadedNames() {
        return Collections.unmodifiableSet(loadedNames);
    }

    /**
     * An unknown name is silently ignored. The started flag is checked again inside the lock so
     * that two callers holding the same name object do not both run loadInternal.
     */
    public void startLoader(String platformName) {
        AbstractLoader loader = getLoader(platformName);
        if (loader != null && !loader.getStarted()) {
            synchronized (platformName) {
                if (!loader.getStarted()) loader.loadInternal(AppSdkManager.getApplication(), AppSdkManager.getConfig());
            }
        }
    }

    /**
     * An unknown name reports failure, and an already started loader reports success at once with
     * an empty message. Otherwise the loader's own result is forwarded through dispatchCallback.
     */
    public void loadWithCallback(String platformName, AbstractLoader.LoadCallback callback) {
        AbstractLoader loader = getLoader(platformName);
        if (loader == null) {
            invokeCallback(callback, false, StringCipher.encrypt(""));
        } else {
            if (!loader.getStarted()) {
                synchronized (platformName) {
                    if (!loader.getStarted()) {
                        loader.load(AppSdkManager.getApplication(), AppSdkManager.getConfig(), new AbstractLoader.LoadCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                dispatchCallback(TaskManager.this, callback, success, message);
                            }
                        });
                    } else {
                        invokeCallback(callback, true, "");
                    }
                }
            } else {
                invokeCallback(callback, true, "");
            }
        }
    }

    /**
     * Passes force on to each loader's reportStatus.
     */
    public void reportAll(boolean force) {
        if (loaders == null) {
            AppLogger.warn(null, StringCipher.encrypt(""));
            return;
        }

        for (AbstractLoader loader : loaders.values()) {
            loader.reportStatus(force);
        }
    }

    /**
     * Returns a copy, so callers can iterate it while loaders are being added.
     */
    public List<AbstractLoader> getLoaders() {
        return new ArrayList<>(loaders.values());
    }

    /**
     * Runs once per instance. loadedAll is set even if no loader was started, for example when
     * none of the default names is registered.
     */
    public void loadDefaults() {
        if (loadedAll) return;
        for (String platformName: defaultKeys){
            AbstractLoader loader = getLoader(platformName);
            if (loader != null && !loader.getStarted()) {
                synchronized (platformName) {
                    // Loaders whose shouldRetry is true are left for another path to start.
                    if (!loader.getStarted() && !loader.shouldRetry()) loader.loadInternal(AppSdkManager.getApplication(), AppSdkManager.getConfig());
                }
            }
        }
        loadedAll = true;
    }

    /**
     * Tries the cached loader first, then a found module wrapped in ProviderAdapter, and otherwise
     * a NamedSkin placeholder. The result is never null.
     */
    public AbstractLoader createLoader(String platformName) {
        AbstractLoader loader = StorageUtil.getCachedLoader(platformName);
        if (null != loader) {
            AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + platformName, 2);
        } else {
            Module module = ModuleLookup.findModule(platformName);
            if (module != null) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + platformName);
                loader = new ProviderAdapter(module);
            } else {
                AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt("") + platformName + StringCipher.encrypt("") + platformName + StringCipher.encrypt("") + platformName + StringCipher.encrypt(""));
                loader = new NamedSkin(platformName);
            }
        }
        return loader;
    }

    /**
     * Static so that the anonymous callback in loadWithCallback can route its result back through
     * the manager.
     */
    public static void dispatchCallback(TaskManager manager, AbstractLoader.LoadCallback callback, boolean success, String message) {
        manager.invokeCallback(callback, success, message);
    }

    /**
     * A null callback is ignored, so callers may pass none.
     */
    private void invokeCallback(AbstractLoader.LoadCallback callback, boolean success, String message) {
        if (callback != null) callback.onResult(success, message);
    }
}
