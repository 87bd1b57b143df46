/*
 * Gives a Hamcrest matcher a fixed description text, checked for null at construction, that
 * describeTo appends; subclasses supply only the matching logic.
 */
package unnamed;

import org.hamcrest.Description;

import org.hamcrest.BaseMatcher;

/**
 * Base class for matchers that have descriptions
 */
public abstract class DescriptionMatcher<T> extends BaseMatcher<T> {
    private final String description;

    public DescriptionMatcher(String description) {
        // Rejected here so that describeTo never appends null.
        if (description == null) {
            throw new IllegalArgumentException(
                    "Description should be non null!");
        }
        this.description = description;
    }

    /** {@inheritDoc} */
    @Override
    public final void describeTo(Description description) {
        description.appendText(this.description);
    }
}
