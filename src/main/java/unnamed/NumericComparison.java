/*
 * JUnit array comparison criteria that compares each element pair within a tolerance, which is
 * held boxed in value.
 */
package unnamed;

import org.junit.Assert;
import org.junit.internal.ComparisonCriteria;

public class NumericComparison extends ComparisonCriteria {
    public Object value;

    public NumericComparison(double digit) {
        this.value = digit;
    }

    public NumericComparison(float digit) {
        this.value = digit;
    }

    @Override
    public void assertElementsEqual(Object actualValue, Object expectedValue) {
        // The element type is chosen from the actual value: Doubles need a tolerance built from a
        // double, and anything else is cast to Float and needs one built from a float.
        if (actualValue instanceof Double) {
            Assert.assertEquals((Double)actualValue, (Double)expectedValue, (Double)this.value);
        } else {
            Assert.assertEquals((Float)actualValue, (Float)expectedValue, (Float)this.value);
        }

    }
}
