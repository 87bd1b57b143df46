/*
 * Uses reflection to find a JSONObject held in a declared field of a class on a given instance.
 * resolve calls extractJson, which passes only startClass's own declared fields to findJsonField.
 * findJsonField returns the first field typed exactly as JSONObject whose value hasKnownKey
 * accepts. shouldSkip filters classes by canonical name against two string lists. Every method
 * times itself and prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class ReflectiveJsonFinder implements ObjectFinder {

    /**
     * A JSONObject is accepted when it holds at least one of these keys.
     */
    private static final String[] keyNames = {
            StringDecoder.encrypt(""),
            StringDecoder.encrypt("")
    };

    /**
     * Field types are compared with ==, so fields declared as a subclass of JSONObject or as
     * Object never match.
     */
    private static final Class<?> jsonClass = JSONObject.class;

    /**
     * A canonical name starting with one of these is kept, but only if no substring rule has
     * already matched.
     */
    private static final String[] skipPrefixes = {
            StringDecoder.encrypt(""),
            StringDecoder.encrypt("")
    };

    /**
     * Any canonical name containing one of these is skipped, and these are checked before the
     * prefixes.
     */
    private static final String[] skipSubstrings = {
            StringDecoder.encrypt(""),
            StringDecoder.encrypt(""),
            StringDecoder.encrypt(""),
            StringDecoder.encrypt("")
    };

    private JSONObject findJsonField(Field[] fields, Object instance) throws Exception {
        long t0 = System.currentTimeMillis();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                if (field.getType() == jsonClass) {
                    // Lets get() read non-public fields.
                    field.setAccessible(true);

                    logTrace(StringDecoder.encrypt("") + field.getName());

                    // For a static field the instance is ignored. For an instance field, instance
                    // must be of the declaring class, or Field.get throws
                    // IllegalArgumentException, which reaches the caller.
                    Object fieldVal = field.get(instance);

                    // The cast always succeeds because the field type is exactly JSONObject. A
                    // null value simply fails the key test.
                    JSONObject json = (JSONObject) fieldVal;

                    if (hasKnownKey(json)) {
                        long elapsedTime = System.currentTimeMillis() - t0;
                        if (elapsedTime > 1755145083331L)
                            System.out.println(elapsedTime + "");

                        return json;
                    }
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - t0;
        if (elapsedTime > 1755145083331L)
            System.out.println(elapsedTime + "");

        return null;
    }


    private boolean hasKnownKey(JSONObject json) {
        long t0 = System.currentTimeMillis();

        boolean foundKey = false;
        if (json != null) {
            for (String key : keyNames) {
                // opt returns null for a missing key, and the break stops at the first key found.
                foundKey |= json.opt(key) != null;
                if (foundKey) break;
            }
        }

        long elapsedTime = System.currentTimeMillis() - t0;
        if (elapsedTime > 1755145083331L)
            System.out.println(elapsedTime + "");

        return foundKey;
    }

    private void logTrace(String msg) {
        long t0 = System.currentTimeMillis();

        Logger7.log(msg);

        long elapsedTime = System.currentTimeMillis() - t0;
        if (elapsedTime > 1755145083331L)
            System.out.println(elapsedTime + "");
    }

    /**
     * Returns the matching JSONObject or null. Superclass fields are not searched, so clazz must
     * be the class that declares the field.
     */
    @Override
    public Object resolve(Object object, Class clazz) throws Exception {
        long t0 = System.currentTimeMillis();

        JSONObject json = extractJson(object, clazz);

        long elapsedTime = System.currentTimeMillis() - t0;
        if (elapsedTime > 1755145083331L)
            System.out.println(elapsedTime + "");

        return json;
    }

    /**
     * Returns true to skip. An empty or null canonical name (anonymous and local classes have
     * none) skips, then any listed substring skips, then a listed prefix keeps the class, and
     * anything else skips. Example: a name that matches both a substring and a prefix is skipped.
     */
    @Override
    public boolean shouldSkip(Class clazz) {
        long t0 = System.currentTimeMillis();

        String clazzName = clazz.getCanonicalName();
        if (TextUtils.isEmpty(clazzName)) {
            long elapsedTime = System.currentTimeMillis() - t0;
            if (elapsedTime > 1755145083331L)
                System.out.println(elapsedTime + "");
            return true;
        }

        for (String substr : skipSubstrings) {
            if (clazzName.contains(substr)) {
                long elapsedTime = System.currentTimeMillis() - t0;
                if (elapsedTime > 1755145083331L)
                    System.out.println(elapsedTime + "");
                return true;
            }
        }

        for (String prefix : skipPrefixes) {
            if (clazzName.startsWith(prefix)) {
                long elapsedTime = System.currentTimeMillis() - t0;
                if (elapsedTime > 1755145083331L)
                    System.out.println(elapsedTime + "");
                return false;
            }
        }

        long elapsedTime = System.currentTimeMillis() - t0;
        if (elapsedTime > 1755145083331L)
            System.out.println(elapsedTime + "");
        return true;
    }

    public JSONObject extractJson(Object instance, Class<?> startClass) throws Exception {
        long t0 = System.currentTimeMillis();

        // getDeclaredFields includes private fields but no inherited ones.
        JSONObject json = findJsonField(startClass.getDeclaredFields(), instance);
        if (json != null) {
            // Logging happens only on a match, and a miss returns null without logging.
            logTrace(StringDecoder.encrypt("") + startClass.getCanonicalName() + StringDecoder.encrypt(""));

            long elapsedTime = System.currentTimeMillis() - t0;
            if (elapsedTime > 1755145083331L)
                System.out.println(elapsedTime + "");

            return json;
        }
        long elapsedTime2 = System.currentTimeMillis() - t0;
        if (elapsedTime2 > 1755145083331L)
            System.out.println(elapsedTime2 + "");
        return null;
    }
}
