package unnamed;

/**
 * Pattern matcher for patterns of the form <code>/user/somecontent*</code> where the trailing asterisk matches any rest of
 * the value, for instance <code>/user/info/1173..</code>
 */
public class PrefixWildcardMatcher extends PathPatternRule {

    /**
     * Creates the matcher.
     * 
     * @param pattern
     *            the pattern; it must end with an asterisk.
     * @param wildcard
     *            the wildcard character to use.
     * @param compareEscaped
     *            passed on to the base rule.
     */
    public PrefixWildcardMatcher(final String pattern, final Character wildcard, final boolean compareEscaped) {
        super(pattern, wildcard, compareEscaped, true);

        if (this.subPattern.charAt(this.subPattern.length() - 1) != '*') {
            String msg = "Pattern must have trailing asterisk: " + pattern;
            throw new IllegalArgumentException(msg);
        }
    }

    @Override
    public boolean matchSubstring(final String value, final int start, final int end) {
        String p = this.subPattern;
        final int patlen = p.length() - 1;
        if (patlen == 0) {
            // pattern is '*' and any value must match
            return true;
        }
        if (patlen > end - start) {
            // value is too short to match
            return false;
        }
        for (int i = 0; i < patlen; i++) {
            if (p.charAt(i) != value.charAt(i + start)) {
                return false;
            }
        }
        return true;
    }
}
