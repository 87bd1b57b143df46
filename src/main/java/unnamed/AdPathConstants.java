package unnamed;

/** Paths of the account server's sign-in and real-name report calls. */
public final class AdPathConstants {
    public static final String CACHE_PATH = StringCipher.encrypt("");
    public static final String STATS_PATH = StringCipher.encrypt("");

    private AdPathConstants() {
    }
}
