/*
 * JUnit comparison criteria that checks each element pair with Assert.assertEquals.
 */
package unnamed;

import org.junit.Assert;
import org.junit.internal.ComparisonCriteria;

public class SimpleSetter extends ComparisonCriteria {

    @Override
    public void assertElementsEqual(Object expected, Object observed) {
        Assert.assertEquals(expected, observed);
    }
}
