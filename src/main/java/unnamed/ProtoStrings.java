/*
 * Null-safe string helpers: nullToEmpty maps null to the empty string and returns other values
 * unchanged, and orEmpty delegates to it.
 */
package unnamed;

public class ProtoStrings {

    public static String nullToEmpty(String value) {
        long th = System.currentTimeMillis();
        if (value == null) {
            value = "";
        }
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145099574L) {
            System.out.println(ft +"ms)");
        }
        return value;
    }

    public static String orEmpty(String value) {
        return nullToEmpty(value);
    }
}
