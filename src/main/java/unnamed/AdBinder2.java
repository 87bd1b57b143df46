package unnamed;

/** A loader that takes the ad bridge and view config its platform's ad is shown through. */
public interface AdBinder2 {
    void bind(BannerAdBridge ad, ViewConfig config);
}
