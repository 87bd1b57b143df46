/*
 * Integer mode constants from zero to five. MODE_ONE is assigned in a static initializer, so
 * unlike the others it is not a compile-time constant.
 */
package unnamed;

public class IntModes {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE;
    public static final int MODE_TWO  = 2;
    public static final int MODE_THREE  = 3;
    public static final int MODE_FOUR  = 4;
    public static final int MODE_FIVE  = 5;

    static {
        MODE_ONE = 1;
    }
}
