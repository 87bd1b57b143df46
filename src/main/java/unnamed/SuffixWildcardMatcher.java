/*
 * Matches text ranges that end with a fixed suffix; patterns whose subPattern does not start with
 * '*' are rejected at construction.
 */
package unnamed;

public class SuffixWildcardMatcher extends PathPatternRule {

    public SuffixWildcardMatcher(String patternText, Character ch, boolean flag) {
        super(patternText, ch, flag, true);
        // Checks subPattern as the superclass set it, not patternText itself.
        if (this.subPattern.charAt(0) != '*') {
            throw new IllegalArgumentException("Pattern must have leading asterisk: " + patternText);
        }
    }

    // Compares the pattern after the leading asterisk with the end of text[start, end).
    @Override
    public boolean matchSubstring(String text, int start, int end) {
        String pattern = this.subPattern;
        int patternIndex = pattern.length() - 1;
        // A lone "*" matches every range, empty ones included.
        if (patternIndex == 0) {
            return true;
        }
        if (patternIndex > end - start) {
            return false;
        }

        int textIndex = end - 1;
        // Example: "*.txt" on "a.txt" over [0,5) compares indices 4 down to 1 of both strings,
        // never reaches the asterisk, and returns true.
        while (patternIndex > 0) {
            if (pattern.charAt(patternIndex) != text.charAt(textIndex)) {
                return false;
            }
            patternIndex += -1;
            textIndex += -1;
        }
        return true;
    }

}
