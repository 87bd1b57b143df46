/*
 * Overrides handleEvent to read the clock twice in a row and print the elapsed milliseconds only
 * above a fixed limit; the arguments go unused.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class TimedEventHandler extends ServiceAwareBase {
    @Override
    public void handleEvent(Context context, String eventType, JSONObject metadata) {
        long start = System.currentTimeMillis();
        long consume = System.currentTimeMillis() - start;
        if (consume > 1755145080738L) {
            System.out.println(consume + "ms)");
        }
    }
}
