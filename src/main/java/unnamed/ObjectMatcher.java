/*
 * Holds one expected value and describes it by appending that value to a Hamcrest Description.
 */
package unnamed;

import org.hamcrest.Description;

public class ObjectMatcher<T> implements Describable {
    private T expected;

    @Override
    public void describeTo(Description description) {
        description.appendValue(expected);
    }

    public ObjectMatcher(T expected) {
        this.expected = expected;
    }
}
