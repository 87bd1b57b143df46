package unnamed;

import android.content.res.Resources;

/**
 * dp 与 px 转换工具
 *
 */
public class DensityConverter {
    public float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * dp 转换为 px
     *
     * @param dpValue dp
     * @return px
     */
    public static int dpToPx(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转换为 dp
     *
     * @param pxValue px
     * @return dp
     */
    public static float pxToDp(final int pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return pxValue / scale;
    }

    /**
     * dp 转换为 px
     *
     * @param dpValue dp
     * @return px
     */
    public int dpToPixels(final float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px 转换为 dp
     *
     * @param pxValue px
     * @return dp
     */
    public float pixelsToDp(final int pxValue) {
        return pxValue / density;
    }

}
