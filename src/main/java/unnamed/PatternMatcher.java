/*
 * Declares a matcher for path patterns, with a NO_MATCH constant that rejects every input and a
 * compile factory that builds a glob matcher using '/' as the separator.
 */
package unnamed;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.errors.InvalidPatternException;

public interface PatternMatcher {
	/**
	 * Both methods return false, for use where no pattern applies.
	 */
	public static final PatternMatcher NO_MATCH = new PatternMatcher() {
		@Override
		public boolean matchSubstring(String name, int start, int end) {
			return false;
		}

		@Override
		public boolean matchPath(String name, boolean ignoreCase,
				boolean isDirectory) {
			return false;
		}
	};

	@NonNull
	public static PatternMatcher compile(@NonNull String pattern,
			boolean forceCaseSensitive) throws InvalidPatternException {
		// A malformed pattern surfaces as InvalidPatternException from GlobMatcher.
		return GlobMatcher.compile(pattern, '/', forceCaseSensitive);
	}

	public boolean matchSubstring(String pathSegment, int startPos, int endPos);

	public boolean matchPath(String path, boolean parentMatched,
			boolean isDirectory);
}
