/*
 * Hamcrest-style assertions over ResultListener. A failed accept raises an AssertionError whose
 * message joins the reason, the matcher's description and dispatch's account of the actual value.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.StringDescription;

public class MatcherAssert {
    public static <T> void assertThat(T actual, ResultListener<? super T> matcher) {
        assertThatWithReason("", actual, matcher);
    }

    public static void assertTrue(String reason, boolean condition) {
        if (!condition) {
            throw new AssertionError(reason);
        }
    }

    public static <T> void assertThatWithReason(String reason, T actual, ResultListener<? super T> matcher) {
        if (!matcher.accept(actual)) {
            Description description = new StringDescription();
            // Message layout: the reason, then "Expected: " with the matcher description, then "
            // but: " followed by the dispatch output.
            description.appendText(reason).appendText("\nExpected: ").appendDescriptionOf(matcher).appendText("\n     but: ");
            matcher.dispatch(actual, description);
            throw new AssertionError(description.toString());
        }
    }
}
