package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.R;

/**
 * Collection of static functions useful for custom {@link android.widget.ImageView} classes.
 */
public final class GifViewUtils {

    /**
     * Not instantiable; every member is static.
     */
    private GifViewUtils() {
    }

    public final static String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    /**
     * Only resources of these types are tried as GIFs; any other type goes through the normal
     * ImageView path.
     */
    public final static List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * Container for the {@link R.styleable#GifView} attributes of a view.
     */
    public static class ViewAttributes {
        public boolean freezesAnimation;
        public final int loopCount;

        public ViewAttributes(@NonNull View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            final TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, defStyleRes);
            // Defaults apply when the attribute is absent: freezing off, and a loop count of -1,
            // which initFromAttributes treats as "leave the drawable's own loop count".
            this.freezesAnimation = a.getBoolean(R.styleable.GifView_freezesAnimation, false);
            this.loopCount = a.getInt(R.styleable.GifView_loopCount, -1);
            // The TypedArray must be recycled after the last read and not used afterwards.
            a.recycle();
        }

        /**
         * Same values the attribute-reading constructor yields when nothing is set; used for null
         * attrs and edit mode.
         */
        public ViewAttributes() {
            this.freezesAnimation = false;
            this.loopCount = -1;
        }
    }

    /**
     * Container for {@code android.widget.ImageView} attributes, additionally holding
     * the {@code src} and {@code background} resource ids which could not be loaded as GIFs.
     */
    public static class ImageViewAttributes extends ViewAttributes {
        public final int backgroundResId;
        public final int srcResId;

        public ImageViewAttributes(@NonNull ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(view, attrs, defStyleAttr, defStyleRes);
            this.srcResId = readResourceId(view, attrs, true);
            this.backgroundResId = readResourceId(view, attrs, false);
        }

        /**
         * Both ids 0, meaning there is no resource left for the caller to load.
         */
        public ImageViewAttributes() {
            this.srcResId = 0;
            this.backgroundResId = 0;
        }

        private static int readResourceId(ImageView view, AttributeSet attrs, boolean readSrc) {
            final int id = attrs.getAttributeResourceValue(ANDROID_NAMESPACE, readSrc ? "src" : "background", 0);
            // getAttributeResourceValue returns the default 0 when the attribute is missing or is
            // not a resource reference, so only real ids go on.
            if (id > 0) {
                final String resType = view.getResources().getResourceTypeName(id);
                if (RESOURCE_TYPES.contains(resType)) {
                    final boolean success = setDrawableFromResource(view, readSrc, id);
                    // A nonzero id is returned only for a listed type whose GIF load failed, so
                    // the caller can still load it the ordinary way. Absent ids, other types and
                    // successful GIF loads all give 0.
                    if (!success) {
                        return id;
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Sets loop count value to given {@link GifDrawable} object.
     * Other types of drawables are ignored.
     *
     * @param loopCount loop count to set
     * @param drawable {@link GifDrawable} or other type of {@link Drawable}
     * @see GifDrawable#setLoopCount(int)
     */
    public static void setLoopCount(int loopCount, Drawable drawable) {
        // instanceof is false for null, so a view with no drawable or background is passed over
        // silently.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(loopCount);
        }
    }

    /**
     * Creates {@link ImageViewAttributes} instance containing values of attributes from {@link R.styleable#GifView}
     * and the image view, and applies a non-negative loop count to the current drawable and background.
     *
     * @param v view to initialize, used for context extraction
     * @param attrs attribute set to read from
     * @param defStyleAttr default style attribute to read
     * @param defStyleRes default style resource to read
     * @return ImageViewAttributes containing read attributes
     */
    public static ImageViewAttributes initFromAttributes(ImageView v,
                                                         AttributeSet attrs,
                                                         int defStyleAttr,
                                                         int defStyleRes) {
        // In the layout editor, or without attrs, nothing is read or decoded and the defaults are
        // returned.
        if (attrs == null || v.isInEditMode()) {
            return new ImageViewAttributes();
        }
        final ImageViewAttributes ivAttrs = new ImageViewAttributes(v, attrs, defStyleAttr, defStyleRes);
        final int loopCount = ivAttrs.loopCount;
        // A negative count, including the -1 default, leaves both drawables untouched.
        if (loopCount >= 0) {
            setLoopCount(loopCount, v.getDrawable());
            setLoopCount(loopCount, v.getBackground());
        }
        return ivAttrs;
    }

    /**
     * Gets ratio between device screen density scale and resource file density scale
     *
     * @param res system resources
     * @param id  resource identifier
     * @return pixel size ratio, 1.0 means 1:1 ratio, 2.0 means upscaling (file px is worth 2 screen px), 0.5 means downscaling
     */
    public static float getResourceDensityScale(@NonNull Resources res, @DrawableRes @RawRes int id) {
        final TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        int resDensity = value.density;
        // An unspecified density counts as the 160 dpi baseline. DENSITY_NONE becomes 0, which
        // forces the 1.0 result below.
        if (resDensity == TypedValue.DENSITY_DEFAULT) {
            resDensity = DisplayMetrics.DENSITY_DEFAULT;
        } else if (resDensity == TypedValue.DENSITY_NONE) {
            resDensity = 0;
        }
        final int densityDpi = res.getDisplayMetrics().densityDpi;
        final float densityScale;
        if (resDensity > 0 && densityDpi > 0) {
            // Example: a 160 dpi resource on a 480 dpi screen gives 480 / 160 = 3.0.
            densityScale = (float) densityDpi / (float) resDensity;
        } else {
            densityScale = 1.0f;
        }
        return densityScale;
    }

    /**
     * Tries to create {@link GifDrawable} based on given {@link Uri}
     * and assign it to given {@link ImageView}
     *
     * @param gifImageView ImageView
     * @param uri resource uri
     * @return true if success, false otherwise
     */
    public static boolean setImageFromUri(ImageView gifImageView, Uri uri) {
        if (uri != null) {
            try {
                // A failed decode is swallowed and only reported through the false return; the
                // view keeps its previous drawable.
                gifImageView.setImageDrawable(new GifDrawable(gifImageView.getContext().getContentResolver(), uri));
                return true;
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    /**
     * Tries to create {@link GifDrawable} based on given resource id and assign it to correct field of given {@link ImageView}
     *
     * @param gifImageView ImageView
     * @param setAsForeground true to set as src, false to set as background
     * @param resId resource id
     * @return true if success, false otherwise
     */
    public static boolean setDrawableFromResource(ImageView gifImageView, boolean setAsForeground, int resId) {
        final Resources res = gifImageView.getResources();
        if (res != null) {
            try {
                // The type is checked again because callers can pass any id. An unknown id makes
                // getResourceTypeName throw NotFoundException, which the catch below turns into
                // false.
                if (!RESOURCE_TYPES.contains(res.getResourceTypeName(resId))) {
                    return false;
                }
                final GifDrawable gifDrawable = new GifDrawable(res, resId);
                if (setAsForeground) {
                    gifImageView.setImageDrawable(gifDrawable);
                } else {
                    gifImageView.setBackground(gifDrawable);
                }
                return true;
            } catch (IOException | Resources.NotFoundException ignored) {
            }
        }
        return false;
    }
}
