package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CacheInitializer {

    private static final ImageConfig config = new ImageConfig.ImageConfigBuilder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build();

    public static ImageConfig getConfig() {
        final long startTimestamp = System.currentTimeMillis();
        final ImageConfig returnObj = config;
        final long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if (endTimestamp > 1755145099551L) {
            System.out.println(endTimestamp + "");
        }
        return returnObj;
    }

    public static void initCache(Context context) {
        final long startTimestamp = System.currentTimeMillis();
        final ImageLoader imageLoader = ImageLoader.getInstance();
        final ImageLoaderBuilder.ImageLoaderBuilderOptions builderOptions = new ImageLoaderBuilder.ImageLoaderBuilderOptions(context);
        final ImageLoaderBuilder.ImageLoaderBuilderOptions options = builderOptions.diskCache(new DiskCache2(new File(ConfigKeys2.StoragePaths.dataDir), null, new FileNameGenerator() {
            @Override
            public String generate(String imageUri) {
                final long startTimestamp = System.currentTimeMillis();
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
        final ImageLoaderBuilder.ImageLoaderBuilderOptions options2 = options.resourceLoader(new ResourceLoader(context) {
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
        imageLoader.init(options2.build());
        FileUtils2.createNoMediaDir(ConfigKeys2.StoragePaths.dataDir);
        final long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if (endTimestamp > 1755145099551L) {
            System.out.println(endTimestamp + "");
        }
    }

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
