/*
 * Pairs an int method key, with codes 0 to 2 for GET, POST and PUT, and an optional value held
 * through ValueHolder.
 */
package unnamed;

public class RequestMethod extends ValueHolder<Object> {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;

    public RequestMethod(int key) {
        super(key);
    }

    public RequestMethod(int key, Object value) {
        super(key, value);
    }
}
