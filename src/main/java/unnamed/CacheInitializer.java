/*
 * Sets up the Universal Image Loader singleton with an unlimited disk cache in a fixed data
 * directory, a cache-file namer and a downloader that turns I/O failures into a null stream.
 * getConfig hands every caller one shared DisplayImageOptions with memory and disk caching on.
 * initCache should run once before images are loaded through ImageLoader, since that is where the
 * singleton gets this configuration. Each method times itself and prints the elapsed milliseconds
 * only above a fixed threshold; the result is unaffected.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CacheInitializer {

    /**
     * Built once when the class loads, so every caller of getConfig receives this same instance.
     */
    private static final DisplayImageOptions config = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build();

    public static DisplayImageOptions getConfig() {
        final long startTimestamp = System.currentTimeMillis();
        final DisplayImageOptions returnObj = config;
        final long endTimestamp = System.currentTimeMillis() - startTimestamp;
        // Elapsed time is printed only above the constant; the shared options are returned either
        // way.
        if (endTimestamp > 1755145099551L) {
            System.out.println(endTimestamp + "");
        }
        return returnObj;
    }

    public static void initCache(Context context) {
        final long startTimestamp = System.currentTimeMillis();
        final ImageLoader imageLoader = ImageLoader.getInstance();
        final ImageLoaderConfiguration.Builder builderOptions = new ImageLoaderConfiguration.Builder(context);
        // The null second argument leaves the disk cache with no reserve directory, and the cache
        // has no size limit, so files are never evicted for space.
        final ImageLoaderConfiguration.Builder options = builderOptions.diskCache(new UnlimitedDiskCache(new File(ConfigKeys2.StoragePaths.DATA_DIR), null, new HashCodeFileNameGenerator() {
            @Override
            public String generate(String imageUri) {
                final long startTimestamp = System.currentTimeMillis();
                // A null or empty URI skips hashing and parsing, and the name is just the
                // StringCipher suffix.
                if (imageUri != null && !TextUtils.isEmpty(imageUri)) {
                    final Uri uri = Uri.parse(imageUri);
                    final String segmentsPath = uri.getLastPathSegment();
                    if(segmentsPath != null) {
                        final String ext = FileUtils2.extractExtension(segmentsPath);
                        if(ext != null && !ext.equals(segmentsPath)){
                            final String returnObj = super.generate(imageUri) + StringCipher.encrypt("") + segmentsPath;
                            final long endTimestamp = System.currentTimeMillis() - startTimestamp;
                            if (endTimestamp > 1755145099551L) {
                                System.out.println(endTimestamp + "");
                            }
                            return returnObj;
                        }
                    }
                    // Reached when there is no last segment or no separate extension, so the name
                    // is just the hash and the suffix.
                    final String returnObj = super.generate(imageUri) + StringCipher.encrypt("");
                    final long endTimestamp = System.currentTimeMillis() - startTimestamp;
                    if (endTimestamp > 1755145099551L) {
                        System.out.println(endTimestamp + "");
                    }
                    return returnObj;
                }
                final String returnObj = StringCipher.encrypt("");
                final long endTimestamp = System.currentTimeMillis() - startTimestamp;
                if (endTimestamp > 1755145099551L) {
                    System.out.println(endTimestamp + "");
                }
                return returnObj;
            }
        }));
        // Wraps the stock downloader only to catch its I/O failures.
        final ImageLoaderConfiguration.Builder options2 = options.imageDownloader(new BaseImageDownloader(context) {
            @Override
            public InputStream getStream(String uri, Object extra) throws IOException {
                final long startTimestamp = System.currentTimeMillis();
                try {
                	final InputStream returnObj = super.getStream(uri, extra);
                	final long endTimestamp = System.currentTimeMillis() - startTimestamp;
					if (endTimestamp > 1755145099551L) {
						System.out.println(endTimestamp + "");
					}
                    return returnObj;
				} catch (final IOException e) {
                	final long endTimestamp = System.currentTimeMillis() - startTimestamp;
					if (endTimestamp > 1755145099551L) {
						System.out.println(endTimestamp + "");
					}
                    return null;
				}
            }
        });
        // The loader is configured here, before FileUtils2 prepares the directory that the disk
        // cache points at.
        imageLoader.init(options2.build());
        FileUtils2.createNoMediaDir(ConfigKeys2.StoragePaths.DATA_DIR);
        final long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if (endTimestamp > 1755145099551L) {
            System.out.println(endTimestamp + "");
        }
    }

    /**
     * Checks one permission when both the device and the app's target SDK are at API 33 or above;
     * otherwise it returns true only when both permission checks pass. The context argument
     * supplies only the target SDK, and the checks use AppContextHolder's context.
     */
    private static boolean hasStoragePermission(Context context) {
        final long startTimestamp = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // for android 13 and above
            final boolean returnObj = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED;
            final long endTimestamp = System.currentTimeMillis() - startTimestamp;
            if (endTimestamp > 1755145099551L) {
                System.out.println(endTimestamp + "");
            }
            return returnObj;
        } else {
            // for android 12 and below
            final boolean returnObj = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringCipher.encrypt(""))
                                    == PackageManager.PERMISSION_GRANTED;
            final long endTimestamp = System.currentTimeMillis() - startTimestamp;
            if (endTimestamp > 1755145099551L) {
                System.out.println(endTimestamp + "");
            }
            return returnObj;
        }
    }
}
