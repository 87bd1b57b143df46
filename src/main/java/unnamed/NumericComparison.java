package unnamed;

public class NumericComparison extends AbstractComparison {
    public Object value;

    public NumericComparison(double digit) {
        this.value = digit;
    }

    public NumericComparison(float digit) {
        this.value = digit;
    }

    /**
     * value is the tolerance. A Double actual takes the double path, and anything else is cast to
     * Float, so expected and tolerance must be of that same boxed type.
     */
    @Override
    public void compare(Object actualValue, Object expectedValue) {
        if (actualValue instanceof Double) {
            Assertions.assertDoubleEquals((Double)actualValue, (Double)expectedValue, (Double)this.value);
        } else {
            Assertions.assertFloatEquals((Float)actualValue, (Float)expectedValue, (Float)this.value);
        }

    }
}
