package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.math.MathUtils;

/**
 * A Drawable capable of drawing two drawables with a cross fade animation between them.
 */
public class CrossfadeDrawable extends Drawable implements Drawable.Callback {

    public static final int NO_VALUE = -1;
    @NonNull
    private Drawable startDrawable;
    @Nullable
    private Drawable endDrawable;
    private float fraction = 0F;
    private boolean shouldTint = true;

    public CrossfadeDrawable(@NonNull Drawable startDrawable, @Nullable Drawable endDrawable) {
        this(startDrawable, endDrawable, true /* shouldTint */);
    }

    /**
     * Creates a new CrossfadeDrawable capable of drawing two drawables with a crossfade animation
     * between them.
     *
     * @param startDrawable the initial Drawable to draw
     * @param endDrawable the Drawable to cross-fade to
     * @param shouldTint true if tintColors should be applied to the Drawable; false otherwise.
     */
    public CrossfadeDrawable(
            @NonNull Drawable startDrawable,
            @Nullable Drawable endDrawable,
            boolean shouldTint) {
        // mutate() gives this drawable its own state, so the alpha, tint and bounds set here don't
        // leak into other drawables that share the same constant state.
        this.startDrawable = startDrawable.mutate();
        // Registering as callback routes the child's invalidate and schedule requests through this
        // drawable to its host.
        this.startDrawable.setCallback(this);

        if (endDrawable != null) {
            this.endDrawable = endDrawable.mutate();
            this.endDrawable.setCallback(this);
        }

        // Start is fully opaque and end fully transparent, matching the initial fraction of 0.
        this.startDrawable.setAlpha(0xFF);
        int w = this.startDrawable.getIntrinsicWidth();
        int h = this.startDrawable.getIntrinsicHeight();
        //noinspection SuspiciousNameCombination
        this.startDrawable.setBounds(0, 0, w, h);

        if (endDrawable != null) {
            this.endDrawable.setAlpha(0x0);
            // Both children are sized to the start drawable's intrinsic size until onBoundsChange
            // replaces it.
            this.endDrawable.setBounds(0, 0, w, h);
        }
        // Determines whether or not the Drawable should be tinted.
        this.shouldTint = shouldTint;
    }

    public boolean hasSecondDrawable() {
        return endDrawable != null;
    }

    /**
     * @param newDrawable  The second drawable to draw the cross fade into
     */
    public void setEndDrawable(@NonNull Drawable newDrawable) {
        // 按当前分数计算endDrawable的alpha值
        final int alpha = (int) (fraction * 255);

        // 是否存在旧的endDrawable
        if (endDrawable != null) {
            // Detach the old end drawable so its invalidations stop reaching this host.
            endDrawable.setCallback(null);
        }
        // 将传入的新的endDrawable注册这个callback为当前Drawable，并且设置其alpha
        endDrawable = newDrawable.mutate();
        endDrawable.setCallback(this);
        // The new end drawable takes the alpha for the current fraction, so a swap mid-fade
        // doesn't jump. For example, 0.5 gives (int) 127.5 = 127. The start drawable's alpha is
        // left unchanged.
        endDrawable.setAlpha(alpha);

        invalidateSelf();
    }

