package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Utils for resolving and interrogating {@link Uri}s.
 */
public final class UriUtils {

    private static final int SCHEME_INDEX = 0;
    private static final int AUTHORITY_INDEX = 1;
    private static final int PATH_INDEX = 2;
    private static final int QUERY_INDEX = 3;
    private static final int PART_COUNT = 4;

    private UriUtils() {
    }

    // The returned positions are, in order: the scheme colon, the path start, the query start and
    // the fragment start.
    private static int[] parseComponents(String uri) {
        // An empty uri yields scheme -1 and all other positions 0. resolveToString reads a zero
        // fragment start as an empty reference.
        int[] positions = new int[PART_COUNT];
        if (TextUtils.isEmpty(uri)) {
            positions[SCHEME_INDEX] = -1;
            return positions;
        }
        int fragmentStart = uri.length();
        int hashIndex = uri.indexOf('#');
        if (hashIndex != -1) {
            fragmentStart = hashIndex;
        }
        int queryStart = uri.indexOf('?');
        if (queryStart == -1 || queryStart > fragmentStart) {
            queryStart = fragmentStart;
        }
        int firstSlashIndex = uri.indexOf('/');
        // A colon only marks a scheme if it comes before the first slash and the query, so "a/b:c"
        // has no scheme.
        int schemeLimit = firstSlashIndex == -1 || firstSlashIndex > queryStart ? queryStart : firstSlashIndex;
        int colonIndex = uri.indexOf(':');
        if (colonIndex > schemeLimit) {
            colonIndex = -1;
        }
        // With no scheme, colonIndex is -1, so this checks for a leading "//" as in "//host/path".
        boolean hasAuthority = colonIndex + 2 < queryStart && uri.charAt(colonIndex + 1) == '/'
                && uri.charAt(colonIndex + 2) == '/';
        int pathStart;
        if (hasAuthority) {
            pathStart = uri.indexOf('/', colonIndex + 3);
            if (pathStart == -1 || pathStart > queryStart) {
                pathStart = queryStart;
            }
        } else {
            // With no authority, the path starts right after the colon, or at 0 when there is no
            // scheme.
            pathStart = colonIndex + 1;
        }
        positions[SCHEME_INDEX] = colonIndex;
        positions[AUTHORITY_INDEX] = pathStart;
        positions[PATH_INDEX] = queryStart;
        positions[QUERY_INDEX] = fragmentStart;
        return positions;
    }

    /**
     * Resolves a URI given a base URI. Standard rules for relative resolution are applied. Behaves as
     * {@link #resolveToString(String, String)} but returns a {@link Uri}.
     *
     * @param baseUri The base URI.
     * @param referenceUri The reference URI to resolve.
     */
    public static Uri resolve(@Nullable String baseUri, @Nullable String referenceUri) {
        return Uri.parse(resolveToString(baseUri, referenceUri));
    }

    /**
     * Resolves a URI given a base URI. Standard rules for relative resolution are applied.
     *
     * @param baseUri The base URI.
     * @param referenceUri The reference URI to resolve.
     */
    public static String resolveToString(@Nullable String baseUri, @Nullable String referenceUri) {
        StringBuilder uri = new StringBuilder();
        // baseUri and/or referenceUri can be null or empty
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }

