/*
 * Holds two integer constants: an error code and a success code.
 */
package unnamed;

public class StatusCodes2 {
    public static final int ERROR_CODE = -999;
    public static final int SUCCESS_CODE = 1;
}
