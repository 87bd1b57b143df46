package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the JSON that an ad SDK's object holds (its bid data) by walking the object's fields, one
 * serializer with its remembered path for each source; and logs those walks.
 */
public final class Logger7 {
    private static final String TAG = "Logger7";
    private static final int MAX_DEPTH = 10;
    private static final Map<String, ObjectGraphSerializer> SERIALIZERS = new HashMap<>();
    private static final ReflectiveJsonFinder FINDER = new ReflectiveJsonFinder();

    private Logger7() {
    }

    public static Object parseJson(String source, Object target) {
        ObjectGraphSerializer serializer;
        synchronized (SERIALIZERS) {
            serializer = SERIALIZERS.get(source);
            if (serializer == null) {
                serializer = new ObjectGraphSerializer(MAX_DEPTH);
                SERIALIZERS.put(source, serializer);
            }
        }
        synchronized (serializer) {
            return target == null ? null : serializer.resolve(target, FINDER);
        }
    }

    public static Object parse(String source, Object target) {
        return parseJson(source, target);
    }

    public static Object invoke(String source, Object target) {
        return parseJson(source, target);
    }

    public static void write(String message) {
        AppLogger.debug(TAG, message);
    }

    public static void log(String message) {
        AppLogger.debug(TAG, message);
    }
}
