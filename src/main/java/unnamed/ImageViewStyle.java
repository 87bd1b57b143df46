/*
 * Loading goes through Universal Image Loader's singleton with the display options from
 * CacheInitializer; any further URLs are ignored.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows a native ad's first image in the renderer's image view.
 */
public class ImageViewStyle extends AdBinder {
    private final ImageView imageView;

    public ImageViewStyle(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void bind(NativeAdData<?> ad) {
        // A null ad, a null list or an empty list leaves the view as it was.
        List<String> imageUrls = ad == null ? null : ad.getImageUrls();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            ImageLoader.getInstance().displayImage(imageUrls.get(0), imageView, CacheInitializer.getConfig());
        }
    }
}
