/*
 * Forwards each handle call to a wrapped EventHandler and returns its result, or false when no
 * delegate was given, printing the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 转发给委托处理器
 */
public class DelayedFilter implements EventHandler {


    private final EventHandler delegate;

    public DelayedFilter(EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handle(String event, JSONObject args) {
        long __st = System.currentTimeMillis();
        boolean __result = delegate != null && delegate.handle(event, args);
        long __et = System.currentTimeMillis();
        if (__et - __st > 1755145080727L) {
            System.out.println((__et - __st) + "ms)");
        }
return __result;
    }

}
