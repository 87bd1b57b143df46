/*
 * Keeps one instance of each BaseConfig subclass per locale. Each instance is created on first
 * request through the class's no-argument constructor and given that locale before it is stored.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Multi-locale instance cacher for BaseConfig objects.
 *
 */
public class LocalizedInstanceCache {
    private static final Map<Locale, Map<Class, BaseConfig>> instances = new HashMap();

    public static void clearCache() {
        instances.clear();
    }

    /**
     * Synchronized on the class, so two callers that both miss for the same locale and class
     * cannot create two instances.
     */
    public synchronized static <T extends BaseConfig> T getInstance(final Locale locale, Class<T> configClass) {
        try {
            Map<Class, BaseConfig> map = instances.get(locale);
            if (map == null) {
                map = new HashMap();
                instances.put(locale, map);
            }

            T retval = (T) map.get(configClass);
            if (retval == null) {
                retval = configClass.getDeclaredConstructor().newInstance();
                retval.setLocale(locale);
                map.put(configClass, retval);
            }
            return retval;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            // Reflection failures, such as a missing or inaccessible no-argument constructor, are
            // rethrown as Error, so callers need no checked handling.
            throw new Error(ex);
        }
    }
}
