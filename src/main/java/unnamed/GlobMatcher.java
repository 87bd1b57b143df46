/*
 * Holds one compiled JGit IMatcher and forwards both the substring check and the whole-path check
 * to it. Instances come only from the static factories because the constructor is private. An
 * invalid glob fails at creation with InvalidPatternException, never during matching.
 */
package unnamed;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.IMatcher;
import org.eclipse.jgit.ignore.internal.PathMatcher;

/**
 * A PatternMatcher for a glob, handing the matching on to JGit's own path matcher.
 */
public final class GlobMatcher implements PatternMatcher {
    private final IMatcher matcher;

    private GlobMatcher(IMatcher matcher) {
        this.matcher = matcher;
    }

    public static GlobMatcher create(String pattern, Character pathSeparator, boolean dirOnly)
            throws InvalidPatternException {
        return new GlobMatcher(PathMatcher.createPathMatcher(pattern, pathSeparator, dirOnly));
    }

    /**
     * Returns the same object as create, typed as the interface for callers that need only a
     * PatternMatcher.
     */
    public static PatternMatcher compile(String pattern, Character pathSeparator, boolean dirOnly)
            throws InvalidPatternException {
        return create(pattern, pathSeparator, dirOnly);
    }

    @Override
    public boolean matchSubstring(String pathSegment, int startPos, int endPos) {
        return matcher.matches(pathSegment, startPos, endPos);
    }

    @Override
    public boolean matchPath(String path, boolean assumeDirectory, boolean pathMatch) {
        return matcher.matches(path, assumeDirectory, pathMatch);
    }
}
