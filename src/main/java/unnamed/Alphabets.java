package unnamed;

/**
 * Returns characters constants
 */
public class Alphabets {

    public static final char NULL_CHAR = '\0';

    /**
     * @return a String containing all ASCII letters
     */
    public static String getLetters() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }

    /**
     * @return a String containing all ASCII digits
     */
    public static String getDigits() {
        return "0123456789";
    }

}
