/*
 * Holds an enabled flag and a small group of integer status-code constants.
 */
package unnamed;

public class Config {

    public static final boolean ENABLED = true;

    public interface StatusCodes {
        int KIND_ZERO = 0;
        int KIND_SIX = 6;
        int KIND_FIVE = 5;
        int KIND_SEVEN = 7;
    }
}
