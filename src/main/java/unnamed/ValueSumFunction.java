package unnamed;

/**
 * Adds a fixed offset to the interpolated integer value.
 */
public class ValueSumFunction extends ValueCallback2<Integer> {

    @Override
    public Integer computeSum(DataPoint2<Integer> dp) {
        // The offset is added to the interpolated value. Without an offset, getDefaultValue throws
        // and no result is returned.
        Integer result = MathUtils.lerp(dp.getStartValue(), dp.getEndValue(), dp.getProgress()) + getDefaultValue(dp);
        return result;
    }

    /**
     * Throws IllegalArgumentException whenever value is null.
     */
    public Integer getDefaultValue(DataPoint2<Integer> dp) {
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
    }
}
