/*
 * Builds ExoPlayer cache keys: DEFAULT uses the DataSpec's own key when set and otherwise the URI
 * as a string.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(final DataSpec dataSpec);

    CacheKeyFactory DEFAULT = dataSpec -> {
        final String customKey = dataSpec.key;
        return (customKey == null) ? dataSpec.uri.toString() : customKey;
    };
}