    /**
     * Outside alpha is ignored; the children's alpha is driven only by the fraction.
     */
    @Override
    public void setAlpha(int i) {
        // Do nothing.
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Do nothing.
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because during a fade both layers are partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The start layer is drawn first, so the end layer fades in on top of it.
        startDrawable.draw(canvas);
        if (endDrawable != null) {
            endDrawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return startDrawable.getIntrinsicHeight();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public int getIntrinsicWidth() {
        return startDrawable.getIntrinsicWidth();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        final Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(who);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        startDrawable.setBounds(bounds);
        if (endDrawable != null) {
            endDrawable.setBounds(bounds);
        }
    }

    @Override
    public void scheduleDrawable(
            @NonNull Drawable who,
            @NonNull Runnable what,
            long when) {
        final Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(
            @NonNull Drawable who,
            @NonNull Runnable what) {
        final Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(who, what);
        }
    }

    /**
     * @param newDrawable The new drawable to be displayed before the cross fade.
     * @param startColorInt The start color integer for the start color animation.
     * @param endColorInt The end color integer for the start color animation.
     */
    public void setStartDrawable(
            @NonNull Drawable newDrawable,
            @ColorInt int startColorInt,
            @ColorInt int endColorInt) {
        // This drops any end drawable, so afterwards the fraction changes only the tint, not the
        // alpha.
        startDrawable.setCallback(null);

        startDrawable = newDrawable.mutate();
        startDrawable.setCallback(this);

        if (endDrawable != null) {
            endDrawable.setCallback(null);
            endDrawable = null;
        }

        if (shouldTint) {
            DrawableCompat.setTint(
                    startDrawable,
                    ColorUtils.blendARGB(startColorInt, endColorInt, fraction));
        }

        invalidateSelf();
    }

    /**
     * Sets the start and end tintColors for this Drawable.
     *
     * @param startColorInt The tint color at 0% cross fade
     * @param endColorInt The tint color at 100% cross fade
     */
    public void setTintColors(@ColorInt int startColorInt, @ColorInt int endColorInt) {
        // With one drawable the fade is expressed as a blended tint. With two, each keeps its own
        // color and alpha does the fade. shouldTint is not consulted here.
        if (endDrawable == null) {
            DrawableCompat.setTint(
                    startDrawable,
                    ColorUtils.blendARGB(
                            startColorInt,
                            endColorInt,
                            fraction));
        } else {
            DrawableCompat.setTint(startDrawable, startColorInt);
            DrawableCompat.setTint(endDrawable, endColorInt);
        }
        invalidateSelf();
    }

    /**
     * Sets the fraction of the cross fade animation.
     * @param fraction A float between 0 and 1 where 0 is all start, and 1 is all end.
     * @param tintColor The tint color to use at progress {@code fraction} (for tinting only).
     */
    public void setFraction(
            float fraction,
            @ColorInt int tintColor) {
        final float newFraction = MathUtils.clamp(fraction, 0f, 1f);
        this.fraction = newFraction;

        // Without an end drawable, the caller supplies the tint for this fraction and alpha is
        // untouched.
        if (endDrawable == null) {
            if (shouldTint) {
                DrawableCompat.setTint(startDrawable, tintColor);
            }
        } else {
            // For example, 0.3 gives (int) (0.7 * 255) = 178 for start and 77 for end. The two
            // always sum to 255.
            final int alpha = (int) ((1 - newFraction) * 255);
            startDrawable.setAlpha(alpha);
            endDrawable.setAlpha(255 - alpha);
        }

        invalidateSelf();
    }

    public void setDrawables(
            @NonNull Drawable startDrawable,
            @NonNull Drawable endDrawable) {
        // Alpha comes from the stored fraction, so the new pair resumes the fade at the same
        // point.
        final int alpha = (int) ((1 - fraction) * 255);

        this.startDrawable.setCallback(null);
        this.startDrawable = startDrawable.mutate();
        this.startDrawable.setCallback(this);
        this.startDrawable.setAlpha(alpha);

        if (this.endDrawable != null) {
            this.endDrawable.setCallback(null);
        }

        this.endDrawable = endDrawable.mutate();
        this.endDrawable.setCallback(this);
        this.endDrawable.setAlpha(255 - alpha);

        invalidateSelf();
    }

    /**
     * Replaces the start Drawable in the CrossfadeDrawable.
     * @param drawable The new Drawable to set to the start Drawable.
     */
    public void replaceStartDrawable(@NonNull Drawable drawable) {
        // Unlike setStartDrawable, this keeps the end drawable and the current alpha split.
        final int alpha = (int) ((1 - fraction) * 255);

        startDrawable.setCallback(null);
        startDrawable = drawable.mutate();
        startDrawable.setCallback(this);
        startDrawable.setAlpha(alpha);

        invalidateSelf();
    }

    /**
     * Sets the tint color on the Drawable at the beginning of the animation.
     * @param tintColor The tint color.
     */
    public void setStartTint(@ColorInt int tintColor) {
        DrawableCompat.setTint(startDrawable, tintColor);
        invalidateSelf();
    }

    /**
     * Sets the tint color on the Drawable at the end of the animation.
     * @param tintColor The tint color.
     */
    public void setEndTint(@ColorInt int tintColor) {
        // With no end drawable this does nothing, not even invalidate.
        if (endDrawable != null) {
            DrawableCompat.setTint(endDrawable, tintColor);
            invalidateSelf();
        }
    }
}
