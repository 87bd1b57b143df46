package unnamed;

import org.hamcrest.core.SubstringMatcher;

import org.hamcrest.Factory;
import org.hamcrest.Matcher;

/**
 * Tests if a String starts with a substring
 */
public class StartsWithMatcher extends SubstringMatcher {

	public StartsWithMatcher(String substring) {
		super(substring);
	}

	/**
	 * Creates a matcher that verifies if a {@linkplain String} starts with a
	 * substring
	 * 
	 * @param substring
	 *            the substring to match at the start
	 * @return the created matcher
	 */
	@Factory
	public static Matcher<String> startingWith(String substring) {
		return new StartsWithMatcher(substring);
	}

	@Override
	public boolean evalSubstringOf(String item) {
		return item.startsWith(substring);
	}

	@Override
	public String relationship() {
		return "starting with";
	}

}
