/*
 * Converts view-space points and rectangles into legacy Camera metering values. Points are scaled
 * from the viewport size into the -1000..1000 range and then rotated by the angle captured at
 * construction. Regions are only rounded to integer rectangles and wrapped with the given weight.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.engine.offset.Axis;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.metering.MeteringTransform;
import com.otaliastudios.cameraview.size.Size;

public class MeteringAreaTransformer implements MeteringTransform<Camera.Area> {
    private final int sensorOffset;
    private final Size viewport;
    public static final CameraLogger LOG = CameraLogger.create(MeteringAreaTransformer.class.getSimpleName());
    public static final String TAG = "O8o\u3007Oo0\u3007bbzy";

    public MeteringAreaTransformer(@NonNull final Angles stage, @NonNull final Size aspectRatio) {
        // Negated SENSOR-to-VIEW offset in degrees, so the point rotation applies the opposite of
        // that offset.
        this.sensorOffset = -stage.offset(Reference.SENSOR, Reference.VIEW, Axis.ABSOLUTE);
        this.viewport = aspectRatio;
    }

    @Override
    @NonNull
    public Camera.Area transformMeteringRegion(@NonNull final RectF rectf, final int n) {
        final Rect rect = new Rect();
        // Only rounding happens here: unlike points, regions get no scaling or rotation.
        rectf.round(rect);
        return new Camera.Area(rect, n);
    }

    @Override
    @NonNull
    public PointF transformMeteringPoint(@NonNull final PointF pointF) {
        // scale the view point into the -1000..1000 metering space, then rotate it by the sensor offset
        final PointF pointF2 = new PointF();
        final float n = -1000.0f;
        final float n2 = 2000.0f;
        // Example: a 1000x500 viewport and point (250, 250) give (-500, 0), and a sensorOffset of
        // 90 then rotates this to about (0, -500). A zero viewport side gives infinite or NaN
        // values, because float division does not throw.
        pointF2.x = pointF.x / viewport.getWidth() * n2 + n;
        pointF2.y = pointF.y / viewport.getHeight() * n2 + n;
        final PointF pointF3 = new PointF();
        final double n3 = Math.PI * sensorOffset / 180.0;
        pointF3.x = (float) (pointF2.x * Math.cos(n3) - pointF2.y * Math.sin(n3));
        pointF3.y = (float) (pointF2.x * Math.sin(n3) + pointF2.y * Math.cos(n3));
        MeteringAreaTransformer.LOG.i("scaled:", pointF2, "rotated:", pointF3);
        return pointF3;
    }

}
