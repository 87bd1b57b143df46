/*
 * Reads one field by reflection and returns its value, or null when type is null or when lookup or
 * access throws anything. Elapsed milliseconds are printed on each exit path, but only when they
 * exceed the fixed threshold.
 */
package unnamed;

import java.lang.reflect.Field;

public class FieldReader {
    public static Object getFieldValue(Object obj, Class<?> type, String fieldName) {
        long t0 = System.currentTimeMillis();
        if (type == null)
            {
            long t1 = System.currentTimeMillis();
            if (t1-t0 > 1755145093148L) { System.out.println((t1 - t0) + "ms)"); }
            return null;
            }

        Object val;
        long t1;
        try {
            // getDeclaredField searches only fields declared directly on type, not inherited ones;
            // setAccessible lets private fields be read.
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);

            val = field.get(obj);
        } catch (Throwable t) {
            t1 = System.currentTimeMillis();
            if (t1-t0 > 1755145093148L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return null;
        }
        t1 = System.currentTimeMillis();
        if (t1-t0 > 1755145093148L) {
            System.out.println((t1 - t0) + "ms)");
        }

        return val;
}}
