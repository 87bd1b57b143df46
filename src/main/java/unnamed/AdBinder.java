package unnamed;

/**
 * Puts a native ad's picture (its images or its network's media view) into a renderer's views.
 */
public abstract class AdBinder {
    public abstract void bind(NativeAdData<?> ad);
}
