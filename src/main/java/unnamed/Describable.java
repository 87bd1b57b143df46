package unnamed;

import org.hamcrest.Description;

/**
 * A mixin interface for anything that can describe itself to a
 * Description.
 */
public interface Describable extends org.hamcrest.SelfDescribing {
    /**
     * Generate a description of this object.
     * @param description The Description to be used.
     */
    public void describeTo(Description description);
}
