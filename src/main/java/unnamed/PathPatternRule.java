/*
 * Matches one literal name with no wildcards against the segments of a path. The constructor picks
 * the separator, optionally removes backslashes, and records whether a leading separator anchors
 * the rule to the first segment. matchPath either checks only the last segment or scans every
 * segment. When the inherited enabled flag is set, a match counts only for a directory.
 */
package unnamed;

import org.eclipse.jgit.ignore.internal.StringsAccess;

public class PathPatternRule extends TaggedKey {
    public final boolean anchored;

    public final char separator;

    public final String subPattern;

    public PathPatternRule(String str, Character ch, boolean dirOnly, boolean stripPattern) {
        super(str, dirOnly);
        this.separator = StringsAccess.getPathSeparator(ch);
        String pattern = stripPattern ? StringsAccess.deleteBackslash(str) : str;
        // With separator '/', the pattern "/build" is anchored and keeps "build"; an empty pattern
        // is never anchored.
        this.anchored = pattern.length() != 0 && pattern.charAt(0) == this.separator;
        if (!this.anchored) {
            this.subPattern = pattern;
        } else {
            this.subPattern = pattern.substring(1);
        }
    }

    @Override
    public boolean matchSubstring(String str, int start, int end) {
        String pattern = this.subPattern;
        int length = pattern.length();
        if (length != end - start) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (pattern.charAt(i) != str.charAt(start + i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean matchPath(String str, boolean isDirectory, boolean pathMatch) {
        int length = str.length();
        // A single leading separator in the path is skipped, so "/a" and "a" are scanned alike.
        int i = (length > 0 && str.charAt(0) == this.separator) ? 1 : 0;
        if (pathMatch) {
            char c = this.separator;
            int lastIndexOf = str.lastIndexOf(c, length - 1);
            // a trailing separator is skipped and the last segment before it is matched
            if (lastIndexOf == length - 1) {
                lastIndexOf = str.lastIndexOf(this.separator, lastIndexOf - 1);
                length--;
            }
            // For "x/b" and the unanchored pattern "b", lastIndexOf is 1, so characters 2 to 3
            // ("b") are compared; an anchored rule matches only when no separator comes before the
            // last segment.
            boolean matched = lastIndexOf < i ? matchSubstring(str, i, length) : !this.anchored && matchSubstring(str, lastIndexOf + 1, length);
            return (matched && this.enabled) ? isDirectory : matched;
        }
        while (i < length) {
            int indexOf = str.indexOf(this.separator, i);
            if (indexOf < 0) {
                indexOf = length;
            }
            if (indexOf > i && matchSubstring(str, i, indexOf)) {
                // A match on a segment that is not the last one is a directory within the path, so
                // enabled does not reject it.
                return !this.enabled || isDirectory || indexOf < length;
            }
            i = indexOf + 1;
            // Anchored rules test only the first segment.
            if (this.anchored) {
                return false;
            }
        }
        return false;
    }
}
