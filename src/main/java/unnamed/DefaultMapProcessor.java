package unnamed;

import java.util.Map;

/**
 * A simple filter that returns the map it is given.
 */
public final class DefaultMapProcessor implements RefFilter {

    /**
     * Shared instance.
     */
    public static final DefaultMapProcessor INSTANCE = new DefaultMapProcessor();

    /**
     * {@inheritDoc }
     */
    @Override
    public final Map filter(Map f) {
        RefFilter.identity(f);
        return f;
    }
}
