/*
 * A Lottie value callback that interpolates each frame's integer between its keyframes and then
 * shifts the result.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Adds a fixed offset to the interpolated integer value.
 */
public class ValueSumFunction extends LottieValueCallback<Integer> {

    @Override
    public Integer getValue(LottieFrameInfo<Integer> dp) {
        // For example, start 0, end 100 and progress 0.25 interpolate to 25, and a static value of
        // 5 makes the result 30.
        Integer result = MiscUtils.lerp(dp.getStartValue(), dp.getEndValue(), dp.getInterpolatedKeyframeProgress()) + getDefaultValue(dp);
        return result;
    }

    public Integer getDefaultValue(LottieFrameInfo<Integer> dp) {
        // With no static value set, getValue throws instead of returning the bare interpolation.
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
    }
}
