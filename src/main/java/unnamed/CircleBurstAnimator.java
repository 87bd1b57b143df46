/*
 * Turns a bitmap into a burst of colored dots. The constructor samples a 15 by 15 grid of pixel
 * colors and makes one particle per sample, each with a random size, arc height, sideways speed
 * and timing window. The animator runs a float from 0 to 1.4. Each drawFrame call passes the
 * current value to every particle's update, draws the visible ones as circles, and invalidates the
 * host view so drawing repeats while the animation is started. start must run before drawFrame
 * draws anything.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class CircleBurstAnimator extends ValueAnimator {
    public static class Particle {
        public int color;
        public float radius;
        public float targetRadius;
        public float peakHeight;
        public float horizontalSpeed;

        public float startX;
        public float startY;
        public float x;
        public float y;
        public float alpha;
        public float linearTerm;
        public float delayFraction;
        public float tailFraction;
        public float quadraticTerm;

        private Particle() {}

        /**
         * Maps the animator value (0 to 1.4) to a lifetime fraction and hides the particle outside
         * its own window. It then rescales that window to t in 0..1.4. Example: delay 0.1, tail
         * 0.2 and value 0.7 give lifetime 0.5, timeFraction (0.5-0.1)/0.7 ≈ 0.571 and t ≈ 0.8.
         */
        public void update(float value) {
            float lifetimeFraction = value / PEAK_SCALE;
            if (lifetimeFraction < delayFraction || lifetimeFraction > 1 - tailFraction) {
                alpha = 0;
                return;
            }

            float timeFraction = (lifetimeFraction - delayFraction) / (1 - delayFraction - tailFraction);
            float t = PEAK_SCALE * timeFraction;
            // Fade out over the last 30% of the particle's active time
            float fadeFraction = 0f;
            // Example: timeFraction 0.85 gives fade 0.5 and alpha 0.5; at 1.0 alpha reaches 0.
            if (timeFraction >= 0.7) {
                fadeFraction = (timeFraction - 0.7f) / (1.0f - 0.7f);
            }
            alpha = 1 - fadeFraction;
            // Parabolic path starting at (startX, startY)
            float x = horizontalSpeed * t;
            this.x = startX + x;
            // With the terms set in createParticle this reduces to startY - 4*peakHeight*t*(1-t).
            // The dot rises peakHeight above start at t = 0.5, is back at startY at t = 1, and by
            // t = 1.4 sits 2.24*peakHeight below it.
            this.y = (float) (startY - quadraticTerm * Math.pow(x, 2)) - x * linearTerm;
            // Radius moves linearly from the minimum toward targetRadius and overshoots it by 40%
            // at t = 1.4; small targets make it shrink instead.
            this.radius = getMinRadius() + (targetRadius - getMinRadius()) * t;
        }
    }

    private static final float PEAK_SCALE = 1.4f;
    /**
     * Read only in the constructor, so changing it affects only animators created afterward.
     */
    public static long durationMillis = 1024;

    private static final Interpolator accelerator = new AccelerateInterpolator(0.6f);
    private static final float maxRadius = ViewCapture.dpToPx(5);
    private static final float spread = ViewCapture.dpToPx(20);
    private static final float minRadius = ViewCapture.dpToPx(2);
    private static final float baseRadius = ViewCapture.dpToPx(1);

    private View hostView;
    private Rect bounds;
    private Particle[] particles;
    private Paint paint = new Paint();

    public static float getMinRadius() {
        return minRadius;
    }

    public CircleBurstAnimator(View host, Bitmap target, Rect bounds) {
        this.bounds = new Rect(bounds);
        particles = new Particle[15 * 15];
        Random random = new Random(System.currentTimeMillis());
        int size = 15;
        // Dividing by 17 leaves a margin cell on each side. For example, a 170-px-wide bitmap
        // gives sw = 10 and sample columns 10..150. Bitmaps narrower than 17 px give sw = 0, so
        // every sample comes from column 0.
        int sw = target.getWidth() / (size + 2);
        int sh = target.getHeight() / (size + 2);

        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                particles[y * size + x] = createParticle(target.getPixel((x + 1) * sw, (y + 1) * sh), random);
            }
        }
        hostView = host;
        // The range end matches PEAK_SCALE, which update divides by.
        setFloatValues(0f, 1.4f);
        setInterpolator(accelerator);
        setDuration(durationMillis);
    }

    private Particle createParticle(int color, Random random) {
        Particle p = new Particle();
        p.color = color;
        p.radius = getMinRadius();
        // About 20% of particles get a target between the minimum and maximum radius; the rest get
        // one between baseRadius and the minimum.
        if (random.nextFloat() < 0.2f) {
            p.targetRadius = getMinRadius() + (maxRadius - getMinRadius()) * random.nextFloat();
        } else {
            p.targetRadius = baseRadius + (getMinRadius() - baseRadius) * random.nextFloat();
        }
        float speedRand = random.nextFloat();
        p.peakHeight = bounds.height() * (0.2f + 0.18f * random.nextFloat());
        if (speedRand >= 0.2f) {
            p.peakHeight += 0.2f * p.peakHeight * random.nextFloat();
        }
        p.horizontalSpeed = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f;
        // speedRand below 0.2 keeps full speed and height; 0.2 to 0.8 scales speed by 0.6, and 0.8
        // or more by 0.3.
        if (speedRand >= 0.2f) {
            // Most particles are slower
            p.horizontalSpeed *= (speedRand < 0.8 ? 0.6f : 0.30f);
        }
        // These terms make the vertical offset depend on t alone, not on speed (see update).
        p.linearTerm = 4 * p.peakHeight / p.horizontalSpeed;
        p.quadraticTerm = -p.linearTerm / p.horizontalSpeed;
        p.startX = p.x = bounds.centerX() + spread * (random.nextFloat() - 0.5f);
        p.startY = p.y = bounds.centerY() + spread * (random.nextFloat() - 0.5f);
        p.delayFraction = 0.14f * random.nextFloat();
        p.tailFraction = 0.4f * random.nextFloat();
        p.alpha = 1f;
        return p;
    }

    @Override
    public void start() {
        super.start();
        // Requests a redraw of the burst area so the first drawFrame runs.
        hostView.invalidate(bounds);
    }

    public boolean drawFrame(Canvas canvas) {
        if (!isStarted()) return false;
        for (Particle p : particles) {
            p.update((Float) getAnimatedValue());
            if (p.alpha > 0) {
                paint.setColor(p.color);
                paint.setAlpha((int) (Color.alpha(p.color) * p.alpha));
                canvas.drawCircle(p.x, p.y, p.radius, paint);
            }
        }
        // Invalidating every frame keeps the draw loop going; once the animator stops, the
        // isStarted check returns false before this point.
        hostView.invalidate();
        return true;
    }
}
