/*
 * Callback receiving an EventInfo and an untyped extra parameter.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(EventInfo eventInfo, Object param);
}
