package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 位图渲染器接口
 */
public interface BitmapRenderer {

    /**
     * 绘制图层
     *
     * @param canvas 画布
     * @param paint  绘图工具
     * @param bitmap 源位图
     */
    void drawLayer(Canvas canvas, Paint paint, Bitmap bitmap);

    /**
     * 更新绘制区域
     *
     * @param bounds 绘制区域
     */
    void updateBounds(Rect bounds);

}
