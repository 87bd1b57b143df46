/*
 * Wraps one final text value, returned unchanged by getText and getContent and embedded in
 * toString. Each of these three methods times itself with System.currentTimeMillis and prints the
 * elapsed milliseconds only if they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AdRequest {
    private final String text;

    public AdRequest(String text) {
        this.text = text;
    }

    public String getText() {
        long __start = System.currentTimeMillis();
        String __result = text;
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1755145099529L) System.out.println(__duration + "");
        return __result;
    }

    @NonNull
    @Override
    public String toString() {
        long __start = System.currentTimeMillis();
        String _super = super.toString();
        // Concatenates two StringCipher.encrypt results around the text, then the inherited
        // Object.toString; a null text appears as null.
        String __result = StringCipher.encrypt("")
                + text
                + StringCipher.encrypt("")
                + _super;

        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1755145099529L) System.out.println(__duration + "");
        return __result;
    }

    public String getContent() {
        long __start = System.currentTimeMillis();
        String __result = text;
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1755145099529L) System.out.println(__duration + "");
        return __result;
    }
}
