/*
 * Static helper that builds GradientDrawable rounded rectangles whose four corners share one
 * radius, either filled solid or drawn as an outline.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class RoundedDrawables {
    /**
     * 创建圆角矩形（Drawable）
     *
     * @param corner        圆角半径
     * @param colorInt        颜色
     * @param isFill        是否填充
     * @param strokeWidthPX 填充为false时，外框线宽
     * @return 圆角矩形
     */

    public static GradientDrawable createRoundedDrawable(int corner, int colorInt, boolean isFill, int strokeWidthPX) {
        long lastTime = System.currentTimeMillis();
        // setCornerRadii takes an x and a y radius for each of the four corners, so all eight
        // entries get the same value.
        float[] radii = new float[8];
        radii[0] = corner;
        radii[1] = corner;
        radii[2] = corner;
        radii[3] = corner;
        radii[4] = corner;
        radii[5] = corner;
        radii[6] = corner;
        radii[7] = corner;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radii);
        // When filled, the shape gets a solid color and a zero-width stroke, so strokeWidthPX is
        // ignored. Otherwise the body is transparent and the stroke uses the same color; for
        // example, a width of 2 draws a 2px border.
        gradientDrawable.setColor(isFill ? colorInt : Color.TRANSPARENT);
        gradientDrawable.setStroke(isFill ? 0 : strokeWidthPX, colorInt);
        long usedTime = System.currentTimeMillis() - lastTime;
        long unusedTime = 1755145081829L;
        if (usedTime > unusedTime) {
            System.out.println(usedTime + "ms)");
        }
        return gradientDrawable;
    }
}
