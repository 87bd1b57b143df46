package unnamed;

/**
 * The kind of request an ad load controller is running, as its loader chains label their logs with it and the price
 * filter checks it: a re-load for a known bid (first), a high-eCPM pool load (second), a bottom pool load (third) or a
 * timed-out reload (fourth); the high-eCPM pool caps the price at its bid limit, the re-load's bid is the floor.
 */
public final class AdTypeChecker {

    private AdTypeChecker() {
    }

    public static boolean isCategoryA(AdLoadController4 owner) {
        return owner.isFailed();
    }

    public static boolean isCategoryB(AdLoadController4 owner) {
        return owner.isHighEcpmBid();
    }

    public static boolean isCategoryC(AdLoadController4 owner) {
        return owner.isFlag1024Set();
    }

    public static boolean isCategoryD(AdLoadController4 owner) {
        return owner.isTimeout();
    }

    public static boolean isFirstType(AdLoadController4 owner) {
        return isCategoryA(owner);
    }

    public static boolean isSecondType(AdLoadController4 owner) {
        return isCategoryB(owner);
    }

    public static boolean isThirdType(AdLoadController4 owner) {
        return isCategoryC(owner);
    }

    public static boolean isFourthType(AdLoadController4 owner) {
        return isCategoryD(owner);
    }

    public static boolean isEnabled(AdLoadController4 owner) {
        return isCategoryA(owner) || isCategoryB(owner) || isCategoryC(owner) || isCategoryD(owner);
    }

    public static Double getMaxPrice(AdLoadController4 owner) {
        return owner.getBidLimitEcpm();
    }

    public static Double getMinPrice(AdLoadController4 owner) {
        return owner.getEcpm();
    }
}
