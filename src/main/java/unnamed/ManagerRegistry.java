/*
 * Holds BaseConfig instances for one locale per thread. The registry sits in an
 * InheritableThreadLocal, so threads created later inherit their parent's registry. get creates a
 * default-locale registry when none exists. getManager fetches instances lazily from
 * LocalizedInstanceCache. setLocale installs a new empty registry, and clear removes the thread's
 * registry and empties the shared cache.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class ManagerRegistry {

    public static final Locale EMPTY_LOCALE = new Locale("", "", "");

    private final ConcurrentHashMap<Class, BaseConfig> managers = new ConcurrentHashMap<>();

    private final Locale locale;

    private static final InheritableThreadLocal<ManagerRegistry> CURRENT = new InheritableThreadLocal<>();

    private ManagerRegistry(Locale locale) {
        this.locale = locale;
    }

    public static void clear() {
        CURRENT.remove();
        LocalizedInstanceCache.clearCache();
    }

    /**
     * Always replaces the thread's current registry, even one set by setLocale.
     */
    public static void prepare() {
        createDefault();
    }

    public static <T extends BaseConfig> T get(Class<T> cls) {
        ManagerRegistry mgrs = CURRENT.get();
        if (mgrs == null) {
            mgrs = createDefault();
        }
        return mgrs.getManager(cls);
    }

    private <T extends BaseConfig> T getManager(Class<T> cls) {
        BaseConfig mgr = managers.get(cls);
        if (mgr == null) {
            mgr = LocalizedInstanceCache.getInstance(locale, cls);
            // If two threads race here, both use the instance stored first.
            BaseConfig old = managers.putIfAbsent(cls, mgr);
            if (old != null) {
                mgr = old;
            }
        }
        return (T) mgr;
    }

    public static void setLocale(Locale locale) {
        CURRENT.set(new ManagerRegistry(locale));
    }

    private static ManagerRegistry createDefault() {
        ManagerRegistry mgrs = new ManagerRegistry(Locale.getDefault());
        CURRENT.set(mgrs);
        return mgrs;
    }
}
