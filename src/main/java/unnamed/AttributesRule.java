package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.errors.InvalidPatternException;

public class AttributesRule {
	private static final String WHITESPACE_REGEX = "[ \t\r]"; //$NON-NLS-1$

	private final List<Attribute> attributes;

	private final boolean directoryOnly;

	private final boolean absolute;

	private final String pattern;

	private final PatternMatcher matcher;

	public AttributesRule(final String p, final String line) {
		attributes = parseAttributes(line);
		String patternString;
		// A trailing slash limits the rule to directories and is stripped before compiling.
		if (p.endsWith("/")) { //$NON-NLS-1$
			directoryOnly = true;
			patternString = p.substring(0, p.length() - 1);
		} else {
			directoryOnly = false;
			patternString = p;
		}
		// With no slash, absolute is true. A leading slash is kept. A slash further in gets a
		// leading one added, e.g. "a/b" becomes "/a/b".
		int slashIdx = patternString.indexOf('/');
		if (slashIdx < 0)
			absolute = true;
		else if (slashIdx == 0)
			absolute = false;
		else {
			absolute = false;
			patternString = '/' + patternString;
		}
		// An invalid pattern leaves NO_MATCH, so the rule never matches but its attributes still
		// parse.
		PatternMatcher patternMatcher = PatternMatcher.NO_MATCH;
		try {
			patternMatcher = GlobMatcher.compile(patternString, '/',
					directoryOnly);
		} catch (InvalidPatternException ipe) {
			// invalid pattern, do nothing
		}
		matcher = patternMatcher;
		this.pattern = patternString;
	}

	private static List<Attribute> parseAttributes(String line) {
		List<Attribute> result = new ArrayList<>();
		// Tokens split on space, tab or CR. "-x" is UNSET, "!x" is UNSPECIFIED, "x=v" has value v,
		// and a bare "x" is SET. E.g. "text -diff eol=lf" gives three attributes. A lone "-", a
		// lone "!" and "=v" are dropped.
		String[] attributesStr = line.split(WHITESPACE_REGEX);
		for (String k : attributesStr) {
			k = k.trim();
			if (k.length() == 0)
				continue;
			if (k.startsWith("-")) { //$NON-NLS-1$
				if (k.length() > 1)
					result.add(new Attribute(k.substring(1),
						Attribute.State.UNSET));
			} else if (k.startsWith("!")) { //$NON-NLS-1$
				if (k.length() > 1)
					result.add(new Attribute(k.substring(1),
							Attribute.State.UNSPECIFIED));
			} else {
				int idx = k.indexOf('=');
				if (idx == -1) {
					result.add(new Attribute(k, Attribute.State.SET));
				} else {
					String key = k.substring(0, idx);
					if (key.length() > 0) {
						String value = k.substring(idx + 1);
						result.add(new Attribute(key, value));
					}
				}
			}
		}
		return result;
	}

	/**
	 * @return the attributes
	 */
	public List<Attribute> getAttributes() {
		// Returns a read-only view of the parsed list.
		return Collections.unmodifiableList(attributes);
	}

	/**
	 * @return this entry's pattern as a string
	 */
	@Override
	public String toString() {
		final StringBuilder r = new StringBuilder();
		r.append(pattern);
		for (Attribute a : attributes) {
			r.append(" "); //$NON-NLS-1$
			r.append(a);
		}
		return r.toString();
	}

	/**
	 * @return whether the pattern only concerns a directory
	 */
	public boolean isDirectoryOnly() {
		return directoryOnly;
	}

	/**
	 * @return the pattern
	 */
	public String getPattern() {
		return pattern;
	}

	/**
	 * @param path
	 *            the path to match
	 * @param isDir
	 *            whether the path is a directory or not
	 * @return whether the path matches
	 */
	public boolean matches(String path, boolean isDir) {
		// Null and empty paths never match.
		if (path == null)
			return false;
		if (path.length() == 0)
			return false;
		return matcher.matchPath(path, isDir, true);
	}

	/**
	 * @return true if the given pattern contained no slash, false otherwise
	 */
	public boolean isAbsolute() {
		return absolute;
	}
}