        int[] refPositions = parseComponents(referenceUri);
        if (refPositions[SCHEME_INDEX] != -1) {
            return removeDotSegments(
                    uri.append(referenceUri), refPositions[AUTHORITY_INDEX], refPositions[PATH_INDEX])
                    .toString();
        }
        // The reference does not define a scheme.
        int[] basePositions = parseComponents(baseUri);
        if (refPositions[QUERY_INDEX] == 0) {
            // The reference is empty, or contains just a fragment.
            return uri.append(baseUri, 0, basePositions[QUERY_INDEX]).append(referenceUri).toString();
        }
        if (refPositions[PATH_INDEX] == 0) {
            // The reference starts with a query.
            return uri.append(baseUri, 0, basePositions[PATH_INDEX]).append(referenceUri).toString();
        }
        if (refPositions[AUTHORITY_INDEX] != 0) {
            // The reference defines an authority.
            int baseLimit = basePositions[SCHEME_INDEX] + 1;
            return removeDotSegments(
                    uri.append(baseUri, 0, baseLimit).append(referenceUri),
                    baseLimit + refPositions[AUTHORITY_INDEX],
                    baseLimit + refPositions[PATH_INDEX])
                    .toString();
        }
        // The reference defines a path.
        if (referenceUri.charAt(refPositions[AUTHORITY_INDEX]) == '/') {
            // The reference path is absolute.
            return removeDotSegments(
                    uri.append(baseUri, 0, basePositions[AUTHORITY_INDEX]).append(referenceUri),
                    basePositions[AUTHORITY_INDEX],
                    basePositions[AUTHORITY_INDEX] + refPositions[PATH_INDEX])
                    .toString();
        }
        // The reference path is relative.
        if (basePositions[SCHEME_INDEX] + 2 < basePositions[AUTHORITY_INDEX]
                && basePositions[AUTHORITY_INDEX] == basePositions[PATH_INDEX]) {
            return removeDotSegments(
                    uri.append(baseUri, 0, basePositions[AUTHORITY_INDEX]).append('/').append(referenceUri),
                    basePositions[AUTHORITY_INDEX],
                    basePositions[AUTHORITY_INDEX] + refPositions[PATH_INDEX] + 1)
                    .toString();
        }
        int baseLimit = baseUri.lastIndexOf('/', basePositions[PATH_INDEX] - 1);
        baseLimit = baseLimit == -1 ? basePositions[AUTHORITY_INDEX] : baseLimit + 1;
        return removeDotSegments(
                uri.append(baseUri, 0, baseLimit).append(referenceUri),
                basePositions[AUTHORITY_INDEX],
                baseLimit + refPositions[PATH_INDEX])
                .toString();
    }

    /**
     * Edits the builder in place between offset and limit. The limit shrinks by every deleted
     * character so it keeps pointing at the same text.
     */
    private static String removeDotSegments(StringBuilder uri, int offset, int limit) {
        if (offset >= limit) {
            // Nothing to do.
            return uri.toString();
        }
        if (uri.charAt(offset) == '/') {
            // A leading slash is never removed (even if it's part of a "/../" or "/./" sequence).
            offset++;
        }
        int segmentStart = offset;
        int i = offset;
        while (i <= limit) {
            int segmentEnd;
            if (i == limit) {
                segmentEnd = i;
            } else if (uri.charAt(i) == '/') {
                segmentEnd = i + 1;
            } else {
                i++;
                continue;
            }
            if (i == segmentStart + 1 && uri.charAt(segmentStart) == '.') {
                // A single dot segment.
                uri.delete(segmentStart, segmentEnd);
                limit -= segmentEnd - segmentStart;
                // Rescans from the segment start, because the following text has shifted left.
                i = segmentStart;
            } else if (i == segmentStart + 2
                    && uri.charAt(segmentStart) == '.'
                    && uri.charAt(segmentStart + 1) == '.') {
                // A double dot segment.
                int previousSegmentStart = segmentStart - 2;
                // Stepping back two skips the slash that ends the previous segment. Clamping to
                // offset stops ".." from climbing above the path start, so "/a/b/../c" gives
                // "/a/c".
                previousSegmentStart = uri.lastIndexOf("/", previousSegmentStart) + 1;
                int removeFrom = previousSegmentStart > offset ? previousSegmentStart : offset;
                uri.delete(removeFrom, segmentEnd);
                limit -= segmentEnd - removeFrom;
                segmentStart = previousSegmentStart;
                i = previousSegmentStart;
            } else {
                i++;
                segmentStart = i;
            }
        }
        return uri.toString();
    }

    /** Returns whether the URI has a non-null scheme component. */
    public static boolean hasScheme(@Nullable String uri) {
        return uri != null && parseComponents(uri)[SCHEME_INDEX] != -1;
    }

    /**
     * Returns a copy of the provided {@code uri} with the given {@code queryParameterName} omitted
     * from its query string.
     */
    public static Uri removeQueryParameter(Uri uri, String queryParameterName) {
        Uri.Builder uriBuilder = uri.buildUpon();
        // Every value of each other parameter is appended again, and every occurrence of the named
        // parameter is dropped.
        uriBuilder.clearQuery();
        for (String queryParameter : uri.getQueryParameterNames()) {
            if (!queryParameter.equals(queryParameterName)) {
                for (String queryParameterValue : uri.getQueryParameters(queryParameter)) {
                    uriBuilder.appendQueryParameter(queryParameter, queryParameterValue);
                }
            }
        }
        return uriBuilder.build();
    }
}
