/*
 * Collects the settings for a GifDrawable through chained setters and creates it in build(). Each
 * from* method replaces the single stored source. The frame limit goes into a CodeFlagHolder owned
 * by the builder, while the cache flag, listener and executor are kept as plain fields, and
 * build() hands all of them to the source's newDrawable. Subclasses supply self() so chained calls
 * return the subclass type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.annotations.Beta;

/**
 * The recursive bound lets self() return T, keeping a subclass's own setters available mid-chain.
 */
public abstract class GifSourceBuilder<T extends GifSourceBuilder<T>> {
    private GifSource source;
    private CodeFlagHolder options = new CodeFlagHolder();
    /**
     * Caching is on unless setCacheEnabled or withCacheEnabled turns it off.
     */
    private boolean cacheEnabled = true;
    private GifDrawable listener;
    private ScheduledThreadPoolExecutor executor;

    public GifDrawable build() throws IOException {
        // Fails with NullPointerException and message "Source is not set" if no from* method was
        // called before build.
        return Objects.requireNonNull(this.source, "Source is not set")
                .newDrawable(this.listener, this.executor, this.cacheEnabled, this.options);
    }

    public T fromBytes(byte[] bytes) {
        // Each from* call overwrites the previous source, so only the last one called before build
        // is used.
        this.source = new GifSource.ByteArraySource(bytes);
        return this.self();
    }

    public T fromFile(File file) {
        this.source = new GifSource.FileSource(file);
        return this.self();
    }

    public T setThreadPoolSize(int num) {
        // Replaces any executor given through setExecutor, and setExecutor likewise replaces this
        // one, so the later call wins. A negative num makes the constructor throw
        // IllegalArgumentException.
        this.executor = new ScheduledThreadPoolExecutor(num);
        return this.self();
    }

    public GifDrawable getListener() {
        return this.listener;
    }

    public T setListener(GifDrawable listener) {
        this.listener = listener;
        return this.self();
    }

    /**
     * Returns the GifSource to be used to get the contents of a GIF image.
     *
     * @return Source of the GIF image
     */
    public GifSource getSource() {
        return this.source;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    @Beta
    public T copyOptions(@Nullable CodeFlagHolder options) {
        // Copies into the existing holder instead of replacing the field, so a reference obtained
        // from getOptions keeps seeing the builder's options.
        this.options.copyFrom(options);
        return this.self();
    }

    public CodeFlagHolder getOptions() {
        return this.options;
    }

    public T withCacheEnabled(boolean withCache) {
        // Alias for setCacheEnabled with identical effect.
        return this.setCacheEnabled(withCache);
    }

    public abstract T self();

    public ScheduledThreadPoolExecutor getExecutor() {
        return this.executor;
    }

    public T setExecutor(ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        return this.self();
    }

    public T fromByteBuffer(ByteBuffer buffer) {
        this.source = new GifSource.ByteBufferSource(buffer);
        return this.self();
    }

    public T setCacheEnabled(boolean withCache) {
        this.cacheEnabled = withCache;
        return this.self();
    }

    public T setFrameLimit(@IntRange(from = 1L, to = 65535L) int num) {
        // The IntRange annotation is only checked by tooling; this method passes num to setCode
        // without a runtime range check.
        this.options.setCode(num);
        return this.self();
    }

    public T fromAssetFileDescriptor(AssetFileDescriptor assetFileDescriptor) {
        this.source = new GifSource.AssetFdSource(assetFileDescriptor);
        return this.self();
    }

    public T fromFileDescriptor(FileDescriptor fileDescriptor) {
        this.source = new GifSource.FileDescriptorSource(fileDescriptor);
        return this.self();
    }

    public T fromUri(ContentResolver contentResolver, Uri uri) {
        this.source = new GifSource.UriSource(contentResolver, uri);
        return this.self();
    }

    public T fromAsset(AssetManager assetManager, String assetName) {
        this.source = new GifSource.AssetNameSource(assetManager, assetName);
        return this.self();
    }

    public T fromResource(Resources resources, int resourceId) {
        this.source = new GifSource.ResourceSource(resources, resourceId);
        return this.self();
    }

    public T fromInputStream(InputStream inputStream) {
        this.source = new GifSource.StreamSource(inputStream);
        return this.self();
    }

    public T fromPath(String path) {
        this.source = new GifSource.FileSource(path);
        return this.self();
    }
}
