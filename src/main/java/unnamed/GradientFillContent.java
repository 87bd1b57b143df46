/*
 * Fills the combined path of the PathContents that follow it with a linear or radial gradient. The
 * color, opacity, start point and end point animations are registered on the layer with this
 * object as listener, so any change invalidates the drawable. draw rebuilds the path under the
 * parent matrix. It takes a shader from a cache keyed by quantized animation progress, applies any
 * color filter and the combined opacity, then draws. addValueCallback swaps in callbacks for
 * opacity, color filter and gradient colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, PropertyHost {
  private static final int COLOR_TABLE_SIZE = 32;

  @NonNull private final String contentName;
  private final LottieDrawable lottieDrawable;
  private final boolean hidden;
  /**
   * Shaders are stored per computeCacheKey value and reused across frames; entries are only added
   * here, never evicted.
   */
  private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  /**
   * Reused between getBounds and draw; each of them resets it and rebuilds it from contents under
   * the given matrix.
   */
  private final Path path = new Path();
  private final Paint paint = new FillPaint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private final List<PathContent> contents = new ArrayList<>();
  private final GradientType gradientType;
  private final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
  /**
   * Number of quantization steps per animation when building cache keys; a larger value yields
   * more distinct keys and so more shaders.
   */
  private final int cacheSteps;

  @Nullable private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  /**
   * When set, its colors replace the animated gradient colors in applyColorOverrides.
   */
  @Nullable private ColorValueCallback colorStopOverride;

  private final BaseLayer layer;

  public GradientFillContent(
      LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fill) {
    this.layer = layer;
    contentName = fill.getName();
    hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    gradientType = fill.getGradientType();
    path.setFillType(fill.getFillType());
    // Integer division result, truncated: a value of 320 from the drawable gives 10 steps, and
    // anything under 32 gives 0, which makes every cache key 17.
    cacheSteps = (int) (lottieDrawable.O〇〇〇obbzy().〇o0〇o0bbzy() / 32f);

    colorAnimation = fill.getGradientColor().createAnimation();
    // Each animation is both listened to, so onValueChanged repaints, and added to the layer,
    // which advances it.
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fill.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fill.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    // Pad the bounds by one pixel on every side.
    float padding = 1f;
    // Widens the computed path bounds by one unit on each side, so a 10x10 path reports 12x12.
    outBounds.set(
        outBounds.left - padding,
        outBounds.top - padding,
        outBounds.right + padding,
        outBounds.bottom + padding);
  }

  /**
   * For COLOR_FILTER and GRADIENT_COLOR, a new or null callback first removes the previous
   * animation from the layer.
   */
  @Override public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    if (property == PropertyKeys.OPACITY) {
      opacityAnimation.setValueCallback((ValueCallback2<Integer>) callback);
    } else if (property == PropertyKeys.COLOR_FILTER) {
      // The old filter animation is detached first, so the layer never drives two of them.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        // Wraps the callback as an animation so the layer updates it like the built-in ones.
        colorFilterAnimation = new ColorValueCallback<>((ValueCallback2<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == PropertyKeys.GRADIENT_COLOR) {
      if (callback == null) {
        if (colorStopOverride != null) {
          layer.removeAnimation(colorStopOverride);
        }
        colorStopOverride = null;
      } else {
        if (colorStopOverride != null) {
          layer.removeAnimation(colorStopOverride);
        }
        colorStopOverride = new ColorValueCallback<>(callback);
        colorStopOverride.addUpdateListener(this);
        layer.addAnimation(colorStopOverride);
      }
    }
  }

  @Override
  public String getName() {
    return contentName;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden fills draw nothing and skip the trace section entirely.
    if (hidden) {
      return;
    }

    TraceLogger.beginSection("GradientFillContent#draw");
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(bounds, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }
    // The path was already transformed by parentMatrix, so the shader gets the same matrix to keep
    // gradient points aligned with it.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // Combines both alphas: parentAlpha 255 with opacity 50 gives 0.5 * 255 = 127 after
    // truncation; clamping keeps out-of-range opacity within 0..255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    paint.setAlpha(MathUtils.clamp(alpha, 0, 255));
    canvas.drawPath(path, paint);
    TraceLogger.endSection("GradientFillContent#draw");
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  /**
   * Only PathContent items after this content are kept, in order; each call appends to the
   * existing list rather than replacing it.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        contents.add((PathContent) content);
      }
    }
  }


  /**
   * When lengths match, override values are written into the passed array itself; otherwise a new
   * array sized to the overrides is returned. For example, 3 overrides replacing 2 colors yields a
   * 3-element array.
   */
  private int[] applyColorOverrides(int[] colors) {
    if (colorStopOverride != null) {
      Integer[] overrideColors = (Integer[]) colorStopOverride.getValue();
      if (colors.length == overrideColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = overrideColors[i];
        }
      } else {
        colors = new int[overrideColors.length];
        for (int i = 0; i < overrideColors.length; i++) {
          colors[i] = overrideColors[i];
        }
      }
    }
    return colors;
  }

  /**
   * Each progress in 0..1 is scaled by cacheSteps and rounded, and zero terms are skipped. With
   * cacheSteps 10, start 0.5 and end 0 and color 1.0 give 17*31*5 = 2635, then 2635*31*10 =
   * 816850.
   */
  private int computeCacheKey() {
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  /**
   * Returns a cached shader when the key matches; otherwise it builds one centered on the start
   * point and stores it.
   */
  private RadialGradient createRadialGradient() {
    int cacheKey = computeCacheKey();
    RadialGradient gradient = radialGradientCache.get(cacheKey);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = applyColorOverrides(gradientColor.getColors());

    float[] positions = gradientColor.getPositions();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;

    // The radius is the distance from start to end: points (0,0) and (3,4) give 5.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);

    // Use a small minimum radius when both points coincide.
    if (r <= 0f) {
      r = 0.001f;
    }

    // CLAMP extends the last color beyond the radius.
    gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(cacheKey, gradient);
    return gradient;
  }

  /**
   * Same caching as the radial case, with a separate cache, so a key shared between types cannot
   * return the wrong shader class.
   */
  private LinearGradient createLinearGradient() {
    int cacheKey = computeCacheKey();
    LinearGradient gradient = linearGradientCache.get(cacheKey);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = applyColorOverrides(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors,
        positions, Shader.TileMode.CLAMP);
    linearGradientCache.put(cacheKey, gradient);
    return gradient;
  }
}
