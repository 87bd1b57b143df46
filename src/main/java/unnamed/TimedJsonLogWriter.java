/*
 * A JsonLogWriter whose write, flush and compact each call the superclass method and time it,
 * printing the duration only when it passes a fixed threshold. readContent does not call the
 * superclass; it reads the value stored under one fixed key through readByKey.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class TimedJsonLogWriter extends JsonLogWriter {
    /**
     * Computed once when the class loads and shared by all instances.
     */
    private static final String storeKey = StringDecoder.encrypt("");

    public TimedJsonLogWriter(Context context) {
        super(context);
    }

    @Override
    public void write(JSONObject jsonObject) {
        long lCeiling = System.currentTimeMillis();
        super.write(jsonObject);
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145080716L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void flush() {
        long lCeiling = System.currentTimeMillis();
        super.flush();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145080716L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String readContent() {
        long lCeiling = System.currentTimeMillis();
        // Returns whatever readByKey gives for storeKey, unchanged.
        String s = this.readByKey(storeKey);
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145080716L) {
            System.out.println(elapsed + "");
        }

        return s;
    }

    @Override
    public void compact() {
        long lCeiling = System.currentTimeMillis();
        super.compact();
        long elapsed = System.currentTimeMillis() - lCeiling;
        if (elapsed > 1755145080716L) {
            System.out.println(elapsed + "");
        }
    }
}
