package unnamed;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;
import org.eclipse.jgit.api.Git;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IgnorePattern {
	private static final Logger LOG = LoggerFactory
			.getLogger(IgnorePattern.class);

	public static final char SEPARATOR = '/';

	private final boolean anchored;

	private final boolean negated;

	private final PatternMatcher matcher;

	public IgnorePattern(String pattern) {
		if (pattern == null) {
			throw new IllegalArgumentException("Pattern must not be null!");
		}

		if (pattern.length() == 0) {
			this.anchored = false;
			this.negated = false;
			this.matcher = PatternMatcher.NO_MATCH;
			return;
		}

		// Check for ! prefix (Git negation pattern)
		boolean negated = pattern.charAt(0) == '!';
		this.negated = negated;
		if (negated) {
			pattern = pattern.substring(1);
			if (pattern.length() == 0) {
				this.anchored = false;
				this.matcher = PatternMatcher.NO_MATCH;
				return;
			}
		}

		// Check if pattern starts with # for comments
		if (pattern.charAt(0) == '#') {
			this.matcher = PatternMatcher.NO_MATCH;
			this.anchored = false;
			return;
		}

		// Handle escaped special characters at the beginning
		if (pattern.charAt(0) == '\\' && pattern.length() > 1) {
			char secondChar = pattern.charAt(1);
			if (secondChar == '!' || secondChar == '#') {
				// Remove the escape character
				pattern = pattern.substring(1);
			}
		}

		boolean anchored = Strings.isDirectoryPattern(pattern);

		this.anchored = anchored;

		// Strip trailing whitespace and trailing separators
		if (anchored) {
			pattern = Strings.stripTrailing(
					Strings.stripTrailingWhitespace(pattern), SEPARATOR);
			if (pattern.length() == 0) {
				this.matcher = PatternMatcher.NO_MATCH;
				return;
			}
		}

		PatternMatcher matcher;
		try {
			matcher = GlobMatcher.create(pattern, SEPARATOR, anchored);
		} catch (InvalidPatternException e) {
			matcher = PatternMatcher.NO_MATCH;
			LOG.error(e.getMessage(), e);
		}
		this.matcher = matcher;
	}

	/**
	 * @return true if the pattern ended with a separator
	 */
	public boolean isAnchored() {
		return anchored;
	}

	/**
	 * @param pathName
	 *            the path to test
	 * @param isDirectory
	 *            true if the specified path is a directory
	 * @return true if this ignore pattern matches the specified path
	 */
	public boolean matches(String pathName, boolean isDirectory) {
		return matchPath(pathName, isDirectory, false);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof IgnorePattern)) {
			return false;
		}
		IgnorePattern otherIgnorePattern = (IgnorePattern) other;
		if (negated != otherIgnorePattern.negated) {
			return false;
		}
		if (anchored != otherIgnorePattern.anchored) {
			return false;
		}
		return matcher.equals(otherIgnorePattern.matcher);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (negated ? 1231 : 1237);
		result = 31 * result + (anchored ? 1231 : 1237);
		result = 31 * result + ((matcher == null) ? 0 : matcher.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder ignoreLine = new StringBuilder();
		if (negated) {
			ignoreLine.append('!');
		}
		ignoreLine.append(matcher);
		if (anchored) {
			ignoreLine.append(SEPARATOR);
		}
		return ignoreLine.toString();
	}

	/**
	 * @return true if the matcher is not a {@link GlobMatcher}
	 */
	public boolean isPlainPath() {
		return !(matcher instanceof GlobMatcher);
	}

	/**
	 * @return true if the pattern started with '!'
	 */
	public boolean isNegated() {
		return negated;
	}

	/**
	 * @return true if this is a positive pattern, false if this is a negative
	 *         pattern
	 */
	public boolean isPositive() {
		return !negated;
	}

	/**
	 * @param path
	 *            the path to test
	 * @param isDirectory
	 *            true if the specified path is a directory
	 * @param caseSensitive
	 *            passed on to the matcher
	 * @return true if this ignore pattern matches the specified path; false
	 *         for a null or empty path
	 */
	public boolean matchPath(String path, boolean isDirectory,
			boolean caseSensitive) {
		if (path == null) {
			return false;
		}
		if (path.length() == 0) {
			return false;
		}
		return this.matcher.matchPath(path, isDirectory, caseSensitive);
	}

	/**
	 * @return true if this pattern never matches
	 */
	public boolean matchesNothing() {
		return matcher == PatternMatcher.NO_MATCH;
	}
}
