package unnamed;

/** Which types a value can keep as it is: primitives, their boxes and strings. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static boolean isSupportedType(Class<?> clazz) {
        return clazz != null && (clazz.isPrimitive() || clazz == String.class || clazz == Boolean.class
                || clazz == Character.class || Number.class.isAssignableFrom(clazz));
    }
}
