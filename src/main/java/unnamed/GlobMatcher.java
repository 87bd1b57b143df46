package unnamed;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.IMatcher;
import org.eclipse.jgit.ignore.internal.PathMatcher;

/**
 * Compiles a glob into a PatternMatcher by handing on to JGit's own path matcher.
 */
public final class GlobMatcher {
    private GlobMatcher() {
    }

    public static PatternMatcher compile(String pattern, Character pathSeparator, boolean dirOnly)
            throws InvalidPatternException {
        final IMatcher matcher = PathMatcher.createPathMatcher(pattern, pathSeparator, dirOnly);
        return new PatternMatcher() {
            @Override
            public boolean matchSubstring(String pathSegment, int startPos, int endPos) {
                return matcher.matches(pathSegment, startPos, endPos);
            }

            @Override
            public boolean matchPath(String path, boolean assumeDirectory, boolean pathMatch) {
                return matcher.matches(path, assumeDirectory, pathMatch);
            }
        };
    }
}
