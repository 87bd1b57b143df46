package unnamed;

/**
 * Told the seconds left of a banner's countdown.
 */
public interface BannerCallback {
    void updateCount(int sec);
}
