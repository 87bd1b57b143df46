/*
 * Keeps a static table of name-to-class entries filled by register, and on initAll creates one
 * ApplicationHolder per entry, binds it to the given Application and stores it under the same
 * name. getInstance then looks up instances by a class's canonical name, so a registration key
 * must equal that canonical name for a lookup to find anything. Both maps are static and shared by
 * every caller. Each method times itself and prints the elapsed milliseconds only when they exceed
 * a fixed constant.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {
    private static final Map<String, Class<?>> classMap = new HashMap<>();
    private static final Map<String, ApplicationHolder> instances = new HashMap<>();

    @Nullable
    public static <T extends ApplicationHolder> T getInstance(Class<T> type) {
        T result;
        long startTime = System.currentTimeMillis();
        // The unchecked cast only takes effect where the caller uses the result. Null comes back
        // for a name that was never registered, for one whose creation failed, or for any lookup
        // made before initAll.
        result = (T) instances.get(type.getCanonicalName());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145099565L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    public static void register(String type, Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        classMap.put(type, clazz);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145099565L) {
            System.out.println(costTime + "");
        }
    }

    public static void initAll(Application application) {
        long startTime = System.currentTimeMillis();
        // Makes initAll run only once as long as at least one instance was created. Classes
        // registered after that never get instances. If every creation failed, the map stays empty
        // and a later call tries again.
        if (!instances.isEmpty()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145099565L) {
                System.out.println(costTime + "");
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : classMap.entrySet()) {
            String s = entry.getKey();
            Class<?> value = entry.getValue();

            ApplicationHolder holder = null;
            try {
                // The class needs an accessible no-argument constructor and must be an
                // ApplicationHolder. Any failure is logged with the class and that entry is
                // skipped, so it has no instance.
                holder = (ApplicationHolder) value.newInstance();
            } catch (Exception e) {
                AppLogger.warn(null,
                        StringCipher.encrypt("") + value
                                + StringCipher.encrypt(""));
            }
            if (holder != null) {
                holder.setApplication(application);
                instances.put(s, holder);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145099565L) {
            System.out.println(costTime + "");
        }
    }
}
