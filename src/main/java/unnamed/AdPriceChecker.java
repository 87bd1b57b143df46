package unnamed;

/**
 * The price rule a loader chain applies before it checks a loader against the debug ad ids: a loader with a fixed
 * price passes when its price reaches the floor price; a bidding loader's price is its bid and passes.
 */
public class AdPriceChecker {

    public static boolean isPriceAcceptable(double ecpm, double floorPrice, boolean fixedPrice) {
        return !fixedPrice || ecpm >= floorPrice;
    }

    /** Called by UserManager once a fresh user answer (and the server's time) is in; what it checks then is told nowhere. */
    public static void checkPrice() {
    }
}
